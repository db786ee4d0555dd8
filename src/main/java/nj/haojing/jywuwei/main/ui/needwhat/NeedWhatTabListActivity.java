/*
 * Sets up the title bar and the two buttons, ties the tab strip and pager together, then asks the
 * presenter for the categories. The reply comes back through handleMessage as what 12 and is the
 * only message acted on. The same list then builds both the tabs and the pager adapter, so tab i
 * and page i always show the same category. Taps that open other screens go through open, which
 * drops them when RepeatGuard reports a repeat.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.adapter.NeedWhatTabPagerAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

/**
 * 身边缺个啥: one tab per need category, each page a NeedWhatListFragment of that category.
 * "我的发布" opens the user's own posts and "我要发布" opens a new post.
 */
public class NeedWhatTabListActivity extends JyBaseActivity<MainPresenter> implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mMyPublic;
    @BindView(R.id.tb_need_what_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_need_what)
    ViewPager viewPager;
    @BindView(R.id.tv_new_public)
    TextView mNewPublic;

    /**
     * Only returns the layout id; the views are bound after inflation, so initData can use them.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_need_what_tab_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("身边缺个啥");
        mMyPublic.setText("我的发布");
        mMyPublic.setVisibility(View.VISIBLE);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMyPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(MyPubNeedWhatListActivity.class);
            }
        });
        mNewPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(NewPublicActivity.class);
            }
        });
        // These two listeners keep tab and page in step both ways: swiping moves the indicator,
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
        mTablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The categories come back as case 12 and become the tabs.
        presenter.loadNeedWhatTabs(Message.obtain(this, new Object[]{"0"}));
    }

    /**
     * Starts the given screen unless RepeatGuard.isRepeat() returns true, in which case the tap
     * does nothing.
     */
    private void open(Class<?> screen) {
        if (RepeatGuard.isRepeat()) {
            return;
        }
        startActivity(new Intent(this, screen));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // A reply that lands while the activity is finishing is dropped, so no tabs or adapter are
        // built for a closing screen.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 12:
                NeedWhatTabListResp tabs = (NeedWhatTabListResp) message.obj;
                // A null reply, a null list and an empty list all end here with a toast, and the
                // tabs and adapter already shown stay as they were.
                if (tabs == null || tabs.getRes() == null || tabs.getRes().isEmpty()) {
                    ArtUtils.makeText(this, "没有查到");
                    return;
                }
                // Clearing first means a second reply replaces the tabs instead of appending a
                // duplicate set.
                mTablayout.removeAllTabs();
                for (NeedWhatTabListResp.ResBean tab : tabs.getRes()) {
                    // Tabs are added unselected; the selection comes only after the adapter
                    // exists, so the pager has a page to move to.
                    mTablayout.addTab(mTablayout.newTab().setText(tab.getRemark()), false);
                }
                viewPager.setAdapter(new NeedWhatTabPagerAdapter(getSupportFragmentManager(), tabs.getRes()));
                // getTabAt(0) cannot be null because the list was checked non-empty. Selecting it
                // moves the pager to page 0 through the tab listener.
                mTablayout.getTabAt(0).select();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Only the loading dialog is closed; the message text itself is not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoadingDialog();
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
