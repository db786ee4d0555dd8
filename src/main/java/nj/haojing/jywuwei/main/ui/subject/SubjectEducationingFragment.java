/*
 * Hosts three article-list pages in a pager with custom text tabs. initData builds three
 * SubjectEducationingListFragment pages, each with a different SUBJECT_EDU_TYPE argument, and
 * gives them to a SubjectFragmentPagerAdapter. It then links the TabLayout to the pager and swaps
 * the generated tabs for TextView tabs whose color follows selection. setUserVisibleHint hides the
 * soft keyboard when this fragment stops being visible.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.main.adapter.SubjectFragmentPagerAdapter;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

/**
 *
 * @description 主题教育动态
 */
public class SubjectEducationingFragment extends BaseFragment2 implements IView {

    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;

    @BindView(R.id.subject_viewpager)
    NoScrolViewPager viewPager;

    SubjectFragmentPagerAdapter pagerAdapter;
    /**
     * Pages in tab order. Index i here must match the i-th custom tab added at the end of
     * initData, because the tab-pager link selects pages by tab position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_educationing, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before any tab exists, so the addTab(..., true) call below already fires
        // onTabSelected and colors the first tab. Tabs not yet selected keep the text color from
        // tab_subject_main_layout.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, such as those setupWithViewPager generates before
                // removeAllTabs, are skipped, so the TextView cast in updateTabTextColor never
                // meets them.
                if (tab != null && tab.getCustomView() != null) {
                    updateTabTextColor(tab, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabTextColor(tab, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SubjectEducationingListFragment tabFragment1 = new SubjectEducationingListFragment();
        Bundle b1 = new Bundle();
        b1.putString("SUBJECT_EDU_TYPE","1070000");
        tabFragment1.setArguments(b1);
        fragments.add(tabFragment1);

        SubjectEducationingListFragment tabFragment2 = new SubjectEducationingListFragment();
        Bundle b2 = new Bundle();
        b2.putString("SUBJECT_EDU_TYPE","1070005");
        tabFragment2.setArguments(b2);
        fragments.add(tabFragment2);

        SubjectEducationingListFragment tabFragment3 = new SubjectEducationingListFragment();
        Bundle b3 = new Bundle();
        b3.putString("SUBJECT_EDU_TYPE","1070010");
        tabFragment3.setArguments(b3);
        fragments.add(tabFragment3);


        pagerAdapter = new SubjectFragmentPagerAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(1);
        // With autoRefresh false the tabs are filled from the adapter once and are not rebuilt on
        // later adapter changes, so the custom tabs added below stay.
        mTablayout.setupWithViewPager(viewPager,false);

        // Drops the adapter-generated tabs. The listeners that setupWithViewPager installed stay
        // in place, so the custom tabs added next still switch pages by position.
        mTablayout.removeAllTabs();

        TabLayout.Tab newTab = mTablayout.newTab();
        TextView mSampling = (TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        mSampling.setText("学习研讨");
        newTab.setCustomView(mSampling);
        // The true flag selects this first tab, which shows page 0 and colors the tab through the
        // listener above.
        mTablayout.addTab(newTab,true);

        TabLayout.Tab dataTab = mTablayout.newTab();
        TextView sendDate = (TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        sendDate.setText("调查研究");
        dataTab.setCustomView(sendDate);
        mTablayout.addTab(dataTab);

        TabLayout.Tab sReasonTab = mTablayout.newTab();
        TextView sendReason = (TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        sendReason.setText("对标整改");
        sReasonTab.setCustomView(sendReason);
        mTablayout.addTab(sReasonTab);
    }

    /**
     * The TextView cast holds because every custom tab is inflated from tab_subject_main_layout
     * and already cast to TextView when it is created.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        } else {
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Nullable
    public MainPresenter createPresenter() {
        // Builds a new MainPresenter on each call, from the host activity's app component.
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return this.createPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while no activity is attached. In that case nothing is done.
        if (getActivity() == null) {
            return;
        }
        if (!isVisibleToUser) {
            // 不可见时
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return;
            }
            // The keyboard is hidden only while an input method is active. peekDecorView returns
            // null if the window has no decor yet, and the method then stops.
            if (inputMethodManager.isActive()) {
                View decorView = getActivity().getWindow().peekDecorView();
                if (decorView == null) {
                    return;
                }
                inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
        }
    }

}
