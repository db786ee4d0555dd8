/*
 * Shows a screen with a title bar and two tappable areas: the left area opens
 * MyCreditScoreActivity and the right area opens PubArchivesActivity. initData sizes the title
 * bar, posts work that sets each area's top margin from the height left below the bar, wires the
 * click handlers, and posts one more title-bar sizing. adjustTitleLayout makes the bar taller by
 * the status bar height and sets light status bar flags on the host window. It runs again whenever
 * the fragment becomes visible through onHiddenChanged or setUserVisibleHint. No presenter is
 * created.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class FragmentArchives extends BaseFragment2 implements IView {

    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.ll_title_layout)
    LinearLayout mTitleNewsBackLayout;
    @BindView(R.id.iv_pub_archivesleft)
    LinearLayout ivPubArchivesleft;
    @BindView(R.id.iv_pub_integr_right)
    LinearLayout ivPubIntegrRight;


    /**
     * Returns whatever createPresenter gives, which here is null, so this fragment runs without a
     * presenter.
     */
    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return null;
    }
    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_archives_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adjustTitleLayout();
        // top margins are a share of the screen height left below the title bar
        ivPubArchivesleft.post(new Runnable() {
            @Override
            public void run() {
                // Running inside post defers this to a later UI-thread turn, so
                // mTitleNewsBackLayout.getHeight() reflects the laid-out bar rather than 0.
                int screenHeight=ArtUtils.getScreenHeidth(getActivity());
                // Example: a 1920 px screen, a 216 px title bar and 60 dp at density 3 (180 px)
                // leave 1524 px, and 0.3 of that gives a 457 px top margin because the cast
                // truncates 457.2.
                int alltitleHei= screenHeight-mTitleNewsBackLayout.getHeight()- ArtUtils.dip2px(getActivity(), 60);
                int imgLeftTopargin=(int)(alltitleHei*0.3);
                // The cast assumes the area's parent is a RelativeLayout; any other parent would
                // make it throw ClassCastException.
                RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) ivPubArchivesleft.getLayoutParams();
                layoutParams.topMargin=imgLeftTopargin;
                ivPubArchivesleft.setLayoutParams(layoutParams);
            }
        });
        ivPubIntegrRight.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight=ArtUtils.getScreenHeidth(getActivity());
                int alltitleHei= screenHeight-mTitleNewsBackLayout.getHeight()- ArtUtils.dip2px(getActivity(), 60);
                // The right area takes 0.2 of the same remaining height, so the example above
                // gives 304 px.
                int imgLeftTopargin=(int)(alltitleHei*0.2);
                RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) ivPubIntegrRight.getLayoutParams();
                layoutParams.topMargin=imgLeftTopargin;
                ivPubIntegrRight.setLayoutParams(layoutParams);
            }
        });

        ivPubArchivesleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without starting an activity when RepeatGuard.isRepeat() reports true.
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyCreditScoreActivity.class);
                startActivity(intent);
            }
        });
        ivPubIntegrRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), PubArchivesActivity.class);
                startActivity(intent);
            }
        });

        // Posted after the two margin runnables, so it runs after them and sizes the title bar
        // again once the fragment is attached to its activity.
        ivPubArchivesleft.post(new Runnable() {
            @Override
            public void run() {
                adjustTitleLayout();
            }
        });
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    /**
     * When the fragment is shown again after being hidden, the bar and the status bar flags are
     * reapplied, since those flags belong to the whole activity window.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            adjustTitleLayout();
        }
    }

    /**
     * Does the same for visibility hints; this can be called before the views are bound, which the
     * null check in adjustTitleLayout handles.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                adjustTitleLayout();
            }
    }



    /**
     * With status bar support, the bar's height is the 48 dimension plus the status bar height,
     * and the top padding moves its content below the status bar. Example: a 144 px dimension and
     * a 72 px status bar give a 216 px bar with 72 px padding. Without support, only the 48
     * dimension is used. Returns early while the views are unbound.
     */
    private void adjustTitleLayout() {
        if (mTitleNewsBackLayout == null) {
            return;
        }
        setLightStatusBar();
        ViewGroup.LayoutParams layoutParams = mTitleNewsBackLayout.getLayoutParams();
        if (StatusBarUtils.isSupported()) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48) + statusBarHeight;
            mTitleNewsBackLayout.setPadding(0, statusBarHeight, 0, 0);
        } else {
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48);
        }
        mTitleNewsBackLayout.setLayoutParams(layoutParams);
    }

    /**
     * Acts only on API 23 and up and only while attached to an activity with a window; otherwise
     * nothing changes.
     */
    private void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                View decorView = getActivity().getWindow().getDecorView();
                // layout drawn behind the status bar, with dark status bar icons
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}
