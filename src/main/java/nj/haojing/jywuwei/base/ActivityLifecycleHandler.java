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
        b.a.a_2.a(activity + " - onActivityCreated", new Object[0]);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        b.a.a_2.a(activity + " - onActivityDestroyed", new Object[0]);
        activity.getIntent().removeExtra("isInitToolbar");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        b.a.a_2.a(activity + " - onActivityPaused", new Object[0]);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        b.a.a_2.a(activity + " - onActivityResumed", new Object[0]);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        b.a.a_2.a(activity + " - onActivitySaveInstanceState", new Object[0]);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        b.a.a_2.a(activity + " - onActivityStarted", new Object[0]);
        /*如果是matisse相关Activity跳过*/
        if (activity instanceof MatisseActivity) {
            return;
        }
        if (activity instanceof ImageCropActivity){
            return;
        }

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


        LinearLayout titleBar = (LinearLayout) activity.findViewById(R.id.title_back_layout);
        if (titleBar != null) {
            final ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            if (layoutParams != null) {
                if (StatusBarUtils.isSupported()) {
                    int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) activity);
                    layoutParams.height = statusBarHeight +
                            activity.getResources().getDimensionPixelOffset(R.dimen.dimen_48);
                    titleBar.setPadding(0, statusBarHeight, 0, 0);
                } else {
                    layoutParams.height = activity.getResources().getDimensionPixelOffset(R.dimen.dimen_48);
                }
                titleBar.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        b.a.a_2.a(activity + " - onActivityStopped", new Object[0]);
    }
}
