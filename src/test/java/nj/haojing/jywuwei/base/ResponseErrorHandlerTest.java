/*
 * Checks that the RxErrorHandler held by the app component turns each kind of failure into a toast
 * with a fixed message. toastFor gets the handler from the running application, passes it the
 * throwable and reads back the latest toast text. Each assertion therefore sees the most recent
 * toast, which should be the one its own error produced.
 */
package nj.haojing.jywuwei.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import nj.haojing.jywuwei.AppRun;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Network and server errors reach the user as a toast naming the cause, through the error
 * handler the app's component hands every presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest extends AppRun {

    /**
     * The toast text is read as soon as handleError returns, without idling the looper, so the
     * toast is expected to be shown during that call.
     */
    private String toastFor(Throwable t) {
        RxErrorHandler handler = ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler();
        handler.handleError(t);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Six cases in order: unknown host, socket timeout, HTTP 404 and 500 wrapped in retrofit's
     * HttpException, a Gson parse failure, and an unrelated exception that falls through to the
     * catch-all message.
     */
    @Test
    public void eachErrorKindShowsItsMessage() {
        assertEquals("网络不可用", toastFor(new UnknownHostException("api.service.example")));
        assertEquals("请求网络超时", toastFor(new SocketTimeoutException()));
        assertEquals("请求地址不存在", toastFor(new HttpException(Response.error(404, ResponseBody.create(null, "")))));
        assertEquals("服务器发生错误", toastFor(new HttpException(Response.error(500, ResponseBody.create(null, "")))));
        assertEquals("数据解析错误", toastFor(new JsonParseException("bad")));
        assertEquals("未知错误", toastFor(new IllegalStateException()));
    }
}
