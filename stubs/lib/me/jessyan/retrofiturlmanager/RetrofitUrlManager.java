/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves. The
 * real library swaps a request's host by a "Domain-Name" header; no request of this app carries
 * one, so the client builder is handed back as it is. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
