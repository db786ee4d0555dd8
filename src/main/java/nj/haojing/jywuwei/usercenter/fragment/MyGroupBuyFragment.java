package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.adapter.MyGroupBuyAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyGroupBuyFraBean;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的参团: pages the group buys the user joined (url given to newInstance). The row button, shown
 * only while a group is 拼团中, asks first and then cancels the join.
 */
public class MyGroupBuyFragment extends Fragment implements MyGroupBuyAdapter.GroupIdListener {

    private SmartRefreshLayout refresh;
    private String userId, url;
    /**
     * 1-based. Page 1 replaces the list and any higher page appends to it.
     */
    private int pageNo = 1;
    private MyGroupBuyAdapter adapter;

    public static MyGroupBuyFragment newInstance(String userId, String url) {
        MyGroupBuyFragment fragment = new MyGroupBuyFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare, container, false);
        userId = getArguments().getString("userId");
        url = getArguments().getString("url");
        RecyclerView recycle = view.findViewById(R.id.recycle);
        refresh = view.findViewById(R.id.refresh);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyGroupBuyAdapter(getActivity());
        adapter.setClickListener(this);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadList();
            }
        });
        pageNo = 1;
        loadList();
        return view;
    }

    /**
     * Posts userId, pageNo and pageSize "10" to url and merges the items by pageNo.
     */
    private void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", "10");
        OkHttpUtils.postString().url(url)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MyGroupBuyFraBean bean = JSONObject.parseObject(response, MyGroupBuyFraBean.class);
                List<MyGroupBuyFraBean.ItemsBean> data = bean == null ? null : bean.getItems();
                if (pageNo == 1) {
                    adapter.getItems().clear();
                }
                if (data != null) {
                    adapter.getItems().addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onGroupIdClicked(final String groupId) {
        new MessageDialog.Builder().setMessage("确定取消参团吗？").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelJoin(groupId);
            }
        }).show(getActivity().getSupportFragmentManager());
    }

    /**
     * Posts groupId and userId to product_cancelGroupJoin (取消我的参团). The server's msg is
     * shown; state "00000" (the product endpoints' success code) reloads page 1.
     */
    private void cancelJoin(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", userId);
        OkHttpUtils.postString().url(Urls.product_cancelGroupJoin)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject == null) {
                    return;
                }
                String msg = jsonObject.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    UIUtils.showToast(msg, getActivity());
                }
                if ("00000".equals(jsonObject.getString("state"))) {
                    pageNo = 1;
                    loadList();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
