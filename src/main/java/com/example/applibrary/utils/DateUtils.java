/*
 * Cuts the current time down to the precision of a date pattern by formatting it and parsing it
 * back. For example, "yyyy-MM-dd" gives today's midnight in the default time zone.
 */
package com.example.applibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * The current time written with pattern and read back, in milliseconds: "yyyy-MM-dd HH:mm:ss"
     * gives the current second.
     */
    public static long getToday(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(format.format(new Date())).getTime();
        } catch (ParseException e) {
            // If the formatted text cannot be parsed back, the uncut current time is returned.
            return System.currentTimeMillis();
        }
    }
}
