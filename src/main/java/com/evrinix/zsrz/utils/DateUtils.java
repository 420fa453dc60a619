/*
 * Reads the current date from the device clock in the default time zone, either as a yyyy-MM-dd
 * string or as a year, a 1-based month and a day.
 */
package com.evrinix.zsrz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String getDateYMD() {
        // Zero-padded fields make these strings sort in date order, which the string comparisons
        // in HuodongFragment1 rely on.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static int getDateYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 月份从 1 开始 */
    public static int getDateMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDateDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
