/*
 * Defines the two hooks RequestInterceptor calls around a call. TIMBER is a ready implementation
 * that writes one debug line per request and one per response under the ArtHttp tag.
 */
package me.jessyan.art.http.log;

import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Writes what the request interceptor sees to the log.
 */
public interface HttpLogger {

    void printRequest(Request request);

    void printResponse(long tookMs, Response response);

    HttpLogger TIMBER = new HttpLogger() {
        @Override
        public void printRequest(Request request) {
            Timber.tag("ArtHttp").d("--> %s %s", request.method(), request.url());
        }

        @Override
        public void printResponse(long tookMs, Response response) {
            // response.request() is the request that produced this response, which can differ from
            // the one passed to printRequest.
            Timber.tag("ArtHttp").d("<-- %d %s (%dms)", response.code(), response.request().url(), tookMs);
        }
    };
}
