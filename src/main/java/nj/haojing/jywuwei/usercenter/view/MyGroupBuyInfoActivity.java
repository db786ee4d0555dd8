/*
 * Lists the people who joined a group-buy for one product, given by the "productID" intent extra,
 * and lets the user confirm a joiner's payment. InitView sets up the list and refresh listeners
 * and fetches page 1. loadGroupInfo posts pageNo, pageSize 10 and productId, then replaces or
 * appends rows, and shows a no-data label when page 1 comes back empty. When the adapter reports a
 * join tap, onJoinClicked asks for confirmation and updatePayStatus posts the payment update. On
 * success or on a network error, the list reloads from page 1.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import nj.haojing.jywuwei.usercenter.adapter.MyGroupInfoAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyGroupBuyInfoBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyGroupBuyInfoActivity extends BaseActivity implements MyGroupInfoAdaoter.JoinClickListener {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * Rows live in adapter.getItems(); loadGroupInfo edits that list and then notifies the
     * adapter.
     */
    private MyGroupInfoAdaoter adapter;
    /**
     * Sent with both the list query and the payment update; it is null when the intent lacks the
     * extra.
     */
    private String productId;

    @OnClick(R.id.left_imbt)
    void OnClick(View v) {
        // Only the back button is bound here, and it closes the screen.
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_my_group_info;
    }

    @Override
    public void InitView() {
        title.setText("参团明细");
        productId = getIntent().getStringExtra("productID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new MyGroupInfoAdaoter(this);
        // Taps on a row's join control come back through onJoinClicked.
        adapter.setClickListener(this);
        recycle.setAdapter(adapter);

        //关闭下拉刷新功能
        refresh.d(false);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the rows.
                pageNo = 1;
                loadGroupInfo();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching; onError steps back so the same page is requested
                // again.
                pageNo++;
                loadGroupInfo();
            }
        });
        pageNo = 1;
        loadGroupInfo();

    }

    /**
     * Page cursor shared by the listeners and callbacks; a response seen while it is 1 replaces
     * the list, otherwise it appends.
     */
    private int pageNo = 1;

    /**
     * The request is asynchronous, and pageNo is read again inside the callback, so its value at
     * that point decides replace versus append.
     */
    private void loadGroupInfo() {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", "10");
        paramMap.put("productId", productId);
        String params = JSON.toJSONString(paramMap);

        OkHttpUtils.postString()
                .url(Urls.product_findSellerGroupByProductId)
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Skips view updates once the activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // A failed load of page 3 sets pageNo back to 2, so the next load-more
                        // asks for 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // The spinners are stopped before parsing, so they stop even when the body
                        // parses to null and the method returns.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        MyGroupBuyInfoBean bean = JSONObject.parseObject(response, MyGroupBuyInfoBean.class);
                        if (bean == null) {
                            return;
                        }
                        List<MyGroupBuyInfoBean.ItemsBean> items = bean.getItems();
                        // On page 1 an empty result clears stale rows and shows the no-data label;
                        // on later pages the rows stay as they are.
                        if (items == null || items.size() == 0) {
                            if (pageNo == 1) {
                                //清除下原来的数据
                                adapter.getItems()
                                        .clear();
                                adapter.notifyDataSetChanged();
                                no_data.setVisibility(View.VISIBLE);
                            }
                            refresh.finishRefresh();
                        } else {
                            // Any non-empty page hides the no-data label.
                            no_data.setVisibility(View.GONE);
                            if (pageNo == 1) {
                                //清除下原来的数据
                                adapter.getItems()
                                        .clear();

                                adapter.getItems()
                                        .addAll(items);
                                adapter.notifyDataSetChanged();

                                refresh.finishRefresh();
                                // This early return skips only the trailing finishLoadMore, which
                                // already ran at the top of the callback.
                                return;
                            } else {
                                adapter.getItems()
                                        .addAll(items);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Posts joinId, groupId, joinMan and this screen's productId as JSON, then reloads the list
     * from page 1 so the changed row is shown.
     */
    private void updatePayStatus(String joinId, String groupId, String joinMan) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("joinId", joinId);
        paramMap.put("groupId", groupId);
        paramMap.put("joinMan", joinMan);
        paramMap.put("productId", productId);
        String params = JSON.toJSONString(paramMap);

        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(Urls.product_updatePayStatusByMap)
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        UIUtils.showToast("网络异常，请稍后重试", MyGroupBuyInfoActivity.this);
                        // Even after a network failure the list restarts at page 1, so the rows
                        // reflect the server's current state.
                        pageNo = 1;
                        loadGroupInfo();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject obj = JSONObject.parseObject(response);
                        String state = obj.getString("state");
                        String msg = obj.getString("msg");

                        // State "00000" counts as success. The server's msg is shown either way,
                        // and only success reloads the list.
                        if ("00000".equals(state)) {
                            UIUtils.showToast(msg, MyGroupBuyInfoActivity.this);
                            pageNo = 1;
                            loadGroupInfo();
                        } else {
                            UIUtils.showToast(msg, MyGroupBuyInfoActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onJoinClicked(String joinId, String groupId, String joinMan) {
        // Rows missing a join id or group id are ignored without a dialog; joinMan is not checked.
        if (TextUtils.isEmpty(joinId)) {
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // The update is sent only from the positive button; the negative button's listener is
        // empty.
        new MessageDialog.Builder().setMessage("确定完成付款吗？")
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updatePayStatus(joinId, groupId, joinMan);
                            }
                        })
                .show(getSupportFragmentManager());

    }
}
