/*
 * Shows a paged list fetched by posting JSON to Urls.mobile_ServerListL, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. onCreateView restores siteId and columnId from the arguments,
 * binds views, builds the adapter, sets listeners and requests page 1, and posetData fills the
 * adapter from each response. pageNo and datatag are shared by every request path: refresh and the
 * time-filter event reset pageNo to 1, load-more raises it and a failed request lowers it. Only
 * the time-filter event makes a non-empty result go on to EventBus as an EventBusMapBean.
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
import nj.haojing.jywuwei.wuwei.adapter.ActionAdapter;
import nj.haojing.jywuwei.wuwei.bean.EventBusActionBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusMapBean;
import nj.haojing.jywuwei.wuwei.bean.FragmentActionListBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentAction;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentAction extends Fragment implements ActionAdapter.platforClickAdapter {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ActionAdapter actionAdapter;

    /**
     * Public and set by newInstance, but onCreateView overwrites it from the arguments whenever
     * they exist.
     */
    public String siteId;
    private String columnId = "";
    /**
     * 1-based page number sent as pageNo; load-more raises it before the request, so it names the
     * page being fetched while the request is in flight.
     */
    private int pageNo = 1;
    /**
     * Holds only the most recent page returned, not the accumulated list kept in the adapter; null
     * until the first response arrives.
     */
    private List<FragmentActionListBean.ItemsBean> items;
    /**
     * Sent as the time field; starts as "9" and is replaced only by onEventMainThread.
     */
    private String datatag = "9";


    public FragmentAction() {
        // Required empty public constructor
    }

    /**
     * Values go into fields and into an arguments Bundle, so an instance recreated by the system
     * reads siteId and columnId back from the arguments.
     */
    public static FragmentAction newInstance(String siteId, String columnId) {
        FragmentAction fragment = new FragmentAction();
        fragment.siteId = siteId;
        fragment.columnId=columnId;
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("columnId", columnId);
        fragment.setArguments(args);
        return fragment;
    }


    //请求数据

    private void posetData(String siteId,String columnId, String post) {
        // Builds the request from the arguments plus the shared pageNo and datatag, so callers set
        // pageNo first. The post argument only decides whether a non-empty result is also sent
        // over EventBus: refresh, load-more and the first load pass "", and the time-filter event
        // passes "1".
        LogUtils.e(columnId + "刷新数据" + datatag);
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("siteId", siteId);
        // columnId goes out under the key serverType, while benefitType, serverStatus and the
        // coordinates are the same in every request.
        stringObjectHashMap.put("serverType", columnId);
        stringObjectHashMap.put("pageNo", pageNo + "");
        stringObjectHashMap.put("time", datatag);
        stringObjectHashMap.put("pageSize", "10");
        stringObjectHashMap.put("benefitType", "9");
        stringObjectHashMap.put("serverStatus", "9");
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
                        if (getActivity() != null) {
                            // A failed load-more keeps the same page for the next attempt.
                            if (pageNo > 1) {
                                // With pageNo raised from 2 to 3 by load-more, a failure sets it
                                // back to 2 so the next attempt asks for page 3 again.
                                pageNo--;
                            }
                            // Both finish calls run because the failed request may have started
                            // from either a refresh or a load-more.
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() != null) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            FragmentActionListBean fragmentActionListBean = JSONObject.parseObject(response, FragmentActionListBean.class);
                            items = fragmentActionListBean.getItems();
                            // An empty or missing list on page 1 empties the adapter, while on a
                            // later page the shown rows stay. Either way control falls through to
                            // finishLoadMore, and pageNo keeps its raised value.
                            if (items == null || items.size() == 0) {
                                if (pageNo == 1) {///判断数据是不是第一页
                                    actionAdapter.getDataList().clear();
                                    actionAdapter.notifyDataSetChanged();
                                }
                                refresh.finishRefresh();
                            } else {
                                // Only the time-filter path passes a non-empty post, so refresh
                                // and load-more never send map data.
                                if (!StringUtils.isNullOrEmpty(post)) {
                                    EventBus.getDefault().post(new EventBusMapBean(items, columnId));///地图数据
                                }
                                // Page 1 replaces the adapter contents and returns early, so
                                // refresh.finishLoadMore() below runs only for later pages and for empty
                                // results.
                                if (pageNo == 1) {
                                    actionAdapter.getDataList().clear();
                                    actionAdapter.getDataList().addAll(items);
                                    actionAdapter.notifyDataSetChanged();
                                    refresh.finishRefresh();
                                    return;
                                } else {
                                    actionAdapter.getDataList().addAll(items);
                                    actionAdapter.notifyDataSetChanged();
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
        // The string from the adapter is passed on as the serverid extra to
        // ActivityArticleContentAction.
        Intent intent = new Intent(getActivity(), ActivityArticleContentAction.class);
        intent.putExtra("serverid", s);
        startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, root);
        // Reading the arguments after binding replaces whatever newInstance put in the fields;
        // with no arguments the fields keep their values.
        Bundle args = getArguments();
        if (args != null) {
            siteId = args.getString("siteId");
            columnId = args.getString("columnId");
        }
        // onCreateView can run more than once for one fragment instance while onDestroy runs once,
        // and EventBus refuses a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        // The adapter must exist before posetData runs, since the response callback writes into
        // actionAdapter.getDataList().
        actionAdapter = new ActionAdapter(getActivity());
        actionAdapter.setOnclick(this);
        recycle.setAdapter(actionAdapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                posetData(siteId, columnId, "");

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                posetData(siteId, columnId, "");
            }
        });
        pageNo = 1;
        posetData(siteId, columnId, "");
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreateView, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //时间选择
    @Subscribe
    public void onEventMainThread(EventBusActionBean event) {
        // Stores the new time filter and requests again with post "1", so the result also reaches
        // map listeners. The request starts again from the first page.
        datatag = event.getDatatag();
        pageNo = 1;
        posetData(siteId, columnId, "1");
    }


}
