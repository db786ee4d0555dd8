/*
 * Turns price and points strings into display text. formatAmount parses the price and formats it
 * with exactly two decimals, and gives "0" for null, empty, unparseable or zero input. trimPrice
 * strips trailing zeros and a trailing point from that result. formatYuan puts the currency prefix
 * from resources before a trimmed positive price, and formatPoints appends the points suffix to
 * the raw text. formatYuan and formatPoints return their input unchanged when no Context is given.
 */
package nj.haojing.jywuwei.publicwelfare.format;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;

/**
 * 各种价格的格式化方法类
 */

public class PriceFormatter {


    public static String formatYuan(Context context, String price) {
        if (context == null) {//为空.，直接返回原值
            return price;
        }
        // Empty or zero prices show as the currency prefix followed by "0".
        if (TextUtils.isEmpty(price) || ParseUtils.parseDoubleOrZero(price) == 0) {
            StringBuilder yuan = new StringBuilder(context.getString(R.string.gloable_yuan));
            String zero = "0";
            return yuan.append(zero).toString();
        }
        // A positive price is trimmed, so "12.50" shows as the prefix plus "12.5"; a price that
        // parses to neither zero nor a positive number is returned unchanged.
        if (ParseUtils.parseDoubleOrZero(price) > 0) {
            StringBuilder yuan = new StringBuilder(context.getString(R.string.gloable_yuan));
            return yuan.append(trimPrice(price)).toString();
        }
        return price;
    }

    /**
     * ##0.00 保两位小数，依然是字符串
     */
    public static String formatAmount(String price) {
        String zero = "0";
        if (price == null || "".equals(price)) {
            return zero;
        }
        double parsedPrice = 0;
        // An unparseable price leaves parsedPrice at zero, so it gives "0" below and never reaches
        // the second parse.
        try {
            parsedPrice = Double.parseDouble(price);
        } catch (NumberFormatException e) {

        }
        if (parsedPrice == 0) {
            return zero;
        }
        // The "##0.00" pattern always keeps at least one integer digit and two decimals, so "5"
        // becomes "5.00" and "0.5" becomes "0.50".
        DecimalFormat format = new DecimalFormat("##0.00");
        return format.format(Double.parseDouble(price));
    }

    public static String formatPoints(Context context, String points) {
        if (context == null) {//为空.，直接返回原值
            return points;
        }
        // Empty or zero points show as "0积分".
        if (TextUtils.isEmpty(points) || ParseUtils.parseDoubleOrZero(points) == 0) {
            return new StringBuilder("0").append("积分").toString();
        }
        if (ParseUtils.parseDoubleOrZero(points) > 0) {
            // Positive points keep their original text, so "12.50" shows as "12.50积分" without
            // trimming.
            return new StringBuilder(points).append("积分").toString();
        }
        return points;
    }


    /**
     * Works on the two-decimal text from formatAmount, so integer zeros are safe: "10.00" loses
     * its trailing "00" to give "10.", and the second pattern removes the final point to leave
     * "10"; "12.50" gives "12.5".
     */
    public static String trimPrice(String strPrice) {
        return formatAmount(strPrice)
                .replaceAll("0+?$", "")//去掉多余的0
                .replaceAll("[.]$", "");//如最后一位是.则去掉
    }
}
