/*
 * Thin wrapper over Android logging that writes info and error messages under one fixed tag, and
 * only when the app's debug flag, read once at class load, is set.
 */
package nj.haojing.jywuwei.wuwei.untils;

import android.util.Log;

import nj.haojing.jywuwei.base.AppConfig;

/**
 * 日志打印类
 */

public class LogUtils {
    private static final String TAG = "tag";
    private static final boolean ENABLE = AppConfig.IS_DEBUG;

    public static void i(String message) {
        if (ENABLE) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message) {
        if (ENABLE) {
            Log.e(TAG, message);
        }
    }
}
