/*
 * Loads one site and column's article list ten items at a time and shows it in a RecyclerView
 * under a pull-to-refresh layout. onCreateView binds the views, sets up the adapter and listeners,
 * then asks for page 1. A pull resets pageNo to 1, and a load-more raises it before posetData
 * posts the JSON body. The callbacks read that same pageNo to decide whether to replace or append
 * the list, and step it back on failure. Tapping an item opens the article screen.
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
import nj.haojing.jywuwei.wuwei.adapter.NewPlatformAdapter;
import nj.haojing.jywuwei.wuwei.bean.NewPlatformAdapterBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 慧众平台
 */

public class FragmentPlatform extends Fragment implements NewPlatformAdapter.setPlatformIteam {

    /**
     * Public while columnId is private. onCreateView overwrites both from the arguments, so a
     * system-recreated fragment relies on the arguments, not on these assignments.
     */
    public String siteId;
    private String columnId;

    /**
     * Fields are set on the new instance and kept in its arguments. siteId and columnId are posted
     * with every page request.
     */
    public static FragmentPlatform newInstance(String siteId, String columnId) {
        FragmentPlatform fragmentPlatform = new FragmentPlatform();
        fragmentPlatform.siteId = siteId;
        fragmentPlatform.columnId = columnId;
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("columnId", columnId);
        fragmentPlatform.setArguments(args);
        LogUtils.e("newInstance" + siteId);
        return fragmentPlatform;
    }

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private NewPlatformAdapter platformAdapter;
    /**
     * 1-based number of the page last asked for. It is set to 1 for a refresh or first load,
     * raised by one for load-more, and lowered by one when that request fails.
     */
    private int pageNo = 1;

    /**
     * The parameters shadow the fields, and every caller passes the fields themselves. Numbers go
     * in as strings, so the second page posts pageNo "2" and pageSize "10". The call is
     * asynchronous, and the list changes only in the callbacks below.
     */
    private void posetData(String siteId, String columnId) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("siteId", siteId);
        data.put("columnId", columnId);
        data.put("pageNo", pageNo + "");
        data.put("pageSize", 10 + "");
        String json = JSON.toJSONString(data);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_queryArticleList)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. A failure at pageNo 3 leaves it at 2, and the next load-more
                        // requests 3 once more. Page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        // The callback cannot tell whether a refresh or a load-more started it, so
                        // both indicators are ended.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (getActivity() == null) {
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        // If parsing yields null, the method returns here before either indicator
                        // is ended.
                        NewPlatformAdapterBean newPlatformAdapterBean = JSONObject.parseObject(response, NewPlatformAdapterBean.class);
                        if (newPlatformAdapterBean == null) {
                            return;
                        }
                        List<NewPlatformAdapterBean.ItemsBean> items = newPlatformAdapterBean.getItems();
                        // An empty first page clears the shown list; an empty later page leaves
                        // the items already shown as they are.
                        if (items == null || items.size() == 0) {
                            if (pageNo == 1) {
                                platformAdapter.getDataList().clear();
                                platformAdapter.notifyDataSetChanged();
                            }
                            refresh.finishRefresh();
                        } else {
                            // pageNo is read as it stands when the response arrives: 1 means these
                            // items replace the list, and any higher value means they are appended
                            // after it.
                            if (pageNo == 1) {
                                platformAdapter.getDataList().clear();
                                platformAdapter.getDataList().addAll(items);
                                platformAdapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            } else {
                                platformAdapter.getDataList().addAll(items);
                                platformAdapter.notifyDataSetChanged();
                            }
                        }
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void mClick(String articleId) {
        Intent mIntent = new Intent(getActivity(), ActivityArticleContentPlatform.class);
        mIntent.putExtra("articleId", articleId);
        startActivity(mIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_platform, container, false);
        // Reading the arguments here lets a fragment rebuilt through the no-argument constructor,
        // whose fields start null, still post the right ids.
        Bundle args = getArguments();
        if (args != null) {
            siteId = args.getString("siteId");
            columnId = args.getString("columnId");
        }
        // recycle and refresh are null until this bind, so it has to come before they are used.
        ButterKnife.bind(this, inflate);
        //设置管理者
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(mLayoutManager);
        platformAdapter = new NewPlatformAdapter(getActivity());
        platformAdapter.setOnclick(this);
        recycle.setAdapter(platformAdapter);

        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                posetData(siteId, columnId);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                posetData(siteId, columnId);
            }
        });
        // Each new view starts from page 1, even if an earlier view had paged further.
        pageNo = 1;
        posetData(siteId, columnId);
        return inflate;
    }
}
