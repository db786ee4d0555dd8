/* Stand-in for okhttputils 2.x (com.zhy.http.okhttp), which no registry serves: the entry point of the
 * fluent request API the screens use. Requests run for real on okhttp3; callbacks come back on the
 * Android main thread. */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;

    private OkHttpUtils() {
    }

    /** Sets the client every later request is sent with. */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client set by {@link #initClient}, or a default one when none was set. */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    /** Handler of the main thread, where callbacks are delivered. */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (OkHttpUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** A POST whose body is one string (JSON in this app) of the given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** A POST whose body is a url-encoded form. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
