/*
 * Turns any request error into one short Chinese toast: the throwable is logged under the
 * Catch-Error tag, matched against known exception types in order, and HTTP errors are further
 * mapped by status code.
 */
package nj.haojing.jywuwei.base;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求异常统一处理
 */

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        timber.log.Timber.tag("Catch-Error").w(t.getMessage());
        // Any throwable that matches none of the branches below shows this default text.
        String msg = "未知错误";
        // GsonErrorException is checked first so its own message reaches the user unchanged.
        if (t instanceof GsonErrorException) {
            msg = t.getMessage();
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        me.jessyan.art.utils.ArtUtils.makeText(context, msg);
    }

    private String getHttpErrorMessage(HttpException httpException) {
        // Only 500, 404, 403 and 307 have fixed texts; any other code, for example 502, falls
        // through to the exception's message(), which is the response's reason phrase.
        String errorMessage = "";
        if (httpException.code() == 500) {
            errorMessage = "服务器发生错误";
        } else if (httpException.code() == 404) {
            errorMessage = "请求地址不存在";
        } else if (httpException.code() == 403) {
            errorMessage = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            errorMessage = "请求被重定向到其他页面";
        } else {
            errorMessage = httpException.message();
        }
        return errorMessage;
    }
}
