/*
 * Shows a paged list fetched by posting JSON to Urls.mobile_ServerListL, the same endpoint
 * FragmentAction uses, with pull-to-refresh and load-more. The list is chosen by type, sent as
 * benefitType. onCreateView restores siteId and type from the arguments, binds views, creates the
 * adapter and requests page 1; refresh resets pageNo to 1, load-more raises it and a failed
 * request lowers it. An EventBusActionBean event stores a new time filter, restarts at page 1 and
 * has a non-empty result posted on as an EventBusMapBean tagged with type.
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
import nj.haojing.jywuwei.wuwei.adapter.NewsAdapter;
import nj.haojing.jywuwei.wuwei.bean.EventBusActionBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusMapBean;
import nj.haojing.jywuwei.wuwei.bean.FragmentActionListBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentNews;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Passed to newsAdapter.setOnclick in onCreateView, so mClick receives the string the adapter
 * supplies.
 */
public class FragmentNews extends Fragment implements NewsAdapter.platforClickAdapter {



    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * siteId and type are public and set by newInstance, but onCreateView replaces them from the
     * arguments when present.
     */
    public String siteId;
    private NewsAdapter newsAdapter;
    public String type;
    /**
     * Page number shared by every request; posetData reads it, so each caller updates it before
     * calling.
     */
    private int pageNo = 1;
    private String datatag = "9";
    /**
     * Only the latest page returned by the server; the full shown list lives in newsAdapter.
     */
    private List<FragmentActionListBean.ItemsBean> items;

    public FragmentNews() {
        // Required empty public constructor
    }

    /**
     * Values go into fields and into an arguments Bundle, so an instance recreated by the system
     * reads siteId and type back from the arguments.
     */
    public static FragmentNews newInstance(String siteId, String type) {
        FragmentNews fragment = new FragmentNews();
        fragment.siteId = siteId;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("type", type);
        fragment.setArguments(args);
        LogUtils.e("newInstance" + siteId);
        return fragment;
    }


    //请求数据

    private void posetData(String siteId, String type, String post) {
        // post decides only whether a non-empty result is broadcast over EventBus; every caller
        // except onEventMainThread passes "".
        LogUtils.e(type + "刷新数据" + datatag);
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("siteId", siteId);
        // Unlike FragmentAction, serverType is sent empty and the list is chosen by type as
        // benefitType, with serverStatus fixed at "3".
        stringObjectHashMap.put("serverType", "");
        stringObjectHashMap.put("pageNo", pageNo + "");
        stringObjectHashMap.put("time", datatag);
        stringObjectHashMap.put("pageSize", "10");
        stringObjectHashMap.put("benefitType", type);
        stringObjectHashMap.put("serverStatus", "3");
        stringObjectHashMap.put("lat", "31.83904");
        stringObjectHashMap.put("lng", "118.7783");

        // The map is passed to JSON.toJSONString, and the result is posted as the body with a JSON media type.
        final String requestJson = JSON.toJSONString(stringObjectHashMap);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_ServerListL)
                .content(requestJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logs first, then returns without touching views if the fragment is
                        // detached or its activity is finishing.
                        LogUtils.e("posetData onError " + e);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page, for example 4 back to 3; page 1 stays 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() != null) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            FragmentActionListBean fragmentActionListBean = JSONObject.parseObject(response, FragmentActionListBean.class);
                            items = fragmentActionListBean.getItems();
                            // On page 1 an empty result clears the shown list; on later pages the
                            // rows stay and pageNo is not lowered, so the next load-more asks for
                            // the page after it.
                            if (items == null || items.size() == 0) {
                                if (pageNo == 1) {///判断数据是不是第一页
                                    newsAdapter.getDataList().clear();
                                    newsAdapter.notifyDataSetChanged();
                                }
                                refresh.finishRefresh();
                            } else {
                                if (!StringUtils.isNullOrEmpty(post)) {
                                    // The map event carries only this page's items and the type,
                                    // not the full adapter list.
                                    EventBus.getDefault().post(new EventBusMapBean(items, type));///地图数据
                                }
                                // Page 1 replaces the contents and returns early, so refresh.finishLoadMore()
                                // below runs only for later pages and for empty results.
                                if (pageNo == 1) {
                                    newsAdapter.getDataList().clear();
                                    newsAdapter.getDataList().addAll(items);
                                    newsAdapter.notifyDataSetChanged();
                                    refresh.finishRefresh();
                                    return;
                                } else {
                                    newsAdapter.getDataList().addAll(items);
                                    newsAdapter.notifyDataSetChanged();
                                }
                            }
                            refresh.finishLoadMore();
                        }
                    }
                });

    }


    public List<FragmentActionListBean.ItemsBean> getItems() {
        return items;
    }


    @Override
    public void mClick(String s) {
        Intent intent = new Intent(getActivity(), ActivityArticleContentNews.class);
        intent.putExtra("serverid", s);
        startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the fragment_action layout, which supplies the recycle and refresh views bound
        // below.
        View root = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, root);
        Bundle args = getArguments();
        if (args != null) {
            siteId = args.getString("siteId");
            type = args.getString("type");
        }
        // Guarded because onCreateView can run again for the same instance while onDestroy, the
        // only unregister, runs once, and EventBus refuses a second register of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        // Created before the first posetData call, whose response writes into newsAdapter.
        newsAdapter = new NewsAdapter(getActivity());
        newsAdapter.setOnclick(this);
        recycle.setAdapter(newsAdapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                posetData(siteId, type, "");

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before posetData so the request names the next page; the error callback
                // lowers it if the request fails.
                pageNo++;
                posetData(siteId, type, "");
            }
        });
        pageNo = 1;
        posetData(siteId, type, "");
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    //时间选择
    @Subscribe
    public void onEventMainThread(EventBusActionBean event) {
        // The new time filter stays in datatag for all later requests, refresh and load-more
        // included.
        datatag = event.getDatatag();
        pageNo = 1;
        // Passes "1" so a non-empty result is also posted as map data, and the page-1 branch
        // replaces the whole list.
        posetData(siteId, type, "1");
    }


}
