package nj.haojing.jywuwei.wuwei.timeselect;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class TextUtil {

    /**
     * True for null or "". Whitespace counts as content.
     */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
