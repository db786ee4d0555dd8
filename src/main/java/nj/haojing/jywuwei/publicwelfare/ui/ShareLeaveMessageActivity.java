/*
 * Hosts the message board as three pager pages under custom tabs: asking, my messages and my
 * replies. initData reads the asked person's name and id and the item id from the intent into a
 * NeedAsker, which the pages fetch through getNeedAnswerName. Tabs are rebuilt by hand after the
 * pager is linked, and their text style follows selection. Before leaving by the back icon or the
 * back key, all three pages are removed from the fragment manager. The activity has no presenter,
 * and its own view callbacks do nothing.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.publicwelfare.adapter.FragmentListAdapter;
import nj.haojing.jywuwei.publicwelfare.interfaces.IShareLeaveMessageActivity;
import nj.haojing.jywuwei.publicwelfare.model.entity.NeedAsker;

public class ShareLeaveMessageActivity extends JyBaseActivity implements IView,IShareLeaveMessageActivity {


    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;


    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;


    @BindView(R.id.subject_viewpager)
    NoScrolViewPager viewPager;


    /**
     * Serves the fragments list in order, so each page index matches the order in which the tabs
     * are added.
     */
    FragmentListAdapter pagerAdapter;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Built in initData and handed to every page; it is null before that.
     */
    private NeedAsker needAsker;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_share_leave_message_layout;
    }

    /**
     * The tab's custom view must be a TextView or the cast fails; selected tabs get bold text in
     * one color, others normal text in another.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            ((TextView) tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_f80f08));
        } else {
            ((TextView) tab.getCustomView()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.pub_color_trans_45_73000000));
        }
    }

    /**
     * The activity sends no requests, so these view callbacks are left empty.
     */
    @Override
    public void showMessage(@NonNull String message) {


    }

    @Override
    public void handleMessage(@NonNull Message message)
    {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves a null field, which the ask page rejects with a prompt on submit.
        String askPeopleName=getIntent().getStringExtra("ask_people_name");
        String askPeopleId=getIntent().getStringExtra("ask_people_id");
        String thingsId=getIntent().getStringExtra("ask_things_id");
        //提问人
        needAsker=new NeedAsker();
        needAsker.setUserId(askPeopleId);
        needAsker.setUserNAme(askPeopleName);
        needAsker.setThingsId(thingsId);

        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same page removal as onBackPressed, done before finishing.
                checkTranslucentWindow();
                finish();
            }
        });
        // Registered before any tab is added, so selecting the first tab while adding it already
        // styles it.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab!=null && tab.getCustomView()!=null)
                    updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null)
                    updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //我要留言
        ShareINeedAskeFragment shareINeedAskeFragment=new ShareINeedAskeFragment();
        //我的留言
        ShareMyAskedListFragment shareMyAskedListFragment=new ShareMyAskedListFragment();
        //我的回复
        ShareAskedmeListFragment shareAskedmeListFragment=new ShareAskedmeListFragment();

        // This order fixes page order: 0 asks, 1 lists my messages, 2 lists my replies.
        fragments.add(shareINeedAskeFragment);
        fragments.add(shareMyAskedListFragment);
        fragments.add(shareAskedmeListFragment);

        pagerAdapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCanScroll(true);
        // With three pages, a limit of 2 keeps every page created from any position, so the list
        // pages exist while the ask page is shown.
        viewPager.setOffscreenPageLimit(2);
        // autoRefresh is false, and the tabs created from the pager are removed at once so they
        // can be replaced by custom-view tabs added in page order.
        mTablayout.setupWithViewPager(viewPager, false);
         mTablayout.removeAllTabs();


        TabLayout.Tab allTab = mTablayout.newTab();
        allTab.setCustomView(R.layout.tab_share_leave_message_layout);
        ((TextView) allTab.getCustomView()).setText("我要留言");
        // Passing true selects this first tab, matching page 0.
        mTablayout.addTab(allTab, true);

        TabLayout.Tab orderSendTab = mTablayout.newTab();
        orderSendTab.setCustomView(R.layout.tab_share_leave_message_layout);
        ((TextView) orderSendTab.getCustomView()).setText("我的留言");
        mTablayout.addTab(orderSendTab);


        TabLayout.Tab orderCompleteTab = mTablayout.newTab();
        orderCompleteTab.setCustomView(R.layout.tab_share_leave_message_layout);
        ((TextView) orderCompleteTab.getCustomView()).setText("我的回复");
        mTablayout.addTab(orderCompleteTab);


    }

    @Override
    public void showLoading() {

    }


    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // resetScreenOrientation only returns null, so the activity runs without a presenter.
        return resetScreenOrientation();
    }

    @Override
    public NeedAsker getNeedAnswerName() {
        return needAsker;
    }

    @Nullable
    public MainPresenter resetScreenOrientation(){return null;}

    @Override
    public void onBackPressed() {
        // Pages are removed before the default back handling runs.
        checkTranslucentWindow();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and relies on mTitle being bound by then.
        mTitle.setText("留言板");
    }


    private void checkTranslucentWindow() {

        if (fragments!=null){
            // Despite the variable name this is the activity's support fragment manager; all three
            // removals go into one transaction that is committed once.
            FragmentManager childFragmentManager = getSupportFragmentManager();
           FragmentTransaction transaction= childFragmentManager.beginTransaction();
            for (Fragment fragment:fragments
                 ) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
