/*
 * Lets the user choose a category in two levels. Top-level categories load into a list on start.
 * Tapping one asks the presenter for its subcategories, which come back as what 19. They are shown
 * in a SmallCategoryListFragment placed over a frame layout. That fragment is created once under a
 * fixed tag and then reused: it is shown again and given new data on later taps. Back and the
 * title back arrow first hide the fragment and its frame, and only close the screen when the
 * fragment is not visible.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.CategoryListAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class PublicBigCategorylistActivity extends JyBaseActivity<MainPresenter> implements IView, SmallCategoryListFragment.CategorySelectListener {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_contaner)
    FrameLayout mFrameLayout;
    /**
     * Set only when subcategories first arrive; null means the second level was never opened.
     */
    SmallCategoryListFragment categoryFragment;
    private CategoryListAdapter categoryAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_public_category_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("发布类别");
        initRecyclerView();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as onBackPressed: hide the subcategory panel first, and only finish
                // when it is not showing.
                if (categoryFragment != null && categoryFragment.isVisible()) {
                    mFrameLayout.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(categoryFragment);
                    transaction.commit();
                } else {
                    finish();
                }
            }
        });
        categoryAdapter.setOnCategoryClickListener(new CategoryListAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(NeedWhatTabListResp.ResBean item) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The tapped item's code becomes the request argument; the reply arrives as what
                // 19.
                presenter.loadNeedWhatSmallCategories(Message.obtain(PublicBigCategorylistActivity.this, new Object[]{item.getCode()}));
            }
        });
        //加载事项Tabs
        presenter.loadNeedWhatTabs(Message.obtain(this, new Object[]{"0"}));
    }

    private void initRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.pub_color_f5f5f5)));
        // Starts with no items; setItems fills it when the top-level reply (what 12) arrives.
        categoryAdapter = new CategoryListAdapter(this, null, true);
        mRecyclerView.setAdapter(categoryAdapter);

    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Also closes any loading dialog, so an error message never sits behind a spinner.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoadingDialog();
        // The presenter passes "" after the error handler has shown its own toast.
        if (!TextUtils.isEmpty(message)) {
            ArtUtils.makeText(this, message);
        }
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void checkTranslucentWindow() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (categoryFragment != null && categoryFragment.isVisible()) {
            mFrameLayout.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(categoryFragment);
            transaction.commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 12:
                // A reply with no list shows a not-found toast and leaves the current items in
                // place.
                NeedWhatTabListResp tabResultList = (NeedWhatTabListResp) message.obj;
                if ((tabResultList != null) && (tabResultList.getRes() != null)) {
                    if (categoryAdapter != null) {
                        categoryAdapter.setItems(tabResultList.getRes());
                    }
                } else {
                    ArtUtils.makeText(PublicBigCategorylistActivity.this, "没有查到");
                }
                break;
            case 19:
                // Skipped while the inherited paused flag is set, so no fragment transaction is
                // committed then.
                if (paused) {
                    return;
                }
                NeedWhatTabListResp smallCagetories = (NeedWhatTabListResp) message.obj;
                if ((smallCagetories != null) && (smallCagetories.getRes() != null) && (smallCagetories.getRes().size() > 0)) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Reuses a fragment already added under this tag, so repeated taps never stack
                    // a second fragment in the container.
                    categoryFragment = (SmallCategoryListFragment) fragmentManager.findFragmentByTag("PublicBigCategorylistFragment");
                    if (categoryFragment == null) {
                        categoryFragment = new SmallCategoryListFragment();
                        // A new fragment gets its first list through arguments; a reused one gets
                        // later lists through setData.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("small_category", smallCagetories);
                        categoryFragment.setArguments(bundle);
                        fragmentTransaction.add(R.id.fragment_contaner, categoryFragment, "PublicBigCategorylistFragment").commit();
                    } else {
                        if (categoryFragment.isHidden()) {

                            fragmentTransaction.show(categoryFragment).commit();
                        }
                        categoryFragment.setData(smallCagetories);
                    }
                    if (mFrameLayout == null) {
                        return;
                    }
                    mFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    ArtUtils.makeText(PublicBigCategorylistActivity.this, "没有查到");
                    if (mFrameLayout == null) {
                        return;
                    }
                    mFrameLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

}
