/*
 * Reads each HTTP response body as a string and, unless the subclass's type argument is String,
 * converts it to that type with the injected serializer. The id-taking callbacks forward to
 * simpler abstract ones, skipping null errors and null results, so subclasses implement only
 * onResponse(T) and onError(Call, Exception).
 */
package nj.haojing.jywuwei.wuwei.untils;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class SerializeCallback<T> extends Callback<T> {

    ISerializator serializer;

    public SerializeCallback(ISerializator serializer) {
        this.serializer = serializer;
    }

    public abstract void onResponse(T response);

    public abstract void onError(Call call, Exception e);

    @Override
    public void onError(Call call, Exception e, int id) {
        if(e == null)return;
        onError(call, e);
    }

    @Override
    public void onResponse(T response, int id) {
        // Null parse results are dropped silently. onResponse(T)
        // never receives null.
        if(response == null)return;
        onResponse(response);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) {
        Type genType = getClass().getGenericSuperclass();
        // The type argument is read from the direct superclass of the runtime class, so this only
        // works for a subclass, often anonymous, that names a concrete type, such as new
        // SerializeCallback<Foo>(s){}; otherwise this cast fails.
        Type[] params = ((ParameterizedType)genType).getActualTypeArguments();
        // A parameterized argument such as List<Foo> is not a Class, so this cast throws
        // ClassCastException.
        Class typeT = (Class)params[0];
        String result;
        try {
            result = response.body().string();
            LogUtils.i("返回数据信息--------------" + result);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if(typeT == String.class){
            return (T) result;
        } else{
            try {
                return (T) serializer.transform(result, typeT);
            }
            catch (Exception e){
              try{
                return (T) serializer.transform(result, typeT);
              }
              catch (Exception ee){
                  LogUtils.i("真实json解析异常"+StringUtils.getRealOrEmpty(ee.getMessage()));
                  throw new RuntimeException(ee);
              }
            }
        }

    }
}
