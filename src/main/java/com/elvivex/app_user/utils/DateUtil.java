package com.elvivex.app_user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting and the seven-day strips of the doctor lists.
 */
public class DateUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getTime(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String timeStampDate(long millis, String format) {
        return getTime(new Date(millis), format);
    }

    /**
     * The milliseconds of a date text as a string (format null: yyyy-MM-dd HH:mm:ss), or "" when it
     * does not parse.
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format == null ? "yyyy-MM-dd HH:mm:ss" : format, Locale.CHINA);
            return String.valueOf(sdf.parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Today and the six days after it as yyyy-MM-dd.
     */
    public static List<String> get7date() {
        return next7("yyyy-MM-dd");
    }

    /**
     * The same seven days as MM-dd labels.
     */
    public static List<String> getDate() {
        return next7("MM-dd");
    }

    /**
     * The same seven days' weekdays, the first shown as 今天.
     */
    public static List<String> get7week() {
        List<String> list = get7week2();
        list.set(0, "今天");
        return list;
    }

    /**
     * The same seven days' weekdays.
     */
    public static List<String> get7week2() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            list.add(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    private static List<String> next7(String format) {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            list.add(getTime(calendar.getTime(), format));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
