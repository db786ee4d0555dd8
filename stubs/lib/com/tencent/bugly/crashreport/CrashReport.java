/*
 * Stand-in for Tencent Bugly's CrashReport (remote crash reporting): only the user strategy the
 * app configures before Bugly.init.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public final class CrashReport {
    private CrashReport() {
    }

    public static class UserStrategy extends BuglyStrategy {
        public UserStrategy(Context context) {
        }
    }
}
