/*
 * Shows the to-do items of the user whose id arrives in the intent as a paged, pull-to-refresh
 * list, and lets the user close an item after confirming. InitView wires the adapter and refresh
 * callbacks and loads page 1. loadTodos fills the adapter according to the shared pageNo field.
 * The adapter's onUserInfoClick leads through a confirmation dialog to closeTodo, which reloads
 * from page 1 on success.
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
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.adapter.MyWorkAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyWorkBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyWorkActivity extends BaseActivity implements MyWorkAdaoter.OnWorkClickListener {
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
     * Read from the "userid" intent extra in InitView and sent as userId with every page request.
     */
    private String userId;

    private MyWorkAdaoter adapter;
    /**
     * Shared by refresh (sets it to 1), load-more (adds 1), closeTodo success (resets it to 1) and
     * the failure path in loadTodos (takes 1 back).
     */
    private int pageNo=1;

    /**
     * Posts pageNo, a page size of ten and userId. Page 1 replaces the adapter's items and later
     * pages append to them.
     */
    private void loadTodos() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize", "10");
        map.put("userId",userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(Urls.mobile_mytodoWork)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Skips UI work when the response lands after the activity has started
                        // finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // Rolls back the failed page. After a failed page 3, pageNo is 2, and the
                        // next load-more requests page 3 again; page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logging comes before the finishing check, so the response is logged even
                        // for a closing activity.
                        LogUtils.e(response);
                        if (isFinishing()) {
                            return;
                        }
                        MyWorkBean bean = JSONObject.parseObject(response, MyWorkBean.class);
                        List<MyWorkBean.TodoBean.ItemsBean> list=null;
                        if(bean!=null){
                            if(bean.getTodo()!=null){
                                if(bean.getTodo().getItems()!=null){
                                    list=bean.getTodo().getItems();
                                }
                            }
                        }
                        if (list != null && list.size() != 0) {
                            // Later pages append and end the load-more indicator that started
                            // them. Page 1 clears first so a refresh does not duplicate rows.
                            if(pageNo!=1){
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishLoadMore();
                            }else {
                                adapter.getItems().clear();
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            }
                        } else {
                            //没有数据
                            refresh.finishRefresh();
                            // Both indicators are ended because either could be running. An empty
                            // page 1 empties the list, while an empty later page keeps the rows
                            // and leaves pageNo advanced.
                            refresh.finishLoadMore();
                            if(pageNo==1){
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
    private void closeTodo(String userInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("todoworkUserinfo",userInfo);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(Urls.mobile_closeTodo)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject result = JSONObject.parseObject(response);
                        String state=result.getString("state");
                        if("success".equals(state)){
                            UIUtils.showToast("关闭成功",MyWorkActivity.this);
                            pageNo=1;
                            loadTodos();
                        }
                        else {
                            UIUtils.showToast("关闭失败",MyWorkActivity.this);
                        }
                    }
                });
    }

    @Override
    public void InitView() {
        title.setText("我的待办");
        Intent intent=getIntent();
        userId=intent.getStringExtra("userid");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        adapter=new MyWorkAdaoter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                loadTodos();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadTodos();
            }
        });
        pageNo=1;
        // First load of page 1, once the list and refresh callbacks are wired.
        loadTodos();
    }

    @Override
    public int SetView() {
        return R.layout.activity_my_work;
    }

    @OnClick(R.id.left_imbt)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adapter callback. The negative button does nothing, and only the positive one calls
     * closeTodo with the captured userInfo.
     */
    @Override
    public void onUserInfoClick(final String userInfo) {
        new MessageDialog.Builder().setMessage("确定关闭吗？").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTodo(userInfo);
            }
        }).show(getSupportFragmentManager());
    }
}
