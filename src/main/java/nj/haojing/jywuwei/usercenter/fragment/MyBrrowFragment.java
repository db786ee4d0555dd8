/*
 * Shows a paged list fetched by POSTing the user id and page number to the url given to
 * newInstance. Each row can be cancelled through the share-cancellation endpoint or have its
 * receive status changed, each after a confirm dialog. onCreateView binds the views, wires
 * pull-to-refresh (which resets the page to 1) and load-more (which increments it) to loadList,
 * then loads page 1. pageNo is the state every path shares: successful row actions reset it to 1
 * and reload, loadList's error path rolls it back, and answers for an outdated later page are
 * dropped. Each network callback returns early when the activity is gone or finishing.
 */
package nj.haojing.jywuwei.usercenter.fragment;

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
import nj.haojing.jywuwei.usercenter.adapter.MyBrrowAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyShareBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The adapter reports row taps to this fragment through onAction.
 */
public class MyBrrowFragment extends Fragment implements MyBrrowAdaoter.ActionListener {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Set by newInstance and kept in the fragment arguments, so a fragment the system recreates
     * reads them back in onCreateView.
     */
    private String userId,url;
    /**
     * The 1-based page of the latest list request. Load-more raises it before sending, while
     * refresh and successful row actions set it back to 1.
     */
    private int pageNo;
    /**
     * Created in onCreateView. Its item list is replaced by page 1 and appended to by later pages.
     */
    private MyBrrowAdaoter adapter;

    public MyBrrowFragment() {
        pageNo=1;
    }

    /**
     * Posts {userId, pageNo as a number, pageSize "10"} as JSON to url and merges the answer into
     * the adapter. The page is copied into requestedPage so the callback knows which page it
     * answers even after pageNo has moved on.
     */
    private void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        final int requestedPage = pageNo;
        map.put("pageNo", requestedPage);
        map.put("pageSize", "10");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(url)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("bro"+response);
                // Once the fragment is detached or its activity is closing, nothing is touched,
                // not even the refresh indicators.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                // A later-page answer is stale when pageNo changed while it was in flight. For
                // example, load-more asked for page 3 and then a pull-to-refresh set pageNo to 1:
                // 3 != 1 and 3 != pageNo, so the rows are dropped and only load-more is finished.
                // Page-1 answers always pass this check.
                if (requestedPage != 1 && requestedPage != pageNo) {
                    refresh.finishLoadMore();
                    return;
                }
                // Both indicators are stopped first, so an unparsable, null or empty answer below
                // still leaves neither spinning.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MyShareBean myShareBean = JSONObject.parseObject(response, MyShareBean.class);
                if (myShareBean == null) {
                    return;
                }
                List<MyShareBean.ItemsBean> data = myShareBean.getItems();
                // An empty page 1 means the list is now empty, so the old rows are cleared. An
                // empty later page leaves the rows as they are.
                if (data == null || data.size() == 0) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    if (requestedPage == 1) {
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Later pages append while page 1 replaces, so a refresh never keeps rows from
                // before it.
                if (requestedPage != 1) {
                    adapter.getItems().addAll(data);
                    adapter.notifyDataSetChanged();
                    refresh.finishLoadMore();
                } else {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(data);
                    adapter.notifyDataSetChanged();
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes load-more's increment so the next load-more asks for the same page again.
                // For example, a failed request leaves pageNo 3 at 2, and the next load-more sends
                // 3 again; pageNo 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                UIUtils.showToast("网络异常，请稍后重试", getActivity());
            }
        });
    }

    /**
     * Posts {userId, itemId} to the share-cancellation endpoint. The answer's code field decides
     * what follows: "100" only shows msg, "200" shows msg and reloads from page 1, and any other
     * code shows nothing.
     */
    private void cancelShare(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("itemId", itemId);
        String json = JSON.toJSONString(map);

        OkHttpUtils.postString().url(Urls.share_tCancellation)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("100".equals(code)) {
                    UIUtils.showToast(msg, getActivity());

                } else if ("200".equals(code)) {
                    UIUtils.showToast(msg, getActivity());

                    pageNo = 1;
                    loadList();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UIUtils.showToast("操作失败", getActivity());
            }
        });
    }

    /**
     * Sets userId and url and keeps them in the arguments. Call this rather than the constructor.
     */
    public static MyBrrowFragment newInstance(String userId, String url) {
        MyBrrowFragment fragment = new MyBrrowFragment();
        fragment.userId = userId;
        fragment.url = url;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /*
                     * 方法：modifyReceiveStatus
                     * 功能：状态修改接口
                     */
    private void modifyReceiveStatus(String id, String status) {
        // Sends modifyType "2", the item id, the second argument under the key receiveId, and
        // userId. The answer's state field decides what follows: "error" only shows msg, "success"
        // shows msg and reloads page 1, and anything else is ignored.
        String urlString = Urls.serverReceive_modifyServerReceiveStatus;
        Map<String, Object> map = new HashMap<>();
        map.put("modifyType","2");
        map.put("itemId", id);
        map.put("receiveId", status);
        map.put("userId",userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(urlString).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(response);

                String code = jsonObject.getString("state");
                String msg = jsonObject.getString("msg");
                if ("error".equals(code)) {
                    UIUtils.showToast(msg, getActivity());
                } else if ("success".equals(code)) {
                    UIUtils.showToast(msg, getActivity());
                    pageNo = 1;
                    loadList();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UIUtils.showToast("操作失败", getActivity());
            }
        });

    }

    /**
     * Called by the adapter for a row. receiveId "1" asks the user to confirm cancelling a
     * reservation and then runs cancelShare. Any other value asks to confirm receiving and passes
     * both ids to modifyReceiveStatus. The negative button does nothing beyond closing the dialog.
     */
    @Override
    public void onAction(final String itemId, final String receiveId) {
        String message;
        if ("1".equals(receiveId)) {
            message = "确定取消预约吗";
        } else {
            message = "确定领取吗";
        }
                    new MessageDialog.Builder().setMessage(message).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("1".equals(receiveId)) {
                                cancelShare(itemId);
                            } else {
                                modifyReceiveStatus(itemId, receiveId);
                            }
                        }
                    }).show(getActivity().getSupportFragmentManager());
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare,container,false);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            url = getArguments().getString("url");
        }
        // The binding must come before recycle and refresh are used below, since they stay null
        // until it runs.
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        adapter = new MyBrrowAdaoter(getActivity());
        // Registering the fragment as the listener is what routes row taps to onAction.
        adapter.setListener(this);
        recycle.setAdapter(adapter);

        refresh.d(false);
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
                // Raised before the request is sent; loadList's error callback lowers it again if
                // the request fails.
                pageNo++;
                loadList();
            }
        });
        // Each time the view is created, loading starts over from page 1.
        pageNo = 1;
        loadList();


        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
