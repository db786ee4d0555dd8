/*
 * Parses an HTTP response body into the target type with a Gson TypeAdapter, after reading the
 * whole body into a string. The body is closed whether parsing succeeds or fails.
 */
package nj.haojing.jywuwei.base.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() reads the entire body into memory, so the steps below work on this copy
            // rather than on the network stream.
            String ret = value.string();
            try {
                // A body that is not a JSON object only prints a stack trace here; the Gson read
                // below still runs.
                JSONObject jsonObject = new JSONObject(ret);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MediaType contentType = value.contentType();
            // With no declared charset, UTF-8 is used; with one, for example charset=GBK, the
            // string is encoded back to GBK bytes and decoded as GBK again.
            Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;

            ByteArrayInputStream stream = new ByteArrayInputStream(ret.getBytes(charset));
            JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(stream, charset));
            T result = adapter.read(jsonReader);
            //如果解析后文档没有读完整，抛出解析异常
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
