/*
 * Top-level screen with two swipeable pages, a news-style education page and SayToOrganizFragment,
 * under a custom two-tab strip. onCreate fills the title bar, and initData wires the back button,
 * a right-hand title button that opens a WeChat mini program for the stored user, and the tab and
 * pager setup. Tab selection switches each tab's TextView between bold with one colour and normal
 * with another. Before leaving, through the back icon or the system back key, the screen removes
 * every page fragment in one transaction.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.main.adapter.FragmentListAdapter;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/**
 * 主题教育活动
 */
public class SubjectEducationActivity extends JyBaseActivity implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tb_wa_tablayout)
     TabLayout mTablayout;
    @BindView(R.id.subject_viewpager)
       NoScrolViewPager viewPager;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView vRightText;

    private ArrayList<Fragment> fragments=new ArrayList<>();
    FragmentListAdapter pagerAdapter;

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return resetScreenOrientation();
    }

    @Nullable
    public MainPresenter resetScreenOrientation() {
        // Returns null, so the activity has no presenter and its IView callbacks are empty.
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subject_education_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until the binding assigns them, so these calls must come after
        // the base setup in super.onCreate.
        mTitle.setText("主题教育");
        vRightText.setVisibility(View.VISIBLE);
        vRightText.setText("智慧组工");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page fragments are removed first, then the activity finishes, the same order
                // that onBackPressed uses.
                checkTranslucentWindow();
                finish();
            }
        });
        vRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()){
                    return;
                }
                // The user id is read from shared preferences under "userid" and defaults to an
                // empty string. An empty value means no login, and a toast is shown instead of
                // launching.
                String userId =  SharePreferenUtils.getString(SubjectEducationActivity.this, "userid", "");
                if (TextUtils.isEmpty(userId)){
                    ArtUtils.makeText(SubjectEducationActivity.this,"请先登入");
                    return;
                }
                // The id is appended as a query parameter to the mini-program page path; for
                // userId "42" the path ends in "intelligentOrg?userId=42".
                String url="pages/forApp/intelligentOrg/intelligentOrg?userId="+userId;
                WeChatHelper.launchMiniProgram(SubjectEducationActivity.this,url);
            }
        });
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() !=null){
                    setTabTextStyle(tab,true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() !=null){
                    setTabTextStyle(tab,false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        SubjectEducationingFragment educationingFragment = new SubjectEducationingFragment();
        SayToOrganizFragment sayToOrganizFragment=new SayToOrganizFragment();
       fragments.add(educationingFragment);
       fragments.add(sayToOrganizFragment);
        pagerAdapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Unlike SayToOrganizFragment's inner pager, this one allows swiping. A limit of 2 keeps
        // both pages alive whichever one is showing.
        viewPager.setCanScroll(true);
        viewPager.setOffscreenPageLimit(2);
        // autoRefresh false keeps the adapter from rebuilding tabs later, so the custom tabs added
        // after removeAllTabs stay in place and still drive the pager by index.
        mTablayout.setupWithViewPager(viewPager,false);
        mTablayout.removeAllTabs();
        TabLayout.Tab tab1 = mTablayout.newTab();
        // The custom view is inflated from a layout whose root is cast to TextView here and in
        // setTabTextStyle. Adding tab1 with selection true fires the listener registered above, so
        // it starts bold.
        tab1.setCustomView(R.layout.tab_subject_main_layout);
        ((TextView)tab1.getCustomView()).setText("主题教育动态");
        mTablayout.addTab(tab1,true );

        TabLayout.Tab tab2 = mTablayout.newTab();
        tab2.setCustomView(R.layout.tab_subject_main_layout);
        ((TextView)tab2.getCustomView()).setText("我对组织有话说");
        mTablayout.addTab(tab2 );
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }


    /**
     * Applies both the typeface and the colour resource, so selection changes both weight and
     * colour. Callers pass only tabs whose custom view is non-null.
     */
    private void setTabTextStyle(TabLayout.Tab tab, boolean selected) {
        if (selected){
            ((TextView)tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView)tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        }else {
            ((TextView)tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView)tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }

    // 移除页面中的所有 Fragment
    private void checkTranslucentWindow() {
        // Each page fragment is removed in a single transaction. commit schedules it rather than
        // running it at once.
        if(fragments!=null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // The fragments are removed before the default back handling finishes the activity.
        checkTranslucentWindow();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
