/*
 * Shows the wishes of the user whose id arrives in the intent as a paged, pull-to-refresh list,
 * and lets the user delete or rate a wish picked in the list. InitView wires the adapter and
 * refresh callbacks, loads page 1 and builds the rating popup once. The adapter then calls
 * onWishAction, which records the wish id that submitEvaluation later reads. The pageNo field is
 * shared by every load: refresh sets it to 1, load-more increments it, and a successful delete or
 * rating resets it to 1 before reloading.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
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

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.adapter.MyWishAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyWishBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyWishActivity extends BaseActivity implements MyWishAdaoter.WishActionListener {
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
     * Read from the "userid" intent extra in InitView and sent as addPersonId with each page
     * request.
     */
    private String userId;
    private MyWishAdaoter adapter;
    /**
     * The page being requested. It starts at 1, is moved before each load and is moved back if
     * that load fails.
     */
    private int pageNo=1;
    /**
     * Built once in InitView and reused for every rating, so its checkbox state carries over
     * between showings.
     */
    private PopupWindow popupWindow;
    /**
     * The wish from the last onWishAction call. submitEvaluation reads it, so the popup rates the
     * most recently tapped wish.
     */
    private String vowId;
    /**
     * Rating sent by submitEvaluation: "1", "2" or "3" for the three checkboxes, set by their
     * click handlers.
     */
    private String satisfyValue;

    /**
     * Requests page pageNo, ten wishes per page, for userId and merges the result into the
     * adapter. Page 1 replaces the list and later pages append to it.
     */
    private void loadWishes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteId", null);
        map.put("type", 1);
        map.put("pageNo",pageNo);
        map.put("pageSize", "10");
        map.put("addPersonId",userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(Urls.share_queryMyVowList)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Callbacks can arrive after the activity has started finishing, and the
                        // refresh layout is then left alone.
                        if (isFinishing()) {
                            return;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Gives back the failed page so the next load-more asks for it again. For
                        // example, a failed page 2 sets pageNo to 1, and the next pull requests
                        // page 2 once more.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        MyWishBean bean = JSONObject.parseObject(response, MyWishBean.class);
                        if(bean==null){
                            return;
                        }
                        List<MyWishBean.ItemsBean> list=bean.getItems();
                        if (list != null && list.size() != 0) {
                            // Later pages append so earlier rows stay on screen, and only the
                            // load-more indicator that began this request is ended.
                            if(pageNo!=1){
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishLoadMore();
                            }else {
                                // Page 1 clears first so a refresh does not duplicate rows already
                                // shown.
                                adapter.getItems().clear();
                                adapter.getItems().addAll(list);
                                adapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            }
                        } else {
                            //没有数据
                            refresh.finishRefresh();
                            // Either indicator may be running, so both are ended. An empty page 1
                            // empties the list, while an empty later page keeps the rows and
                            // leaves pageNo advanced.
                            refresh.finishLoadMore();
                            if(pageNo==1){
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
    /**
     * Posts the wish id for deletion. On a "success" state it shows a toast and reloads from page
     * 1, so the deleted wish drops out of the list.
     */
    private void deleteWish(String vowId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vowId", vowId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(Urls.mobile_deleteVow)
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
                            UIUtils.showToast("删除成功",MyWishActivity.this);
                            pageNo=1;
                            loadWishes();
                        }
                    }
                });
    }

    /**
     * Builds the rating popup without showing it. The three checkboxes act as one choice because
     * each handler checks itself, unchecks the other two and sets satisfyValue.
     */
    private void showEvaluatePopup(){
        View contentView= View.inflate(this, R.layout.pop_my_wish,null);
        TextView tvSubmit=contentView.findViewById(R.id.submit);
        final CheckBox cbLike=contentView.findViewById(R.id.cb_like);
        final CheckBox cbDislike=contentView.findViewById(R.id.cb_dislike);
        final CheckBox cbTrue=contentView.findViewById(R.id.cb_true);
        //设置默认值
        cbLike.setChecked(true);
        // The default matches the pre-checked box, so submitting untouched sends "1". This runs
        // only at build time, so a later showing keeps the previous choice.
        satisfyValue="1";
        cbLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satisfyValue="1";
                cbLike.setChecked(true);
                cbDislike.setChecked(false);
                cbTrue.setChecked(false);
            }
        });
        cbDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satisfyValue="2";
                cbLike.setChecked(false);
                cbDislike.setChecked(true);
                cbTrue.setChecked(false);
            }
        });
        cbTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satisfyValue="3";
                cbLike.setChecked(false);
                cbDislike.setChecked(false);
                cbTrue.setChecked(true);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either submitEvaluation callback closes this loading dialog.
                showNetLoadDialog(true);
                submitEvaluation();
            }
        });
        // The last argument makes the popup focusable, so it takes key input such as back while
        // shown.
        popupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        //影藏layout时使背景变亮
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Sends the current vowId and satisfyValue. A response closes both the loading dialog and the
     * popup, and only a "success" state reloads page 1.
     */
    private void submitEvaluation() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vowId", vowId);
        map.put("satisfyValue", satisfyValue);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(Urls.mobile_PJvow)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error closes only the loading dialog, leaving the popup open
                        // for another try.
                        dismissNetLoadDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject result = JSONObject.parseObject(response);
                        String state=result.getString("state");
                        if("success".equals(state)){
                            UIUtils.showToast("评价成功",MyWishActivity.this);
                            dismissNetLoadDialog();
                            popupWindow.dismiss();
                            pageNo=1;
                            loadWishes();
                        }else {
                            UIUtils.showToast("评价失败",MyWishActivity.this);
                            dismissNetLoadDialog();
                            popupWindow.dismiss();
                        }

                    }
                });
    }

    @Override
    public void InitView() {
        title.setText("我的微心愿");
        Intent intent=getIntent();
        userId=intent.getStringExtra("userid");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        adapter=new MyWishAdaoter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                loadWishes();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadWishes();
            }
        });
        pageNo=1;
        loadWishes();
        //评分
        showEvaluatePopup();
    }

    @Override
    public int SetView() {
        return R.layout.activity_my_wish;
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
     * 设置窗口背景透明度
     * @param bgAlpha
     */
    public void setWindowAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0.0 to 1.0. The value 0.6 dims it
        // behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Adapter callback for a wish row. The action label chooses delete or rate, and any other
     * label only records vowId.
     */
    @Override
    public void onWishAction(String action, final String vowId) {
        // Stored before branching so submitEvaluation, which runs later from the popup, knows
        // which wish to rate.
        this.vowId=vowId;
        if("删除".equals(action)){
            new MessageDialog.Builder().setMessage("确定删除吗？").setNegativeButton("取消",  new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the captured parameter rather than the field, so tapping another row
                    // before confirming does not change which wish is deleted.
                    deleteWish(vowId);
                }
            }).show(getSupportFragmentManager());
        }else if("评价".equals(action)){
            // The popup is null only before InitView has built it.
            if (popupWindow != null) {
                View contentView = getWindow().getDecorView();
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
                setWindowAlpha(0.6f);
            }
        }

    }
}
