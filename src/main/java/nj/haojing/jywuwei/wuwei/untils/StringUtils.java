/*
 * Null and blank checks for strings, where blank means empty after trimming whitespace, plus a
 * helper that maps blank input to an empty string.
 */
package nj.haojing.jywuwei.wuwei.untils;

/**
 * 定义String的一些方法
 */

public class StringUtils {
    public static boolean isNullOrEmpty(String s) {
        if (s == null) {
            return true;
        }
        if (s.trim().equals("")) {
            return true;
        }
        return false;
    }

    public static String getRealOrEmpty(String s) {
        return isNullOrEmpty(s) ? "" : s;
    }

    public static boolean isAllNullOrEmpty(String... ss) {
        if (ss == null) {
            return true;
        }
        for (String s : ss) {
            if (!isNullOrEmpty(s)) {
                return false;
            }
        }
        // With no arguments the loop is skipped, so isAllNullOrEmpty() returns true.
        return true;
    }

    public static boolean isAllNotNullOrEmpty(String... ss) {
        if (ss == null) {
            return false;
        }
        for (String s : ss) {
            if (isNullOrEmpty(s)) {
                return false;
            }
        }
        // With no arguments isAllNotNullOrEmpty() also returns true.
        return true;
    }
}
