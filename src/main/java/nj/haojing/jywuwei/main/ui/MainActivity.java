/*
 * Runs the app's main screen: a tab bar drives a non-swiping pager of five fragments, and the
 * signed-in member's profile is refreshed into shared preferences in the background. initData
 * registers with EventBus, wires tab selection to the pager, builds the pages and custom tab views
 * in checkTranslucentWindow, and then fetches member info if a user id is stored. A touch
 * listener, attached to each tab's view found by reflection, makes the third tab require a login
 * and audio/network permissions and then open the voice screen instead of switching pages. Back
 * presses return to the first page, and on the first page a second press within two seconds quits.
 * A logout event finishes the activity, and a member-update event fetches the profile again and
 * tells listeners about it.
 */
package nj.haojing.jywuwei.main.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.intelligentvoice.ui.IntelligentVoiceActivity;
import nj.haojing.jywuwei.main.event.UpdateHomeEventBus;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.ui.archives.FragmentArchives;
import nj.haojing.jywuwei.main.ui.home.FragmentHome;
import nj.haojing.jywuwei.usercenter.bean.MemberInfo;
import nj.haojing.jywuwei.wuwei.adapter.MyPagerAdapter;
import nj.haojing.jywuwei.wuwei.bean.EventBusLogoutBean;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends JyBaseActivity implements IView {

    @BindView(R.id.main_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.main_viewpager)
    NoScrolViewPager viewPager;
    /**
     * Filled in checkTranslucentWindow in the same order as tabTitles, so fragment i, title i and
     * tab i always refer to the same page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The order fixes the tab positions 0 to 4; the touch listener's check for position 2 and
     * onBackPressed's check for position 0 both rely on it.
     */
    private String[] tabTitles = {"首页", "五微", "小微", "档案馆", "我的"};

    private long lastBackPressTime;//最后一次按下返回键的时间

    /**
     * Shared by every tab view, and reads the tab index from the view tag set in
     * checkTranslucentWindow. It acts only on ACTION_UP at index 2; every other event returns
     * false so that TabLayout's normal touch handling and selection still run.
     */
    View.OnTouchListener tabTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final int position = (int) view.getTag();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (position == 2) {
                    String userId = SharePreferenUtils.getString(MainActivity.this, "userid", "");
                    // Without a stored user id it shows a toast and consumes the event, so the tab
                    // is not selected and nothing else happens.
                    if (TextUtils.isEmpty(userId)) {
                        ArtUtils.makeText(MainActivity.this.getApplicationContext(), "登录后才能使用此功能");
                        return true;
                    }
                    // RxPermissions' request emits a single Boolean that is true only when all six
                    // permissions are granted; that value reaches onPermissionResult through
                    // onNext.
                    new RxPermissions(MainActivity.this)
                            .request(Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.ACCESS_NETWORK_STATE,
                                    Manifest.permission.INTERNET,
                                    Manifest.permission.CHANGE_WIFI_STATE,
                                    Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS)
                            .subscribe(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                // Starts the voice screen only on a full grant; a denial is
                                // ignored without any message to the user.
                                public void onPermissionResult(Boolean granted) {
                                    if (granted) {
                                        Intent intent = new Intent();
                                        intent.setClass(MainActivity.this, IntelligentVoiceActivity.class);
                                        ArtUtils.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onNext(Object o) {
                                    // The Observer is raw, so the emitted value arrives as Object
                                    // and is cast back to the Boolean that request emits.
                                    onPermissionResult((Boolean) o);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // The touch is consumed whether or not permissions are granted, so tapping
                    // this tab never moves the pager to page 2; it only leads to the voice screen.
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentStatus(this, true);
        // EventBus throws if the same subscriber is registered twice, hence the check; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //Tab列表点击监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Tabs without a custom view are skipped; every tab built in
                    // checkTranslucentWindow has one.
                    if (tab.getCustomView() != null) {
                        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.main_tabtextview);
                        ImageView tabImageView = (ImageView) tab.getCustomView().findViewById(R.id.main_tab_imageview);
                        tabTextView.setTextColor(getResources().getColor(R.color.pub_color_333333));
                        int position = tab.getPosition();
                        viewPager.setCurrentItem(position, false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.main_tabtextview);
                        ImageView tabImageView = (ImageView) tab.getCustomView().findViewById(R.id.main_tab_imageview);
                        tabTextView.setTextColor(getResources().getColor(R.color.pub_color_trans_60_4d000000));
                        int position = tab.getPosition();
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must come after the selection listener is registered, for the reason given above.
        checkTranslucentWindow();

        String userId = SharePreferenUtils.getString(this, "userid", "");
        if (!StringUtils.isNullOrEmpty(userId)){
            // needUpdate is false at startup, so the profile is only saved and no update event is
            // posted.
            loadMemberInfo(userId,false);
        }
    }

    /**
     * Posts the user id as JSON to the checkUserId endpoint and parses the reply as MemberInfo. If
     * the reply carries a non-empty user id, it overwrites seven preference keys. With needUpdate
     * set it also posts an UpdateHomeEventBus carrying the party code and name. Network errors are
     * ignored, which leaves the stored values unchanged.
     */
    private void loadMemberInfo(String userId,boolean needUpdate) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // For example, user id "42" gives the body {"userId":"42"}.
        String jsonstr = JSON.toJSONString(params);
        OkHttpUtils.postString()
                .url(Urls.mobile_checkUserId)
                .content(jsonstr)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the activity has begun finishing; in that case it is
                // dropped.
                if (isFinishing()){return;}
                MemberInfo info = JSONObject.parseObject(response, MemberInfo.class);
                if (info != null) {
                    String userId = info.getUserId();
                    String username = info.getUserName();
                    String tel = info.getPhoneCode();
                    String partCode = info.getPartyCode();
                    String partyName=info.getPartyName();
                    String memberLve=info.getMemberLve();

                    // An empty party code becomes "100" and an empty party name becomes a fixed
                    // default name, so neither the saved values nor the event carry an empty
                    // string for these two fields.
                    if (StringUtils.isNullOrEmpty(partCode)) {
                        partCode = "100";
                    }

                    if(StringUtils.isNullOrEmpty(partyName)){
                        partyName="示例单位";
                    }

                    // A reply without a user id saves nothing, so the stored login survives. When
                    // the reply does have one, the other fields are saved as returned, even when
                    // they are empty.
                    if(!StringUtils.isNullOrEmpty(userId)) {
                        SharePreferenUtils.SaveString(MainActivity.this, "userid", userId);
                        SharePreferenUtils.SaveString(MainActivity.this, "username", username);
                        SharePreferenUtils.SaveString(MainActivity.this, "userphone", tel);
                        SharePreferenUtils.SaveString(MainActivity.this, "partcode", partCode);
                        SharePreferenUtils.SaveString(MainActivity.this, "partyname", partyName);
                        SharePreferenUtils.SaveString(MainActivity.this, "memberLve", memberLve);
                        SharePreferenUtils.SaveString(MainActivity.this,"userphoto",info.getUserPhoto());

                        if (needUpdate){
                            UpdateHomeEventBus eventBus=new UpdateHomeEventBus();
                            eventBus.setSitCode(partCode);
                            eventBus.setSitName(partyName);
                            EventBusManager.getInstance().post(eventBus);
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds the five fragments and the adapter, then links the pager and tab bar.
     * setupWithViewPager creates tabs that show only titles; these are removed and replaced by
     * five tabs with custom views, added in the same order as the fragments. Each tab's view then
     * gets its index as a tag and the shared touch listener.
     */
    private void checkTranslucentWindow() {
        fragments.add(new FragmentHome());
        fragments.add(new FragmentWuWei());
        fragments.add(new FragmentXiaoWei());
        fragments.add(new FragmentArchives());
        fragments.add(new FragmentMine());
        MyPagerAdapter pager = new MyPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pager);
        viewPager.setDeleteAnim(true);
        // A limit of 5 covers the other four pages, so all five fragments stay alive once created.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.removeAllTabs();

        TabLayout.Tab homeTab = tabLayout.newTab();
        View homeView = View.inflate(this, R.layout.layout_main_button_tab, null);
        TextView homeTextView = (TextView) homeView.findViewById(R.id.main_tabtextview);
        homeTextView.setText(tabTitles[0]);
        ImageView homeImageView = (ImageView) homeView.findViewById(R.id.main_tab_imageview);
        homeImageView.setImageResource(R.drawable.home_tab_selector);
        homeTab.setCustomView(homeView);
        // Passing true selects this tab, which fires onTabSelected and shows page 0.
        tabLayout.addTab(homeTab, true);

        TabLayout.Tab wuweiTab = tabLayout.newTab();
        View wuweiView = View.inflate(this, R.layout.layout_main_button_tab, null);
        TextView wuweiTextView = (TextView) wuweiView.findViewById(R.id.main_tabtextview);
        wuweiTextView.setText(tabTitles[1]);
        ImageView wuweiImageView = (ImageView) wuweiView.findViewById(R.id.main_tab_imageview);
        wuweiImageView.setImageResource(R.drawable.wuwei_tab_selector);
        wuweiTab.setCustomView(wuweiView);
        tabLayout.addTab(wuweiTab);

        TabLayout.Tab xiaoweiTab = tabLayout.newTab();
        View xiaoweiView = View.inflate(this, R.layout.layout_main_button_tab,null);
        TextView xiaoweiTextView = (TextView) xiaoweiView.findViewById(R.id.main_tabtextview);
        xiaoweiTextView.setText(tabTitles[2]);
        ImageView xiaoweiImageView = (ImageView) xiaoweiView.findViewById(R.id.main_tab_imageview);
        xiaoweiImageView.setImageResource(R.drawable.small_tab_selector);
        xiaoweiTab.setCustomView(xiaoweiView);
        tabLayout.addTab(xiaoweiTab);

        TabLayout.Tab archivesView = tabLayout.newTab();
        View archivesDangAn = View.inflate(this, R.layout.layout_main_button_tab, null);
        TextView dangAnTextView = (TextView) archivesDangAn.findViewById(R.id.main_tabtextview);
        dangAnTextView.setText(tabTitles[3]);
        ImageView dangAnImageView = (ImageView) archivesDangAn.findViewById(R.id.main_tab_imageview);
        dangAnImageView.setImageResource(R.drawable.dangan_tab_selector);
        archivesView.setCustomView(archivesDangAn);
        tabLayout.addTab(archivesView);

        TabLayout.Tab mineTab = tabLayout.newTab();
        View mineView = View.inflate(this, R.layout.layout_main_button_tab, null);
        TextView mineTextView = (TextView) mineView.findViewById(R.id.main_tabtextview);
        mineTextView.setText(tabTitles[4]);
        ImageView mineImageView = (ImageView) mineView.findViewById(R.id.main_tab_imageview);
        mineImageView.setImageResource(R.drawable.mine_tab_selector);
        mineTab.setCustomView(mineView);
        tabLayout.addTab(mineTab);
        // 给每个Tab的视图挂上位置标记和触摸监听
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // If reflection fails, getTabView returns null and that tab gets no tag and no
            // listener, so it keeps plain TabLayout behaviour.
            View view = getTabView(tabLayout, i);
            if (view != null) {
                // The tag is the index that tabTouchListener unboxes to find its position.
                view.setTag(i);
                view.setOnTouchListener(tabTouchListener);
            }
        }
    }

    /**
     * Reads TabLayout.Tab's private field named view through reflection, so the listener is set on
     * the view TabLayout holds for the tab rather than on the custom view alone. Returns null for
     * an out-of-range index, when the field cannot be found, or when access fails.
     */
    public View getTabView(TabLayout tabLayout, int tabIndex) {
        TabLayout.Tab tabAt = tabLayout.getTabAt(tabIndex);
        if (tabAt == null) {
            return null;
        }
        Field field = null;
        View view = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            try {
                field = TabLayout.Tab.class.getDeclaredField("view");
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        // The field is private, so it must be made accessible before field.get can read it.
        field.setAccessible(true);
        try {
            view = (View) field.get(tabAt);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // resetScreenOrientation always returns null, so this activity has no presenter.
        return resetScreenOrientation();
    }

    @Nullable
    public MainPresenter resetScreenOrientation() {
        return null;
    }

    /**
     * The first press, or a press more than 2000 ms after the last hint, shows a hint and records
     * the time; a press within 2000 ms calls ArtUtils.killAll. For example, a hint at t=10,000
     * followed by a press at 11,500 gives 1,500 ≤ 2000, so the app exits, while a press at 12,500
     * would show the hint again. lastBackPressTime starts at 0, so the first press always shows
     * the hint.
     */
    private void exitOnDoubleBack() {
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            ArtUtils.makeText(this.getApplicationContext(), "再按一次退出程序");
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        ArtUtils.killAll();
    }

    @Override
    public void onBackPressed() {
        // From pages 1 to 4, back returns to page 0 instead of counting toward exit.
        if (tabLayout.getSelectedTabPosition() > 0) {
            viewPager.setCurrentItem(0);// 当不是首页的时候，会回到首页。
            return;
        }
        exitOnDoubleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusLogoutBean taBean) {
        // Comparing from the literal means a null flag is simply ignored; only "1" finishes the
        // activity.
        if ("1".equals(taBean.getLoginout())) {
            finish();
        }
    }

    /**
     * Delivered on the main thread. It fetches the profile again with needUpdate true, so an
     * UpdateHomeEventBus is posted once the new values are saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataMember(MemberInfoEventBus infoBean){
        String userId = SharePreferenUtils.getString(this, "userid", "");
        if (!StringUtils.isNullOrEmpty(userId)){
            loadMemberInfo(userId,true);
        }
    }
}
