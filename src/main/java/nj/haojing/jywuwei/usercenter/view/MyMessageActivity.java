/*
 * Lists the user's notices in a paged RecyclerView with pull-to-refresh and load-more. Refresh
 * resets pageNo to 1 and load-more advances it. Both gestures and the first load in InitView go
 * through loadMessages, which posts pageNo, a page size of 10 and userId as JSON. The response
 * handler replaces the adapter's items on page 1, appends them on later pages, and ends the
 * matching refresh or load-more animation. pageNo is the state shared by the listeners and the
 * callbacks.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyMessageAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyMessageBean;
import nj.haojing.jywuwei.usercenter.bean.MyWorkBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的消息
 */

public class MyMessageActivity extends BaseActivity implements MyMessageAdapter.MessageClickListener {
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page of the latest request, starting at 1. The callbacks read it when the response arrives,
     * not when the request is sent, to choose between replacing and appending.
     */
    private int pageNo = 1;
    private MyMessageAdapter adapter;
    private String userId;

    @Override
    public int SetView() {
        return R.layout.activity_my_message;
    }

    @Override
    public void InitView() {
        title.setText("消息通知");
        Intent intent = getIntent();
        // Missing extra yields null, which is sent unchanged as userId.
        userId = intent.getStringExtra("userid");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);

        adapter = new MyMessageAdapter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);

        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 1 tells the handler to clear the list before filling it.
                pageNo = 1;

                loadMessages();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNo is advanced before the request is sent, and the error callback steps it
                // back.
                pageNo++;
                loadMessages();
            }
        });
        // Initial load when the screen opens, before any gesture.
        pageNo = 1;
        loadMessages();
    }

    /**
     * 加载消息通知列表
     */
    private void loadMessages() {
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        // pageNo is sent as a number and pageSize as the string "10", giving a body such as
        // {"pageNo":2,"pageSize":"10","userId":"…"}.
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", "10");
        paramMap.put("userId", userId);
        String json = JSON.toJSONString(paramMap);

        OkHttpUtils
                .postString()
                .url(Urls.mobile_myNotices)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Undoes the advance made by load-more so the next attempt asks for the
                        // same page again; page 1 is never reduced.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both animations are ended because the error callback cannot tell which
                        // gesture started the request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse((String) response, id);
                    }

                    public void handleResponse(String string, int id) {
                        // Leaves the views untouched when the activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        MyMessageBean bean = JSONObject.parseObject(string, MyMessageBean.class);
                        // Stays null when the body, the notice list or its items are missing,
                        // which the branch below treats like an empty page.
                        List<MyWorkBean.TodoBean.ItemsBean> list = null;
                        if (bean != null && bean.getNoticeslist() != null) {
                            list = bean.getNoticeslist().getItems();
                        }
                        if (list != null && list.size() != 0) {
                            // Example: on page 2 the ten new notices are added after the first
                            // ten, so the list holds twenty.
                            if (pageNo != 1) {
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishLoadMore();
                            } else {
                                adapter.getItems().clear();
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            }
                        } else {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                            // An empty first page clears stale notices from the list; an empty
                            // later page keeps what is already shown.
                            if (pageNo == 1) {
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }
}
