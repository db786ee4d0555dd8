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
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyPersonStarAdapter;
import nj.haojing.jywuwei.usercenter.bean.EventMyPersonInergreBean;
import nj.haojing.jywuwei.usercenter.bean.MyStarPersonBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal stars ranking of this month for one site. Posts {userId, siteId} to mobile_rankMonthStar
 * (本月积分之星); the reply's list fills the rows. siteId starts as the partcode given to
 * newInstance and is switched by EventMyPersonInergreBean ("100" = whole district).
 */
public class MyPersonStarFragment extends Fragment {

    private SmartRefreshLayout refresh;
    private String userId, siteId;
    private MyPersonStarAdapter adapter;

    public static MyPersonStarFragment newInstance(String userId, String partCode) {
        MyPersonStarFragment fragment = new MyPersonStarFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("siteId", partCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * siteId is read here, not in onCreateView, so a scope picked by the event outlives the view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getString("userId");
        siteId = getArguments().getString("siteId");
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare, container, false);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        refresh = view.findViewById(R.id.refresh);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyPersonStarAdapter(getActivity());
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refresh = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScopeChanged(EventMyPersonInergreBean event) {
        siteId = event.getTag();
        if (refresh != null) {
            loadList();
        }
    }

    private void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("siteId", siteId);
        OkHttpUtils.postString().url(Urls.mobile_rankMonthStar)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || refresh == null) {
                    return;
                }
                refresh.finishRefresh();
                MyStarPersonBean bean = JSONObject.parseObject(response, MyStarPersonBean.class);
                List<MyStarPersonBean.ListBean> data = bean == null ? null : bean.getList();
                adapter.getItems().clear();
                if (data != null) {
                    adapter.getItems().addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            }
        });
    }
}
