/*
 * Hosts five ranking lists in a ViewPager under a TabLayout, where each tab shows a text label
 * that turns one color when selected and another when not. initData wires the back button and the
 * tab-selection listener. It then calls checkTranslucentWindow, which fills the pager through
 * setupFragments and replaces the pager's default tabs with custom labelled ones. Tab position N
 * drives page N, so the labels and the fragments list must stay in the same order. The presenter
 * is a MainPresenter, and the IView callbacks do nothing here.
 */
package nj.haojing.jywuwei.main.ui.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.main.adapter.FragmentListAdapter;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class RankListTabActivity extends JyBaseActivity implements IView {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.subject_viewpager)
    NoScrolViewPager viewPager;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    /**
     * Sets the page order of the pager: index 0 and 1 are DlRankListFragment with rankListType "1"
     * and "2", followed by the like, service and claim lists. setupFragments appends to this list,
     * so it holds five entries after one call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentListAdapter pagerAdapter;

    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_rank_list_layout;
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // Runs after super.onCreate, which must have bound mTitle by now, or this line throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        mTitle.setText("排名榜");
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered before checkTranslucentWindow adds tabs, so addTab(homeTab, true) already
        // fires onTabSelected and paints the first label in the selected color. The other four
        // labels keep the layout's default text color until they are first deselected.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped because updateTabTextColor casts the
                // custom view to TextView.
                if (tab != null && tab.getCustomView() != null) updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last so that the listener above sees the first tab's selection.
        checkTranslucentWindow();

    }

    @Override
    @android.support.annotation.Nullable
    public IPresenter obtainPresenter() {
        // Each call builds a new MainPresenter from the app component; resetScreenOrientation has
        // no other effect.
        return resetScreenOrientation();
    }

    @android.support.annotation.Nullable
    public MainPresenter resetScreenOrientation() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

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
    /**
     * When bool is true the label gets the selected color pub_color_f80f08, and when false the
     * unselected one. The custom view must be a TextView, as checkTranslucentWindow creates it.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean bool) {
        if (bool) {
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        } else {
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }
    private void checkTranslucentWindow() {
        // Skips building fragments and tabs if the activity is already closing.
        if (isFinishing()) {
            return;
        }
        setupFragments();
        // setupWithViewPager links tab selection to page position and creates one tab per adapter
        // page. removeAllTabs then drops those tabs, so the five custom tabs below take their
        // places at positions 0 to 4.
        mTablayout.setupWithViewPager(viewPager);
        mTablayout.removeAllTabs();
        TabLayout.Tab homeTab = mTablayout.newTab();
        TextView customView = (TextView) View.inflate(this, R.layout.tab_subject_main_layout, null);
        customView.setText("登录");
        homeTab.setCustomView(customView);
        // Passing true selects this tab, which shows page 0.
        mTablayout.addTab(homeTab, true);

        TabLayout.Tab tab2 = mTablayout.newTab();
        TextView customView2 = (TextView) View.inflate(this, R.layout.tab_subject_main_layout, null);
        customView2.setText("评论数");
        tab2.setCustomView(customView2);
        mTablayout.addTab(tab2);

        TabLayout.Tab tab3 = mTablayout.newTab();
        TextView customView3 = (TextView) View.inflate(this, R.layout.tab_subject_main_layout, null);
        customView3.setText("点赞数");
        tab3.setCustomView(customView3);
        mTablayout.addTab(tab3);

        TabLayout.Tab tab4 = mTablayout.newTab();
        TextView customView4 = (TextView) View.inflate(this, R.layout.tab_subject_main_layout, null);
        customView4.setText("服务次数");
        tab4.setCustomView(customView4);
        mTablayout.addTab(tab4);

        TabLayout.Tab tab5 = mTablayout.newTab();
        TextView customView5 = (TextView) View.inflate(this, R.layout.tab_subject_main_layout, null);
        customView5.setText("认领数");
        tab5.setCustomView(customView5);
        mTablayout.addTab(tab5);
    }

    private void setupFragments() {
        DlRankListFragment subjectReminFragment = new DlRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rankListType","1");
        subjectReminFragment.setArguments(bundle);
        fragments.add(subjectReminFragment);
        DlRankListFragment subjectReminFragment1 = new DlRankListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("rankListType","2");
        subjectReminFragment1.setArguments(bundle2);
        fragments.add(subjectReminFragment1);
        fragments.add(new RankClickLikeListFragment());
        fragments.add(new RankServiceListFragment());
        fragments.add(new RankClaimListFragment());
        pagerAdapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCanScroll(true);
        // Keeps one page on each side of the current one alive; for example, viewing page 2
        // retains pages 1 and 3.
        viewPager.setOffscreenPageLimit(1);
    }
}
