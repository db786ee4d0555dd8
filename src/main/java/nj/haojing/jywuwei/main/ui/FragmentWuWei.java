/*
 * Shows a main-screen tab: a title bar with an area label, plus five entry tiles that each open
 * another screen with the current site id as a siteId extra. That id comes from AppInfo when the
 * tab becomes visible, unless the area picker has already returned an id and a name. The picker is
 * started for a result. Each time the tab is shown, the title bar is resized to sit below the
 * status bar.
 */
package nj.haojing.jywuwei.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.main.event.UpdateHomeEventBus;
import nj.haojing.jywuwei.wuwei.base.BaseFragment;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.view.ActivityAction;
import nj.haojing.jywuwei.wuwei.view.ActivityNews;
import nj.haojing.jywuwei.wuwei.view.ActivityPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;
import nj.haojing.jywuwei.wuwei.view.ActivityStars;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWuWei extends BaseFragment {
    @BindView(R.id.ll_stars)
    RelativeLayout ll_stars;
    @BindView(R.id.ll_action)
    RelativeLayout ll_action;
    @BindView(R.id.ll_platform)
    RelativeLayout ll_platform;
    @BindView(R.id.ll_news)
    RelativeLayout ll_news;
    @BindView(R.id.ll_wish)
    RelativeLayout ll_wish;
    @BindView(R.id.tv_organization)
    TextView tv_organization;
    @BindView(R.id.choose_area)
    LinearLayout choose_area;
    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;

    /**
     * Serves both as the request code for the area picker and as the result code the picker must
     * return. onActivityResult accepts a result only when both equal this value, 0.
     */
    private int requestCode = 0;
    private String siteId = "";
    /**
     * Empty until the picker returns a name. setUserVisibleHint treats empty or null as meaning no
     * local choice was made, and reloads siteId from AppInfo.
     */
    private String siteName = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_wuwei;
    }

    @Override
    protected void setUpData() {

    }

    /**
     * 当前页是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the tab becomes visible. siteId is loaded from AppInfo only while no area
        // has been picked here, so a siteId taken from the picker is kept.
        if (isVisibleToUser){
            updateTitleLayout();
            if (siteName == null || siteName.length() == 0) {
                siteId = AppInfo.getInstance().getCode();
            }
        }
    }

    /**
     * Returns quietly when the views are not bound yet, because a visibility hint can arrive
     * before the view exists. The bar height is the status bar plus dimen_48, and the top padding
     * equals the status bar. For example, a 72 px status bar and a 144 px dimen_48 give a 216 px
     * bar whose content starts 72 px down.
     */
    private void updateTitleLayout() {
        if (ll_title_layout == null) {
            return;
        }
        setLightStatusBar();
        ViewGroup.LayoutParams layoutParams = ll_title_layout.getLayoutParams();
        if (StatusBarUtils.isSupported()) {
            int statusbar = StatusBarUtils.getStatusBarHeight((Context) getActivity());
            layoutParams.height = statusbar + getResources().getDimensionPixelOffset(R.dimen.dimen_48);
            ll_title_layout.setPadding(0, statusbar, 0, 0);
        } else {
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48);
        }
        ll_title_layout.setLayoutParams(layoutParams);
    }

    private void setLightStatusBar() {
        // Applies only from API 23 on. The fullscreen layout flag lets content draw under the
        // status bar, which the padding in updateTitleLayout offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Tiles build their intent inside the switch, then share the siteId extra and startActivity
     * below. The area picker returns early because it needs a result, and unlisted ids do nothing.
     */
    @OnClick({R.id.ll_platform, R.id.ll_action, R.id.ll_news, R.id.ll_wish, R.id.ll_stars,R.id.choose_area})
    void OnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_news:
                intent = new Intent(getActivity(), ActivityNews.class);
                break;
            case R.id.ll_wish:
                intent = new Intent(getActivity(), ActivityWish.class);
                break;
            case R.id.ll_stars:
                intent = new Intent(getActivity(), ActivityStars.class);
                break;
            case R.id.choose_area:
                //选择地区
                String ssss = tv_organization.getText().toString();
                LogUtils.e("ssss"+ssss);
                Intent intent1 = new Intent(getActivity(),ActivitySiteNavigation.class);
                intent1.putExtra("name",ssss);
                intent1.putExtra("siteId",siteId);
                startActivityForResult(intent1,requestCode);
                return;
            case R.id.ll_action:
                intent = new Intent(getActivity(), ActivityAction.class);
                break;
            case R.id.ll_platform:
                intent = new Intent(getActivity(), ActivityPlatform.class);
                break;

            default:
                return;
        }
        // siteId is still the empty string if the tab has never been visible and no area was
        // picked.
        intent.putExtra("siteId",siteId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            // A null intent leaves the previous site unchanged.
            if(data!=null) {
                siteId = data.getStringExtra("siteId");
                // A non-empty siteName stored here stops setUserVisibleHint from replacing siteId
                // with the AppInfo code.
                siteName = data.getStringExtra("siteName");
                tv_organization.setText(siteName);
            }
        }
    }

    @Override
    protected void setUpView() {
        tv_organization.setText(siteName);
        // Posted to run later on the main thread, after setUpView returns, so the bar is sized
        // even when the visibility hint came before the view existed.
        ll_platform.post(new Runnable() {
            @Override
            public void run() {
                updateTitleLayout();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not just while its view exists, and
        // unregistered in onDestroy to match.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataHome(UpdateHomeEventBus updatehome) {
        if (getActivity() != null && getActivity().isFinishing()) return;
    }
}
