package nj.haojing.jywuwei.wuwei.timeselect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * Reads both dates as yyyy-MM-dd (any trailing time is ignored) and returns true when date2 is
     * strictly later than date1. Null or unreadable input gives false.
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            return d2.getTime() > d1.getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
