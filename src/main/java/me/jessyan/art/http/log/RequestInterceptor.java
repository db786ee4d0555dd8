/*
 * OkHttp interceptor that passes each request through an optional HttpInterceptor handler and logs
 * it by Level. It then proceeds, logs the response with its duration, and lets the handler replace
 * the response before returning it. The handler runs before logging, so the logged request is the
 * changed one.
 */
package me.jessyan.art.http.log;

import android.support.annotation.Nullable;

import java.io.IOException;

import me.jessyan.art.http.HttpInterceptor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets the app's global handler change each request and response, and logs them by level.
 */
public class RequestInterceptor implements Interceptor {

    /**
     * NONE logs nothing, REQUEST or RESPONSE logs only that side, and ALL logs both.
     */
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    @Nullable
    private final HttpInterceptor handler;
    private final Level level;
    private final HttpLogger logger;

    public RequestInterceptor(@Nullable HttpInterceptor handler, Level level, HttpLogger logger) {
        this.handler = handler;
        this.level = level;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (level == Level.REQUEST || level == Level.ALL) {
            logger.printRequest(request);
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            // Converts nanoseconds to milliseconds with integer division: a call of 250,400,000 ns
            // logs as 250ms.
            logger.printResponse((System.nanoTime() - start) / 1000000L, response);
        }
        // The handler gets the URL of the possibly changed request, and whatever response it
        // returns goes back up the chain.
        return handler == null ? response : handler.onHttpResultResponse(request.url().toString(), chain, response);
    }
}
