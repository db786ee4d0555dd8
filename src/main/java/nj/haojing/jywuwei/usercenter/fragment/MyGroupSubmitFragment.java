package nj.haojing.jywuwei.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import nj.haojing.jywuwei.usercenter.adapter.MyGroupSubmitAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyGroupSubmitFraBean;
import nj.haojing.jywuwei.usercenter.view.MyGroupBuyInfoActivity;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的发布 (enterprise users): pages the group-buy products the user published (url given to
 * newInstance). A row tap opens that product's joiners in MyGroupBuyInfoActivity.
 */
public class MyGroupSubmitFragment extends Fragment implements MyGroupSubmitAdapter.ProductClickListener {

    private SmartRefreshLayout refresh;
    private String userId, url;
    /**
     * 1-based. Page 1 replaces the list and any higher page appends to it.
     */
    private int pageNo = 1;
    private MyGroupSubmitAdapter adapter;

    public static MyGroupSubmitFragment newInstance(String userId, String url) {
        MyGroupSubmitFragment fragment = new MyGroupSubmitFragment();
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
        adapter = new MyGroupSubmitAdapter(getActivity());
        adapter.setListener(this);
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
                MyGroupSubmitFraBean bean = JSONObject.parseObject(response, MyGroupSubmitFraBean.class);
                List<MyGroupSubmitFraBean.ItemsBean> data = bean == null ? null : bean.getItems();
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

    /**
     * MyGroupBuyInfoActivity reads the product id from the extra "productID".
     */
    @Override
    public void onProductSelected(String productID) {
        startActivity(new Intent(getActivity(), MyGroupBuyInfoActivity.class).putExtra("productID", productID));
    }
}
