/*
 * Logs every activity lifecycle event through Timber and, when an activity starts, fits its window
 * and title bar to a layout drawn under the status bar. Matisse picker and crop screens are left
 * untouched. On API 23 and above, other windows get a full-screen layout with dark status-bar
 * icons. The home, login and four article detail screens stop there. Any other activity with a
 * title_back_layout bar has that bar made taller by the status-bar height and padded at the top,
 * so its content sits below the bar.
 */
package nj.haojing.jywuwei.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zhihu.matisse.ui.ImageCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentAction;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentNews;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        timber.log.Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityDestroyed");
        // Drops the isInitToolbar extra from the launching Intent once the activity is gone.
        activity.getIntent().removeExtra("isInitToolbar");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        timber.log.Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityStarted");
        /*如果是matisse相关Activity跳过*/
        if (activity instanceof MatisseActivity) {
            return;
        }
        if (activity instanceof ImageCropActivity){
            return;
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, which is why the version check
        // is needed; older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.getWindow() != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        /*如果是首页,登录页及文章详情页跳过*/
        if (activity instanceof MainActivity ||
                activity instanceof ActivityLogin ||
                activity instanceof ActivityArticleContentPlatform ||
                activity instanceof ActivityArticleContentAction ||
                activity instanceof ActivityArticleContentNews ||
                activity instanceof ActivityArticleContentWish) {
            return;
        }


        // The view with this id must be a LinearLayout, or the cast throws; activities without it
        // are skipped by the null check.
        LinearLayout titleBar = (LinearLayout) activity.findViewById(R.id.title_back_layout);
        if (titleBar != null) {
            final ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            // The height is assigned rather than added to, so repeated onStart calls give the same
            // size.
            if (layoutParams != null) {
                if (StatusBarUtils.isSupported()) {
                    int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) activity);
                    // If the status bar is 72 px and dimen_48 resolves to 144 px, the bar becomes
                    // 216 px tall with 72 px of top padding, leaving 144 px for its content.
                    layoutParams.height = statusBarHeight +
                            activity.getResources().getDimensionPixelOffset(R.dimen.dimen_48);
                    titleBar.setPadding(0, statusBarHeight, 0, 0);
                } else {
                    // Without translucent status-bar support nothing is drawn under the bar, so
                    // only the base height is used and no padding is added.
                    layoutParams.height = activity.getResources().getDimensionPixelOffset(R.dimen.dimen_48);
                }
                // Setting the params again is what triggers a relayout with the new height.
                titleBar.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityStopped");
    }
}
