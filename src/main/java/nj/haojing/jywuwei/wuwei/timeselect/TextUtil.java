package nj.haojing.jywuwei.wuwei.timeselect;

/**
 * 字符串工具类
 */
public class TextUtil {

    /**
     * True for null or "". Whitespace counts as content.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
