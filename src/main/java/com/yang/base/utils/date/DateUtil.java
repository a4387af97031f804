/*
 * Converts between second-based Unix timestamps and date text, formatted in the device's default
 * time zone and locale. Each call builds its own SimpleDateFormat. Bad input yields "" or false
 * rather than an exception.
 */
package com.yang.base.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳(秒)与日期字符串互转
 */
public class DateUtil {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * 时间戳(秒)转日期字符串
     *
     * @param seconds 秒级时间戳，空或不是数字时返回 ""
     * @param format  日期格式，空时用 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null) return "";
        long time;
        try {
            // Surrounding whitespace is trimmed before parsing, and anything non-numeric, such as
            // "12a", returns "".
            time = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (format == null || format.isEmpty()) format = DEFAULT_FORMAT;
        // Seconds are turned into milliseconds for Date: "1" formats as one second past the epoch,
        // in local time.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time * 1000L));
    }

    /**
     * 服务器给的时间转日期字符串：是秒级时间戳就按 format 格式化，已是日期文字则原样返回
     */
    public static String timeStamp2Strtime(String time, String format) {
        if (time == null) return "";
        String value = time.trim();
        // Only plain digits count as a timestamp, so "-5" or "1.5" is returned unchanged.
        if (value.matches("\\d+")) {
            return timeStamp2Date(value, format);
        }
        return value;
    }

    /**
     * 日期字符串转时间戳(秒)，解析失败返回 ""
     */
    public static String date2TimeStamp(String date, String format) {
        if (date == null || format == null) return "";
        try {
            Date d = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            // Millisecond precision is dropped by truncating division.
            return String.valueOf(d.getTime() / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 当前时间戳(秒)
     */
    public static String currentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * 比较两个秒级时间戳：time 不晚于 compareTime 时返回 true；任一个不是数字时返回 false
     */
    public static boolean TimeComparison(String time, String compareTime) {
        try {
            // Equal times return true: ("100", "100") is true and ("200", "100") is false. A null
            // argument throws NullPointerException inside the try and yields false.
            return Long.parseLong(time.trim()) <= Long.parseLong(compareTime.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
