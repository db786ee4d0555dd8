/* Stand-in for ProgressManager (me.jessyan.progressmanager), which no registry serves. The real
 * library reports upload/download progress to listeners registered per url; the app registers
 * none, so the client builder is handed back as it is. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
