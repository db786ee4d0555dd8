/*
 * Hosts four question-list pages in a pager that cannot be swiped, with a custom tab strip on top.
 * initData registers a tab-selection listener, fills the page list, attaches the adapter, links
 * the TabLayout to the pager, and then swaps the default tabs for four TextView tabs, selecting
 * the first. The tab-selection listener recolours the TextView of whichever tab gains or loses
 * selection through setTabTextColor. setUserVisibleHint hides the soft keyboard whenever the
 * fragment stops being the visible page of its parent pager.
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

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.main.adapter.SayToOrganizPagerAdapter;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

/**
 *  主题教育 对组织有话说
 */
public class SayToOrganizFragment extends BaseFragment2 implements IView {
    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.subject_viewpager)
    NoScrolViewPager viewPager;
    /**
     * Page order here is also tab order: index 0 is the hot-question page, and indexes 1 to 3 must
     * line up with the tabs added later in initData.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    SayToOrganizPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Delegates to createPresenter, which returns null, so this fragment runs with no
        // presenter and its IView callbacks below do nothing.
        return createPresenter();
    }
    @Nullable
    public MainPresenter createPresenter() {
        return null;
    }
    @Override
    public View initView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        return paramLayoutInflater.inflate(R.layout.fragment_say_to_organiz, paramViewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before any custom tab exists, so the addTab(tab1, true) call later already
        // reaches onTabSelected and colours the first tab. The null checks skip tabs without a
        // custom view, because setTabTextColor casts that view to TextView.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() !=null){
                    setTabTextColor(tab,true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() !=null){
                    setTabTextColor(tab,false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragments.add(new HotQuestionListFragment());
        fragments.add(new IwantSayFragment());
        fragments.add(new MyAskedListFragment());
        fragments.add(new AskedmeListFragment());
        pagerAdapter = new SayToOrganizPagerAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(1);
        // With autoRefresh false, the tabs built from the adapter are not rebuilt when the adapter
        // changes. That lets removeAllTabs clear them for good while keeping the pager-to-tab
        // selection link that this call set up.
        mTablayout.setupWithViewPager(viewPager,false);
        mTablayout.removeAllTabs();

        // Each tab's custom view is inflated from a layout whose root must be a TextView, or the
        // cast here and in setTabTextColor fails.
        TabLayout.Tab tab1 = mTablayout.newTab();
        TextView tableView1=(TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        tableView1.setText("热门问题");
        tab1.setCustomView(tableView1);
        mTablayout.addTab(tab1,true);

        TabLayout.Tab tab2 = mTablayout.newTab();
        TextView tableView2=(TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        tableView2.setText("我有话说");
        tab2.setCustomView(tableView2);
        mTablayout.addTab(tab2 );

        TabLayout.Tab tab3 = mTablayout.newTab();
        TextView tableView3=(TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        tableView3.setText("我的提问");
        tab3.setCustomView(tableView3);
        mTablayout.addTab(tab3 );

        TabLayout.Tab tab4 = mTablayout.newTab();
        TextView tableView4=(TextView) View.inflate(getActivity(), R.layout.tab_subject_main_layout, null);
        tableView4.setText("我被提问");
        tab4.setCustomView(tableView4);
        mTablayout.addTab(tab4 );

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
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the fragment is attached, when getActivity() is
        // still null, so nothing is done then.
        if (this.getActivity() == null) {
            return;
        }
        if (!isVisibleToUser){
            // 隐藏输入法
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                // peekDecorView returns null if the window's decor has not been created yet, in
                // which case there is no token to hide the keyboard from.
                View focus = getActivity().getWindow().peekDecorView();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Selected tabs get one colour resource and unselected tabs get another. The caller guarantees
     * that the custom view is non-null.
     */
    private void setTabTextColor(TabLayout.Tab tab, boolean selected) {
        if (selected){
            ((TextView)tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        }else {
            ((TextView)tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }
}
