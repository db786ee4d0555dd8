/*
 * Stand-in for Tencent Bugly's Beta (in-app upgrade and hot-fix from Tencent's servers): the
 * options the app sets before Bugly.init. No upgrade is ever offered.
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Beta {
    public static boolean autoInit = true;
    public static boolean enableHotfix;
    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static File storageDir;
    public static boolean showInterruptedStrategy;
    public static final List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();

    private Beta() {
    }
}
