/*
 * Stand-in for Tencent Bugly (crash reporting and in-app upgrade, a remote service). The served
 * com.tencent.bugly:crashreport_upgrade jar holds classes the JVM refuses to verify (no stack-map
 * frames), so it cannot run under Robolectric. Holds the options the app sets.
 */
package com.tencent.bugly;

public class BuglyStrategy {
    private boolean uploadProcess = true;

    public BuglyStrategy setUploadProcess(boolean uploadProcess) {
        this.uploadProcess = uploadProcess;
        return this;
    }

    public boolean isUploadProcess() {
        return uploadProcess;
    }
}
