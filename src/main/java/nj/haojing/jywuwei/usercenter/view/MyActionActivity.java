/*
 * Shows a paged list of appointments for the user id passed in the "userid" intent extra, with
 * pull-to-refresh and load-more, and lets the user rate or cancel an entry. InitView sets up the
 * adapter and refresh listeners, requests page 1 and builds the rating popup. loadList posts
 * pageNo to the list endpoint and either replaces the adapter items (page 1) or appends to them. A
 * tap on an item's action reaches onItemClick, which copies that item's fields into activity
 * fields before opening the popup or a confirm dialog. submitRating and cancelAppointment send
 * those fields and, when the reply's "ok" is "success", reload from page 1.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.adapter.MyAtionAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyActionBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.RatingBar;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The adapter reports taps on an item's action text back through onItemClick, so the activity
 * passes itself as the listener.
 */
public class MyActionActivity extends BaseActivity implements MyAtionAdaoter.ItemClickListener {

    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_imbt)
    TextView left_imbt;

    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * 1-based page sent with each list request. Load-more raises it before the request and onError
     * lowers it again, so a failed page 2 leaves it at 1 and the next load-more asks for page 2
     * again.
     */
    private int pageNo = 1;

    /**
     * Incremented for every list request, so only the response to the latest request is applied.
     */
    private int loadSeq = 0;

    private MyAtionAdaoter adapter;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private String userId;

    /**
     * Set from the tapped item in onItemClick and sent as serverId with a rating.
     */
    private String serverId;

    /**
     * These fields are overwritten in onItemClick by the most recently tapped item. submitRating and
     * cancelAppointment read them, so they always act on that item.
     */
    private String appointId;
    private int appointStatus;
    private String userUpdateId;

    /**
     * Null until showRatingPopup runs in InitView, which is why onItemClick checks it before
     * showing.
     */
    private PopupWindow popupWindow;

    /**
     * The popup's text field. The submit handler reads and trims it.
     */
    private EditText editText;

    /**
     * Star count from the popup's RatingBar, truncated to an int. Zero means no stars were chosen,
     * and submit refuses it.
     */
    private int ratedNum = 0;

    /**
     * Copied from the tapped item in onItemClick. appointFromCode and appointFromName are sent
     * with a rating.
     */
    private String appointFromCode;
    private String userAddId;
    private String appointToCode;
    private String appointToName;
    private String appointFromName;

    /**
     * Layout resource id this activity returns to BaseActivity through the SetView override.
     */
    @Override
    public int SetView() {
        return R.layout.activity_my_action;
    }

    @Override
    public void InitView() {
        title.setText("我的微行动");
        // Read as-is from the intent and put into every list request and rating as the user id.
        userId = getIntent().getStringExtra("userid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new MyAtionAdaoter(this);
        adapter.setOnActionClickListener(this);
        recycle.setAdapter(adapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so the reply replaces the list instead of appending
                // to it.
                pageNo = 1;
                loadList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request. onError steps it back if the request
                // fails.
                pageNo++;
                loadList();
            }
        });
        // First load when the screen opens, always page 1.
        pageNo = 1;
        loadList();
        // The popup is built once here and reused for every rating. onItemClick only shows it.
        showRatingPopup();
    }

    /**
     * 加载列表
     */
    private void loadList() {
        // Request body. pageNo and time go as numbers, but pageSize goes as the string "10".
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", "10");
        map.put("time", 9);
        map.put("userId", userId);
        // Each callback compares its captured seq with loadSeq. For example, if a refresh starts
        // (loadSeq 4) while page 3 (seq 3) is still in flight, the page 3 reply is dropped.
        final int seq = ++loadSeq;
        String json = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_findMyAppointList)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stale error leaves the refresh indicators and pageNo alone. The newer
                        // request settles them.
                        if (seq != loadSeq) {
                            return;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Undoes the load-more increment. Page 1 is never lowered below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        if (seq != loadSeq) {
                            return;
                        }
                        // Checked after the sequence test so no views are touched once the
                        // activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // An unparseable or empty reply gives a null bean, and the method returns
                        // with the indicators already stopped.
                        MyActionBean actionBean = JSONObject.parseObject(response, MyActionBean.class);
                        if (actionBean == null) {
                            return;
                        }
                        List<MyActionBean.ItemsBean> items = actionBean.getItems();
                        // An empty page clears the list only on page 1, so a refresh with no data
                        // shows an empty list. On later pages the shown items stay and pageNo
                        // keeps the requested value.
                        if (items == null || items.size() == 0) {
                            if (pageNo == 1) {
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                            }
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                            return;
                        }
                        // Page 1 replaces the whole list.
                        if (pageNo == 1) {
                            adapter.getItems().clear();
                            adapter.getItems().addAll(items);
                            adapter.notifyDataSetChanged();
                            refresh.finishRefresh();
                            return;
                        }
                        // Later pages append to the end of the current items.
                        adapter.getItems().addAll(items);
                        adapter.notifyDataSetChanged();
                        refresh.finishLoadMore();
                    }
                });
    }

    /**
     * 评价信息提交
     */
    private void submitRating(String content) {
        // Rating body. userId goes out as both userAddId and appointToCode, and appointToName is
        // the "username" preference, empty if unset.
        Map<String, Object> map = new HashMap<>();

        map.put("serverId", serverId);
        map.put("appointId", appointId);
        map.put("ratedNum", ratedNum);
        map.put("ratedContent", content);
        map.put("appointFromCode", appointFromCode);
        map.put("appointFromName", appointFromName);
        map.put("userAddId", userId);
        map.put("appointToCode", userId);
        map.put("appointToName", SharePreferenUtils.getString(this, "username", ""));
        String json = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_saveRated)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hides the loading dialog that the submit handler opened before calling
                        // this method.
                        dismissNetLoadDialog();
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissNetLoadDialog();
                        // Success is the string "success" under the key "ok". Any other value
                        // shows the failure toast.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if ("success".equals(jsonObject.getString("ok"))) {
                            UIUtils.showToast("评价成功", MyActionActivity.this);
                            // Reloads from page 1 so the rated item shows its new state.
                            pageNo = 1;
                            loadList();
                        } else {
                            UIUtils.showToast("评价失败", MyActionActivity.this);
                        }
                    }
                });
    }

    /**
     * 取消预约
     */
    private void cancelAppointment() {
        // Marks the last tapped appointment with status "0", sent as a string. appointId and
        // userUpdateId come from onItemClick.
        Map<String, Object> map = new HashMap<>();
        map.put("appointId", appointId);
        map.put("appointStatus", "0");
        map.put("userUpdateId", userUpdateId);
        String json = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_updateAppointStatus)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the same toast as a non-success reply.
                        UIUtils.showToast("取消失败", MyActionActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same "ok" == "success" rule as submitRating. On success the list reloads
                        // from page 1.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if ("success".equals(jsonObject.getString("ok"))) {
                            UIUtils.showToast("取消成功", MyActionActivity.this);
                            pageNo = 1;
                            loadList();
                        } else {
                            UIUtils.showToast("取消失败", MyActionActivity.this);
                        }
                    }
                });
    }

    /**
     * The binding class routes clicks on left_imbt here, and the back button closes the screen.
     */
    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

    /**
     * 评价弹窗
     */
    private void showRatingPopup() {
        // Builds the popup content from pop_my_action and keeps editText for the submit handler.
        View view = View.inflate(this, R.layout.pop_my_action, null);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        // RatingBar here is the app's own class from the untils package, with its own change
        // listener.
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
        editText = (EditText) view.findViewById(R.id.et_text);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                ratedNum = (int) ratingCount;
                LogUtils.e("醒醒" + ratedNum);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is checked first, then the stars. Both checks must pass before the
                // popup closes.
                String content = editText.getText().toString().trim();
                if (StringUtils.isNullOrEmpty(content)) {
                    UIUtils.showToast("评价内容不能为空", MyActionActivity.this);
                    return;
                }
                if (ratedNum == 0) {
                    UIUtils.showToast("请评价星级", MyActionActivity.this);
                    return;
                }

                // Dismissing runs the dismiss listener, which restores window alpha, before the
                // loading dialog appears.
                popupWindow.dismiss();
                showNetLoadDialog(true);
                submitRating(content);
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The fourth argument makes the popup focusable so its EditText can take keyboard input.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Every way the popup closes (submit, cancel or system dismissal) restores the window to
        // full opacity, undoing the 0.6 dim set when it opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 1 is opaque, and 0.6 dims it behind the popup.
     */
    public void setWindowAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onItemClick(String text, MyActionBean.ItemsBean bean) {
        appointId = bean.getAppointId();
        appointStatus = bean.getAppointStatus();
        userUpdateId = bean.getUserUpdateId();
        serverId = bean.getServerId();
        appointFromCode = bean.getAppointFromCode();
        appointFromName = bean.getAppointFromName();
        userAddId = bean.getUserAddId();
        appointToCode = bean.getAppointToCode();
        appointToName = bean.getAppointToName();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //评价
        if ("评价".equals(text)) {
            if (popupWindow != null) {
                View view = getWindow().getDecorView();
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.6f);
            }
        } else if ("取消预约".equals(text)) {
            new MessageDialog.Builder()
                    .setMessage("确定关闭吗？")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelAppointment();
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }
}
