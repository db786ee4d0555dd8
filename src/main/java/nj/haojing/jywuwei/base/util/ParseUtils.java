/*
 * Number-parsing helpers that catch parse failures instead of throwing and return a fixed
 * fallback: -99999 or zero, depending on the method.
 */
package nj.haojing.jywuwei.base.util;

import android.text.TextUtils;

public class ParseUtils {

    /**
     * Null, non-numeric or out-of-range text, such as "3000000000", gives -99999.
     */
    public static int parseInt(String intString) {
        int result;
        try {
            result = Integer.parseInt(intString);
        } catch (Exception e) {
            result = -99999;
        }
        return result;
    }

    /**
     * Null, empty or non-numeric text gives 0.
     */
    public static int toInt(String intString) {
        try {
            return Integer.parseInt(intString);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String longString) {
        long result;
        try {
            result = Long.parseLong(longString);
        } catch (Exception e) {
            result = -99999;
        }
        return result;
    }

    public static double parseDouble(String doubleString) {
        double result;
        try {
            result = Double.parseDouble(doubleString);
        } catch (Exception e) {
            result = -99999;
        }
        return result;
    }

    /**
     * Returns 0.0 for null or empty text and for text that Double.valueOf rejects, such as "abc";
     * "1.5" gives 1.5.
     */
    public static Double parseDoubleOrZero(String doubleString) {
        Double average = 0.0;
        if (TextUtils.isEmpty(doubleString)) {
            return average;
        }
        try {
            average = Double.valueOf(doubleString);
        } catch (NumberFormatException e) {
        }
        return average;
    }

    /**
     * Turns null into an empty string and returns any non-empty string unchanged.
     */
    public static String emptyIfNull(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

}
