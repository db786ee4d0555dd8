/*
 * Helpers for drawing app content under the status bar on Android M and later; on devices whose
 * manufacturer is Asus, isSupported returns false and getStatusBarHeight returns 0. The first call
 * to setTranslucentStatus records the window's status bar color in a static field, so later calls
 * can put that color back when translucency is turned off.
 */
package nj.haojing.jywuwei.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.IntRange;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏适配
 */
public class StatusBarUtils {

    /**
     * -1000 marks the color as not yet recorded; once it has been recorded, setTranslucentStatus
     * does not change it again.
     */
    static public int statusBarColor = -1000;

    /**
     * 找出状态栏的颜色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static public int pickStatusBarColor(Activity activity) {
        // Transparent, white and opaque black are kept; any other color, such as 0xFF2196F3, is
        // reported as opaque black.
        switch (activity.getWindow().getStatusBarColor()) {
            case 0x00000000:
                return 0x00000000;
            case 0xFFFFFFFF:
                return 0xFFFFFFFF;
            case 0xFF000000:
                return 0xFF000000;
            default:
                return 0xFF000000;
        }
    }

    /**
     * 状态栏高度
     */
    static public
    @IntRange(from = 0, to = 75)
    int getStatusBarHeight(Context context) {
        // Below M or on an Asus device the height is reported as 0, matching isSupported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !isNotAsus()) return 0;

        int result = 0;
        Context appContext = context.getApplicationContext();

        // try resource identifier
        int resourceId = appContext.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = appContext.getResources().getDimensionPixelSize(resourceId);
        }
        // If the system dimension is missing or zero, 72 pixels is used instead.
        result = (result == 0) ? 72 : result;

        return result;
    }

    /**
     * 是否可以使用状态栏
     *
     * @return true 支持， false 不支持
     */
    static public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNotAsus();
    }

    /**
     * Set status bar to translucent
     */
    static public void setTranslucentStatus(Activity activity, boolean enable) {
        if (isSupported()) {
            Window window = activity.getWindow();

            if (statusBarColor == -1000) {
                statusBarColor = pickStatusBarColor(activity);
            }

            // remove FLAG_TRANSLUCENT_STATUS flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // enable=true makes the bar fully transparent; false puts back the recorded color.
            window.setStatusBarColor((enable) ? 0 : statusBarColor);
        }
    }

    /**
     * Whether the device is not made by Asus
     */
    private static boolean isNotAsus() {
        return !"asus".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
