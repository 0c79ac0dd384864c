/*
 * Formats timestamps as text. formatDate(long) expects milliseconds, while the other two methods
 * expect seconds and multiply by 1000 first.
 */
package cn.dorbevik.waffle.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/* basic 通用 */
public class DateUtil {
    /* 将 long型 日期时间转换为 yyyy-MM-dd */
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /* 将时间转换为 HH:mm or MM-dd */
    public static String formatDateOrTime(long timestamp) {
        Date dateField = new Date(timestamp * 1000);

        Date nowDate = new Date(System.currentTimeMillis());

        SimpleDateFormat sdf;
        // Both dates are reduced to yyyy-MM-dd in the default time zone and compared. A time from
        // today shows as HH:mm, and any other day, even the same date in another year, shows as
        // MM-dd.
        if (formatDate(dateField.getTime()).equals(formatDate(nowDate.getTime()))) {
            // 今天
            sdf = new SimpleDateFormat("HH:mm");
        } else {
            sdf = new SimpleDateFormat("MM-dd");
        }

        return sdf.format(dateField);
    }

    /* 将 long型 日期时间转换为 自定义格式 */
    public static String formatDate(long timestamp, String format) {
        Date dateField = new Date(timestamp * 1000);

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(dateField);
    }
}
