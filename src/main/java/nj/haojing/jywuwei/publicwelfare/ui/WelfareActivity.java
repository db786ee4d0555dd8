/*
 * Hosts the public group-buy product list with a search overlay above it. initData adds a
 * WelfareFragment for product type 1 to the main container, and it makes the keyword box toggle a
 * ShareBarOrBussinessInputSearchFragment in a separate overlay container. A chosen keyword comes
 * back through getKetWord, which fills the box and forwards the search to the list fragment. Back,
 * from the title button or the system key, first closes the overlay if it is showing. Otherwise it
 * removes the list fragment before leaving.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.publicwelfare.interfaces.IshareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;

public class WelfareActivity extends JyBaseActivity implements IView, IshareBarListActivity {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tb_wa_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.cel_keyword)
    TextView cElInputKeyWord;
    @BindView(R.id.search_framelayout_contaner)
    FrameLayout mFrameLayout;
    /**
     * The list fragment, looked up or added under the tag "NO_MOVING_FRAGMENT_TAG". It is set to
     * null once removed on exit, which makes getKetWord stop forwarding searches.
     */
    private WelfareFragment welfareFragment;
    /**
     * The search overlay fragment, null until the keyword box is first tapped.
     */
    private ShareBarOrBussinessInputSearchFragment searchFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welfare_list_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("公益团购");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(WelfareActivity.this, cElInputKeyWord);
                // Same branching as onBackPressed: a visible overlay is only hidden, and the
                // activity stays open.
                if (searchFragment != null && searchFragment.isVisible()) {
                    mFrameLayout.setVisibility(View.GONE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.hide(searchFragment);
                    transaction.commit();
                } else {
                    checkTranslucentWindow();
                    WelfareActivity.this.finish();
                }
            }
        });

        cElInputKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrameLayout.setVisibility(View.VISIBLE);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The overlay is looked up by tag first, so an existing instance, including one
                // restored by the fragment manager, is reused instead of adding a second one.
                searchFragment = (ShareBarOrBussinessInputSearchFragment) manager.findFragmentByTag("WelfareActivity_ShareBarOrBussinessInputSearchFragment");
                if (searchFragment == null) {
                    searchFragment = new ShareBarOrBussinessInputSearchFragment();
                    // On the first tap the overlay is added and shown, and the method returns
                    // before the toggle below.
                    transaction.add(R.id.search_framelayout_contaner, searchFragment, "WelfareActivity_ShareBarOrBussinessInputSearchFragment").show(searchFragment).commit();
                    return;
                }

                /*隐藏时显示，显示时隐藏*/
                if (searchFragment.isVisible()) {
                    transaction.hide(searchFragment);
                    mFrameLayout.setVisibility(View.GONE);
                } else {
                    transaction.show(searchFragment);
                    mFrameLayout.setVisibility(View.VISIBLE);
                }

                transaction.commit();
            }
        });

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // If a fragment with this tag already exists, as after the fragment manager restores
        // state, no new one is added and the begun transaction is left uncommitted.
        welfareFragment = (WelfareFragment) manager.findFragmentByTag("NO_MOVING_FRAGMENT_TAG");
        if (welfareFragment != null) return;

        welfareFragment = new WelfareFragment();
        // The type travels as "WEL_PRODUCT_TYPE", and WelfareFragment sends it with every product
        // query.
        int type = 1;//设置种目标识 1：公益团购
        Bundle bundle = new Bundle();
        bundle.putInt("WEL_PRODUCT_TYPE", type);
        welfareFragment.setArguments(bundle);
        transaction.add(R.id.framelayout_contaner, welfareFragment, "NO_MOVING_FRAGMENT_TAG").commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return resetScreenOrientation();
    }

    @Nullable
    public WelfarePresenter resetScreenOrientation() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getKetWord(String key) {
        cElInputKeyWord.setText(key);
        if (welfareFragment == null) return;
        welfareFragment.search(key);
    }

    /**
     * Removes the list fragment and drops the reference to it; this is called just before the
     * activity finishes.
     */
    private void checkTranslucentWindow() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (welfareFragment != null) {
            transaction.remove(welfareFragment);
        }
        transaction.commit();
        welfareFragment = null;
    }

    @Override
    public void onBackPressed() {
        //隐藏软键盘
        me.jessyan.art.utils.DeviceUtils.hideSoftInput(WelfareActivity.this, cElInputKeyWord);
        if (searchFragment != null && searchFragment.isVisible()) {
            mFrameLayout.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(searchFragment);
            transaction.commit();
            return;
        }

        // Reached only when no overlay is visible; the removal is committed before the default
        // back handling closes the activity.
        checkTranslucentWindow();
        super.onBackPressed();
    }
}
