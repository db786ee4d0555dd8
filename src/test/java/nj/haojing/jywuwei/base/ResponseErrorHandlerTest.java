package nj.haojing.jywuwei.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * S3: network and server errors reach the user as a toast naming the cause.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseErrorHandlerTest {

    private String toastFor(Throwable t) {
        new ResponseErrorHandler().handleResponseError(RuntimeEnvironment.getApplication(), t);
        return ShadowToast.getTextOfLatestToast();
    }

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
