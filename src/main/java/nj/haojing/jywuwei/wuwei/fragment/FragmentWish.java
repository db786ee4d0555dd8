/*
 * Loads entries from the mobile_queryVowList endpoint for one site and vow type, ten at a time,
 * into a RecyclerView under a pull-to-refresh layout. Each request also carries datatag as isClaim
 * and sortType. EventBus events can change these values or siteId, and every such change restarts
 * from page 1. onCreateView registers for events and wires the adapter and listeners but does not
 * load; onResume loads page 1 each time the fragment resumes. pageNo is raised by load-more,
 * stepped back on failure and read by the callback to replace or append items.
 */
package nj.haojing.jywuwei.wuwei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.WishAdapter;
import nj.haojing.jywuwei.wuwei.bean.EventBusActionBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusWishNavigationBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusWishSortingBean;
import nj.haojing.jywuwei.wuwei.bean.FragmentWishBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 众志成城
 */

public class FragmentWish extends Fragment implements WishAdapter.platforClickAdapter {
    /**
     * Sent as vowType in every request; set at creation and restored from the arguments in
     * onCreate.
     */
    public String code;

    /**
     * siteId and the type code go into the list request; a navigation event can later replace
     * siteId. Both are also kept in the arguments, so an instance recreated by the system reads
     * them back in onCreate.
     */
    public static FragmentWish newInstance(String siteId, String code) {
        FragmentWish fragmentPlatform = new FragmentWish();
        fragmentPlatform.siteId = siteId;
        fragmentPlatform.code = code;
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("code", code);
        fragmentPlatform.setArguments(args);
        LogUtils.e("newInstance" + siteId);
        return fragmentPlatform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView, so a rebuilt view keeps a site set by an event.
        Bundle args = getArguments();
        if (args != null) {
            siteId = args.getString("siteId");
            code = args.getString("code");
        }
    }

    public String siteId;
    /**
     * Sent as sortType. It starts at "1" and is replaced only by a sorting event.
     */
    public String sortType = "1";
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private WishAdapter wishAdapter;
    /**
     * 1-based page last requested. It is reset to 1 by refresh, onResume and every event, and
     * raised by load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as isClaim. It starts at "0" and is replaced by an action event.
     */
    private String datatag = "0";

    /**
     * All values go in as strings except lx, which is put as the integer 3 and so appears as a
     * JSON number. For example, a first load posts pageNo "1", isClaim "0" and sortType "1". The
     * callbacks handle the result asynchronously.
     */
    private void posetData(String siteId) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("siteId", siteId);
        data.put("pageNo", pageNo + "");
        data.put("isClaim", datatag);
        data.put("pageSize", "10");
        data.put("lx", 3);
        data.put("vowType", code);
        data.put("sortType", sortType);
        String json = JSON.toJSONString(data);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_queryVowList)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("wish" + e);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // A failed load-more is undone: a failure at page 2 leaves pageNo at 1,
                        // and the next load-more retries page 2.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("wish" + response);
                        if (getActivity() == null) {
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        // A null parse returns early, before either indicator is ended.
                        FragmentWishBean fragmentWishBean = JSONObject.parseObject(response, FragmentWishBean.class);
                        if (fragmentWishBean == null) {
                            return;
                        }
                        List<FragmentWishBean.ItemsBean> items = fragmentWishBean.getItems();

                        // An empty first page clears the list; an empty later page leaves the list
                        // as it is.
                        if (items == null || items.size() == 0) {
                            if (pageNo == 1) {
                                wishAdapter.getDataList().clear();
                                wishAdapter.notifyDataSetChanged();
                            }
                            refresh.finishRefresh();
                        } else {
                            // Uses pageNo as it stands on arrival: 1 replaces the list, and
                            // anything higher appends.
                            if (pageNo == 1) {
                                wishAdapter.getDataList().clear();
                                wishAdapter.getDataList().addAll(items);
                                wishAdapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            } else {
                                wishAdapter.getDataList().addAll(items);
                                wishAdapter.notifyDataSetChanged();
                            }
                        }
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void mClick(String serverid) {
        Intent mIntent = new Intent(getActivity(), ActivityArticleContentWish.class);
        mIntent.putExtra("serverid", serverid);
        startActivity(mIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, inflate);
        // EventBus rejects registering the same subscriber twice. onCreateView can run again for
        // the same instance, which stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置管理者
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(mLayoutManager);
        wishAdapter = new WishAdapter(getActivity());
        wishAdapter.setOnclick(this);
        recycle.setAdapter(wishAdapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                posetData(siteId);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                posetData(siteId);
            }
        });

        // No request is made here; the first load comes from onResume.
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, no event reaches the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode, EventBus calls these methods on the thread that posted the
     * event; the name onEventMainThread does not change that.
     */
    @Subscribe
    public void onEventMainThread(EventBusActionBean eventBusActionBean) {
        // Each event updates one request parameter and then reloads from the first page.
        datatag = eventBusActionBean.getDatatag();
        pageNo = 1;
        posetData(siteId);
    }

    @Subscribe
    public void onEventMainThread(EventBusWishNavigationBean eventBusWishNavigationBean) {
        // The new site also replaces the field, so later refreshes, load-mores and resumes use it.
        siteId = eventBusWishNavigationBean.getSiteId();
        pageNo = 1;
        posetData(siteId);
    }

    @Subscribe
    public void onEventMainThread(EventBusWishSortingBean eventBusWishSortingBean) {
        // This event's datatag is used as the sort type, not as the isClaim value.
        sortType = eventBusWishSortingBean.getDatatag();
        pageNo = 1;
        posetData(siteId);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, so the list starts over after leaving and
        // coming back.
        pageNo = 1;
        posetData(siteId);
    }
}
