/*
 * Hosts the committee studio as a tab bar over a pager of fragments. initData(Bundle) registers
 * the tab style listener and then calls the presenter with the stored user id. handleMessage with
 * what 33 reads a CommitteeTabResp and builds the pages. The "ask a question" and "my questions"
 * pages are always added, and "questions to me" is added only when the response marks the user as
 * a committee member. Tabs are built by hand in the same order as the fragments list, so tab i
 * shows page i. Leaving through the title-bar back button or system back first removes all page
 * fragments and then finishes.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeTabResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

//委员工作室tab
public class CommitteeWorkAreaActivity extends JyBaseActivity implements IView {
    FragmentListAdapter pagerAdapter;
    /**
     * Holds the pages in tab order. It is filled only in handleMessage and read by
     * checkTranslucentWindow() to remove them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView vRightText;
    @BindView(R.id.subject_viewpager)
    NoScrolViewPager viewPager;

    /**
     * Casts the custom view to TextView, which holds for every tab built in handleMessage from
     * tab_subject_main_layout. A selected tab gets a bold face and one colour; an unselected tab
     * gets a normal face and the other colour.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            ((TextView) tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        } else {
            ((TextView) tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }

    /**
     * Removes every page fragment in one transaction, so the pages are detached before the
     * activity finishes.
     */
    private void checkTranslucentWindow() {
        if (fragments != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_committee_work_area_layout;
    }

    @Override
    public void showMessage(@NonNull String msg) {
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Drops a response that arrives while the activity is finishing, so no fragments or tabs
        // are added to a closing screen.
        if (CommitteeWorkAreaActivity.this.isFinishing()) {
            return;
        }
        switch (message.what) {
            case 33:
                CommitteeTabResp resp = (CommitteeTabResp) message.obj;
                CommitteeWorkIwantSayFragment iwantSayFragment = new CommitteeWorkIwantSayFragment();
                CommitteeMyAskedListFragment askedListFragment = new CommitteeMyAskedListFragment();
                fragments.add(iwantSayFragment);
                fragments.add(askedListFragment);
                boolean isCommittee=false;
                // A null anywhere along resp and resp.getUser() leaves isCommittee false, so a
                // failed or empty response still yields the two basic pages.
                if (resp != null&&resp.getUser()!=null&&resp.getUser().isCommittee()) {
                    isCommittee=true;
                }
                if(isCommittee) {
                    CommitteeAskedmeListFragment fragment = new CommitteeAskedmeListFragment();
                    fragments.add(fragment);
                }
                // For a committee member the list holds three fragments and three tabs are added
                // below; for anyone else it holds two of each.
                pagerAdapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCanScroll(true);
                // There are at most three pages, so a limit of 2 keeps every page alive whichever
                // one is shown, and switching tabs does not recreate them.
                viewPager.setOffscreenPageLimit(2);
                // Passing false stops the tab bar from rebuilding its tabs when the adapter
                // changes. The tabs it creates from the adapter are then cleared, so only the
                // custom tabs below remain, and their order must match the fragments list.
                mTablayout.setupWithViewPager(viewPager, false);
                mTablayout.removeAllTabs();

                TabLayout.Tab tab1Item = mTablayout.newTab();
                // 使用自定义样式，以便单独加粗选中项
                tab1Item.setCustomView(R.layout.tab_subject_main_layout);
                TextView tv1 = (TextView) tab1Item.getCustomView();
                tv1.setText("我要提问");
                // Selecting the first tab here fires the listener registered in initData(Bundle), which
                // applies the bold selected style. That listener is registered before the request
                // is sent.
                mTablayout.addTab(tab1Item, true);

                // Added without selecting it, so the first tab stays selected and keeps its bold
                // style.
                TabLayout.Tab tab2Item = mTablayout.newTab();
                tab2Item.setCustomView(R.layout.tab_subject_main_layout);
                ((TextView) tab2Item.getCustomView()).setText("我的提问");
                mTablayout.addTab(tab2Item);
                // Uses the same flag as the fragment list, so the tab count and the page count
                // stay equal.
                if(isCommittee) {
                    TabLayout.Tab fragmentItem = mTablayout.newTab();
                    fragmentItem.setCustomView(R.layout.tab_subject_main_layout);
                    ((TextView) fragmentItem.getCustomView()).setText("我被提问");
                    mTablayout.addTab(fragmentItem);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTranslucentWindow();
                finish();

            }
        });

        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips tabs without a custom view, such as those the pager setup creates before
                // removeAllTabs(), because updateTabStyle casts the custom view.
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ((MainPresenter) presenter).E(Message.obtain(this, new Object[]{SharePreferenUtils.getString(this,"userid","")}));
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onBackPressed() {
        // Removes the pages before the default back handling, the same as the title-bar back
        // button does.
        checkTranslucentWindow();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so mTitle must already be bound by then or this call
        // throws.
        mTitle.setText("委员工作室");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
