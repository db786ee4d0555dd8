package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyIntegreAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyIntegreBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Area points ranking of this month. type "2" is the community tab, "1" the street-average tab.
 * Posts {userId, type} to mobile_rankdgwMonth (本月即时积分排行榜); the reply is a JSON array of
 * MyIntegreBean. No paging; pull to refresh reloads.
 */
public class MyIntegreFragment extends Fragment {

    private SmartRefreshLayout refresh;
    private String userId, type;
    private MyIntegreAdapter adapter;

    public static MyIntegreFragment newInstance(String userId, String type) {
        MyIntegreFragment fragment = new MyIntegreFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare, container, false);
        userId = getArguments().getString("userId");
        type = getArguments().getString("type");
        RecyclerView recycle = view.findViewById(R.id.recycle);
        refresh = view.findViewById(R.id.refresh);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyIntegreAdapter(getActivity());
        recycle.setAdapter(adapter);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }
        });
        loadList();
        return view;
    }

    private void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        OkHttpUtils.postString().url(Urls.mobile_rankdgwMonth)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                refresh.finishRefresh();
                List<MyIntegreBean> data = JSON.parseArray(response, MyIntegreBean.class);
                adapter.getItems().clear();
                if (data != null) {
                    adapter.getItems().addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    refresh.finishRefresh();
                }
            }
        });
    }
}
