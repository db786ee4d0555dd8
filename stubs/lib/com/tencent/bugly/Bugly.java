/*
 * Stand-in for Tencent Bugly's entry point (crash reporting and upgrade checks against Tencent's
 * servers, which are not to be had). init records that the service was started and with what.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public final class Bugly {
    private static String appId;

    private Bugly() {
    }

    public static synchronized void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        Bugly.appId = appId;
        Log.i("Bugly", "crash report stand-in started for " + appId + ", upload from this process: " + strategy.isUploadProcess());
    }

    /** The app id the service was started with, or null before init. */
    public static synchronized String getAppId() {
        return appId;
    }
}
