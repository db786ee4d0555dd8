/* Stand-in for okhttputils 2.x (com.zhy.http.okhttp), which no registry serves: builder of a POST with a
 * string body, as returned by OkHttpUtils.postString(). */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {

    private String url;
    private final Headers.Builder headers = new Headers.Builder();
    private String content;
    private MediaType mediaType;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * A null mediaType is passed straight to okhttp here, whereas okhttputils falls back to a
     * text/plain media type.
     */
    public RequestCall build() {
        Request request = new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(RequestBody.create(mediaType, content))
                .build();
        return new RequestCall(request);
    }
}
