/*
 * Two hooks around an HTTP exchange: one may rewrite a request before it is sent, and the other
 * may rewrite the response. Both must return non-null values.
 */
package me.jessyan.art.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpInterceptor {

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response onHttpResultResponse(@Nullable String tag, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * Passes both the request and the response through unchanged, for when no hooks are wanted.
     */
    HttpInterceptor EMPTY = new HttpInterceptor() {
        @NonNull
        @Override
        public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
            return request;
        }

        @NonNull
        @Override
        public Response onHttpResultResponse(@Nullable String tag, @NonNull Interceptor.Chain chain, @NonNull Response response) {
            return response;
        }
    };

}
