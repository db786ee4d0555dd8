/*
 * Rewrites each outgoing request with fixed headers and returns every response unchanged.
 */
package nj.haojing.jywuwei.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求 header 配置类
 */
public class RequestHeaderHandler implements me.jessyan.art.http.HttpInterceptor {

    private Context context;

    public RequestHeaderHandler(Context context) {

        this.context = context;
    }

    @Override
    @NonNull
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain,
                     @NonNull Request request) {
        // header replaces any existing value while addHeader appends, so a request that already
        // has an Accept header ends up with two; identity asks the server for an uncompressed
        // body.
        Request newRequest = request.newBuilder()
                .header("Content-Type", "application/json; charset=UTF-8")
                .header("Accept-Encoding", "identity")
                .addHeader("Accept", "*/*")
                .build();
        return newRequest;
    }

    @Override
    @NonNull
    public Response onHttpResultResponse(@Nullable String url,
                      @NonNull Interceptor.Chain chain,
                      @NonNull Response response) {

        return response;
    }
}
