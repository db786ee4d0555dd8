/*
 * Loads a site and column's list from the mobile_queryBaikeList endpoint ten entries at a time
 * into a RecyclerView under a pull-to-refresh layout. onCreateView wires the adapter and listeners
 * and requests page 1. A pull resets pageNo to 1, and a load-more raises it by one. The response
 * callback uses pageNo to replace or append entries and keeps the parsed bean and its items in
 * fields. A failed request steps pageNo back, and a tap opens ActivityArticleContentStars with the
 * entry's id.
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
import nj.haojing.jywuwei.wuwei.adapter.StarsAdapter;
import nj.haojing.jywuwei.wuwei.bean.FragmentStarsBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentStars;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 群星璀璨
 */

public class FragmentStars extends Fragment implements StarsAdapter.platforClickAdapter {

    public String siteId;
    private String columnId;
    /**
     * Hold the latest parsed response and its item list. Both are overwritten on each response and
     * read only inside onResponse.
     */
    private FragmentStarsBean fragmentStarsBean;
    private List<FragmentStarsBean.ItemsBean> items;

    /**
     * Fields are set on the new instance and kept in its arguments. Both values are sent with
     * every page request.
     */
    public static FragmentStars newInstance(String siteId, String columnId) {
        FragmentStars fragmentPlatform = new FragmentStars();
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("columnId", columnId);
        fragmentPlatform.setArguments(args);
        fragmentPlatform.siteId = siteId;
        fragmentPlatform.columnId = columnId;
        LogUtils.e("newInstance" + siteId);
        return fragmentPlatform;
    }


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private StarsAdapter starsAdapter;
    /**
     * 1-based page last requested, shared between the listeners that change it and the callbacks
     * that read it.
     */
    private int pageNo = 1;

    /**
     * Besides the ids and paging, every request carries the fixed values isPage "0" and orderBy
     * "16" as strings. The JSON is posted asynchronously, and only the callbacks touch the list.
     */
    private void posetData(String siteId, String columnId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("siteId", siteId);
        data.put("columnId", columnId);
        data.put("isPage", 0 + "");
        data.put("orderBy", 16 + "");
        data.put("pageNo", pageNo + "");
        data.put("pageSize", 10 + "");
        String json = JSON.toJSONString(data);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_queryBaikeList)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike onResponse, this only checks that the fragment still has an
                        // activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // Gives back the page that load-more added. A failed page 4 leaves pageNo
                        // at 3, so the next load-more asks for 4 again; page 1 stays as it is.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        // A null parse returns without ending either indicator.
                        fragmentStarsBean = JSONObject.parseObject(response, FragmentStarsBean.class);
                        if (fragmentStarsBean == null) {
                            return;
                        }
                        items = fragmentStarsBean.getItems();
                        // With no items, page 1 empties the list and any later page keeps what is
                        // shown; refresh is ended in both cases.
                        if (items == null || items.size() == 0) {
                            if (pageNo == 1) {
                                starsAdapter.getDataList().clear();
                                starsAdapter.notifyDataSetChanged();

                            }
                            refresh.finishRefresh();
                        } else {
                            // Decided by pageNo at arrival time: page 1 replaces the adapter's
                            // list, and later pages append to it.
                            if (pageNo == 1) {
                                starsAdapter.getDataList().clear();
                                starsAdapter.getDataList().addAll(items);
                                starsAdapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            } else {
                                starsAdapter.getDataList().addAll(items);
                                starsAdapter.notifyDataSetChanged();
                            }
                        }
                        // Ends load-more after every non-null response, whichever branch ran.
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void mClick(String articleId) {
        Intent mIntent = new Intent(getActivity(), ActivityArticleContentStars.class);
        mIntent.putExtra("articleId", articleId);
        startActivity(mIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stars, container, false);
        // Arguments outlive a system-recreated fragment, whose fields start null, so the ids are
        // taken from them here.
        if (getArguments() != null) {
            siteId = getArguments().getString("siteId");
            columnId = getArguments().getString("columnId");
        }
        ButterKnife.bind(this, inflate);
        //设置管理者
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(mLayoutManager);
        starsAdapter = new StarsAdapter(getActivity());
        starsAdapter.setOnclick(this);
        recycle.setAdapter(starsAdapter);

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

        // Initial load for this view, always from page 1.
        pageNo = 1;
        posetData(siteId, columnId);
        return inflate;
    }
}
