/*
 * Parses a JSON string into the requested class with fastjson; a parse failure is logged and
 * answered with null instead of being thrown.
 */
package nj.haojing.jywuwei.wuwei.untils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class JsonSerializator  implements ISerializator{
    @Override
    public <T> T transform(String response, Class<T> clazz) {
        try {
            return JSONObject.parseObject(response, clazz);
        } catch (JSONException e) {
            LogUtils.e("json解析数据错误"+ StringUtils.getRealOrEmpty(e.getMessage()));
            return null;
        }
    }
}
