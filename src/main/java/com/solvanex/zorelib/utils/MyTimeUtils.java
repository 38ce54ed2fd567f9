package com.solvanex.zorelib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times of the app. Every long is epoch milliseconds; server date strings are read
 * leniently ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", the same with "/", or digits
 * meaning epoch seconds or milliseconds) and a string that cannot be read is shown as it came.
 */
public class MyTimeUtils {
    /** Request dates (today, yesterday, tomorrow, picker bounds). */
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    public static String getTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * Epoch ms of a server date string, or -1 when it cannot be read.
     */
    private static long parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String s = time.trim();
        if (s.matches("\\d+")) {
            long n = Long.parseLong(s);
            // Ten digits are seconds, thirteen are milliseconds.
            return n < 100000000000L ? n * 1000 : n;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                Date date = format.parse(s);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    private static String format(String time, String pattern) {
        long ms = parse(time);
        if (ms < 0) {
            return time == null ? "" : time;
        }
        return getTime(pattern, ms);
    }

    /** Match start time (start_time) in ms; 0 when it cannot be read. */
    public static long getLongTime(String time) {
        return Math.max(parse(time), 0);
    }

    /** Match time, odds modify time or a request date in ms; 0 when it cannot be read. */
    public static long getLongTime2(String time) {
        return Math.max(parse(time), 0);
    }

    /** Match time or news time in full: "2019-02-01 20:00". */
    public static String getFormatTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** A date without time (VIP end date): "2019-02-01". */
    public static String getFormatTime2(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** Modify, add and create times: "02-01 20:00". */
    public static String getFormatTime3(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /** Schedule match time: "02/01 20:00". */
    public static String getFormatTime4(String time) {
        return format(time, "MM/dd HH:mm");
    }

    /** Publish time and a player's match time: "2019/02/01 20:00". */
    public static String getFormatTime5(String time) {
        return format(time, "yyyy/MM/dd HH:mm");
    }

    /** Match time in the top line of a tip: "02/01 20:00". */
    public static String getFormatTime6(String time) {
        return format(time, "MM/dd HH:mm");
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return getTime(DATE_TIME, System.currentTimeMillis());
    }

    private static String dayFromToday(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return getTime(DATE, calendar.getTimeInMillis());
    }

    /** Today, "yyyy-MM-dd". */
    public static String getTodayTime() {
        return dayFromToday(Calendar.DAY_OF_MONTH, 0);
    }

    public static String getYesterDay() {
        return dayFromToday(Calendar.DAY_OF_MONTH, -1);
    }

    public static String getTomorrowDay() {
        return dayFromToday(Calendar.DAY_OF_MONTH, 1);
    }

    /** One month ahead, "yyyy-MM-dd". */
    public static String getOneMonthAhead() {
        return dayFromToday(Calendar.MONTH, 1);
    }

    /** Two years back, "yyyy-MM-dd". */
    public static String getTwoYearsAgo() {
        return dayFromToday(Calendar.YEAR, -2);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
