/*
 * Shows a site's wishes as tabbed FragmentWish pages, one per wish type, with controls that
 * broadcast filter and sort choices over EventBus. InitView registers for events and builds the
 * pager with one untitled page. It then starts postTitle, which appends one page per type and
 * notifies the adapter, and prepares the sort popup and the submit dialog. postWishSubmit asks the
 * server whether the user may submit; the returned state and msg decide whether the publish button
 * opens the submit screen directly or shows the dialog first. A site chosen elsewhere arrives as
 * an EventBusWishNavigationBean and changes what the site button passes on.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ActivityWishBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusActionBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusWishNavigationBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusWishSortingBean;
import nj.haojing.jywuwei.wuwei.fragment.FragmentWish;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityWish extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.deful_view)
    View deful_view;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.rb_claim)
    RadioButton rb_claim;
    @BindView(R.id.rb_no_claim)
    RadioButton rb_no_claim;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.fabu_wish)
    ImageView fabu_wish;
    /**
     * Parallel to listTitle and shared with the adapter: page n is titled by listTitle entry n.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private MyTablayoutAdapter myTablayoutAdapter;
    private String siteId;
    @BindView(R.id.sorting)
    TextView sorting;
    @BindView(R.id.right_imbt)
    TextView right_imbt;
    private PopupWindow popupWindow;
    /**
     * Site code and name from the last EventBusWishNavigationBean. The site button uses them once
     * its label no longer reads the default.
     */
    private String siteCode;
    private String sitName;
    /**
     * Logged-in user id from shared preferences, empty when nobody is logged in. It gates the
     * publish button and is sent to the availability check.
     */
    private String userid;
    /**
     * state and msg come from the availability check, and both stay null until its response
     * arrives.
     */
    private String state;
    private String msg;
    /**
     * The dialog and its message view are created once in postAleart and reused on every publish
     * tap.
     */
    private AlertDialog alertDialog;
    private TextView et_dialog_text;

    @Override
    public int SetView() {
        return R.layout.activity_wish;
    }

    @Override
    public void InitView() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        right_imbt.setVisibility(View.VISIBLE);
        title.setText("微心愿");
        right_imbt.setText("站点选择");
        rg_group.setOnCheckedChangeListener(this);
        siteId = getIntent().getStringExtra("siteId");
        userid = SharePreferenUtils.getString(this, "userid", "");
        // Starts with a single untitled tab for this site with an empty type code; postTitle adds
        // one tab per wish type.
        listTitle.add("");
        list.add(FragmentWish.newInstance(siteId, ""));
        // Builds the adapter before postTitle sends its request, so the response can call
        // notifyDataSetChanged on it.
        setPager();
        postTitle();
        // initPopwindow and postAleart create popupWindow, alertDialog and et_dialog_text, which
        // the click handlers dereference.
        initPopwindow();
        postWishSubmit();
        postAleart();
    }

    @OnClick({R.id.left_imbt, R.id.sorting, R.id.right_imbt,R.id.fabu_wish})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.right_imbt:
                Intent intent1;
                String siteId1;
                // While the label still reads the default, no site event has arrived, so a fixed
                // name and site id "100" are sent instead of siteCode and sitName.
                if ("站点选择".equals(right_imbt.getText())) {
                    intent1 = new Intent(this, ActivitySiteNavigation.class);
                    intent1.putExtra("name", "示例站点");
                    intent1.putExtra("tag", "1");
                    siteId1 = "100";
                } else {
                    intent1 = new Intent(this, ActivitySiteNavigation.class);
                    intent1.putExtra("name", sitName);
                    intent1.putExtra("tag", "1");
                    siteId1 = siteCode;
                }
                intent1.putExtra("siteId", siteId1);
                me.jessyan.art.utils.ArtUtils.startActivity(intent1);
                break;
            case R.id.sorting:
                LogUtils.e("点击排序");
                popupWindow.showAsDropDown(sorting);
                break;
            case R.id.left_imbt:
                finish();
                break;
            case R.id.fabu_wish:
                // With no stored user id, only a login toast is shown.
                if(!StringUtils.isNullOrEmpty(userid)){
                    et_dialog_text.setText(msg);
                    // State "100" shows the server message in the confirm dialog first. Any other
                    // state, including null before the response arrives, opens WishSubmitActivity
                    // directly.
                    if("100".equals(state)){
                        alertDialog.show();
                    }else{
                        startActivity(new Intent(this,WishSubmitActivity.class));
                    }
                }else{
                    UIUtils.showToast("请先登录",this);
                }
                break;
        }
    }

    /**
     * Broadcasts the claim filter: "1" for rb_claim and "0" for rb_no_claim. Any other id posts
     * nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.rb_claim:
                EventBus.getDefault().post(new EventBusActionBean("1"));
                break;
            case R.id.rb_no_claim:
                EventBus.getDefault().post(new EventBusActionBean("0"));
                break;
        }
    }
    //初始化PopupWindow
    private void initPopwindow() {
        // The popup offers two choices. Each one posts a sort code, relabels the sorting button
        // and closes the popup.
        View contentView = View.inflate(this, R.layout.iteam_wish_pop, null);
        TextView time = (TextView) contentView.findViewById(R.id.time);
        TextView up = (TextView) contentView.findViewById(R.id.up);
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code "2" is for the like-count order; the time option below posts "1".
                EventBus.getDefault().post(new EventBusWishSortingBean("2"));
                sorting.setText("点赞排序");
                popupWindow.dismiss();
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusWishSortingBean("1"));
                sorting.setText("时间排序");
                popupWindow.dismiss();
            }
        });
        // Sized to wrap its content. The final true makes it focusable, so it takes input while
        // shown.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
    }

    /**
     * 从网络获取心愿类型标题
     */
    private void postTitle() {
        Map map = new HashMap();
        // The only field in this request body.
        map.put("isover", "0");
        String s = JSON.toJSONString(map);
        LogUtils.e("----" + s);

        OkHttpUtils
                .postString()
                .url(Urls.mobile_findXylx)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("wish标题" + e);
                        if (isFinishing()) return;
                        UIUtils.showToast("心愿类型加载失败", ActivityWish.this);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e("wish标题" + s);
                        if (isFinishing()) return;
                        // Parses the body as an ActivityWishBean and uses only its res list. Each
                        // entry adds a tab titled with its remark and a page built from its code,
                        // after the initial untitled page.
                        List<ActivityWishBean.ResBean> res = JSONObject.parseObject(s, ActivityWishBean.class).getRes();
                        if (res != null) {
                            for (int i1 = 0; i1 < res.size(); i1++) {
                                String remark = res.get(i1).getRemark();
                                String code = res.get(i1).getCode();
                                listTitle.add(remark);
                                list.add(FragmentWish.newInstance(siteId, code));
                            }
                        }
                        // Runs even when res is null. The adapter already holds list and listTitle,
                        // so it only needs telling.
                        myTablayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setPager() {
        myTablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), this, list, listTitle);
        viewpPager.setAdapter(myTablayoutAdapter);
        tabLayout.setupWithViewPager(viewpPager);
    }
    /**
     * 微心愿提交之前请求接口
     */
    private void postWishSubmit() {
        Map map=new HashMap();
        // Sends the stored user id, which is empty when nobody is logged in.
        map.put("userId",userid);
        String s = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.app_checkAvailableVow)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (isFinishing())return;
                        JSONObject object=JSONObject.parseObject(s);
                        // Stored only for the publish button; nothing is shown to the user here.
                        state = object.getString("state");
                        msg = object.getString("msg");

                    }
                });
    }
    @Subscribe
    public void onEventMainThread(EventBusWishNavigationBean event) {
        // Only stores the choice and relabels the button; the pages are not reloaded here.
        siteCode = event.getSiteId();
        sitName = event.getSitName();
        right_imbt.setText(sitName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in InitView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the confirm dialog once. OK dismisses it and opens WishSubmitActivity; cancel only
     * dismisses it.
     */
    private void postAleart() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.dialog_wish_submit, null);
        builder.setView(inflate);
        TextView cancle = (TextView) inflate.findViewById(R.id.cancle);
        TextView ok = (TextView) inflate.findViewById(R.id.ok);
        et_dialog_text = (TextView) inflate.findViewById(R.id.et_dialog_text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent=new Intent(ActivityWish.this,WishSubmitActivity.class);
                startActivity(intent);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
    }
}
