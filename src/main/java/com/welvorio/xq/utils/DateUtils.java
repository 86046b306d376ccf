package com.welvorio.xq.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats used by the screens and the request parameters, and small date calculations.
 */
public class DateUtils {

    public static final String DATE_FORMAT_YYYY = "yyyy";
    public static final String DATE_FORMAT_MM = "MM";
    //年月，按数字拼接，如 201906
    public static final String DATE_FORMAT_YY = "yyyyMM";
    //年月日，按数字拼接，如 20191005（考勤的 day）
    public static final String DATE_FORMAT_SQL = "yyyyMMdd";
    public static final String DATE_FORMAT_YM = "yyyy年MM月";
    public static final String DATE_FORMAT_CHINESE = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_HHmm = "HH:mm";
    //请假选择的日期
    public static final String DATE_FORMAT_Gan = "yyyy-MM-dd";
    //请假时间：日期 + "/ " + 钟点，如 2019-10-05/ 08:00
    public static final String DATE_FORMAT_LEAVE = "yyyy-MM-dd/ HH:mm";
    public static final String DATE_TIME_YMD = "yyyy.MM.dd";
    public static final String DATE_TIME_FORMATS = "yyyy-MM-dd HH:mm";

    private static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
    private static final String DATE_TIME_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT_MMDD = "MMdd";

    private static final String[] WEEKS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String dateToString(Date date) {
        return dateToString(date, DATE_FORMAT_DEFAULT);
    }

    /**
     * Parses the text with the given format; returns null when the text does not match it.
     */
    public static Date stringToDate(String str, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String dateToDateTime(Date date) {
        return dateToString(date, DATE_TIME_FULL);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String dateToyyyyMMddHHmm(Date date) {
        return dateToString(date, DATE_TIME_FORMATS);
    }

    /**
     * yyyy-MM-dd
     */
    public static String dateToyyyyMMdd(Date date) {
        return dateToString(date, DATE_FORMAT_DEFAULT);
    }

    /**
     * Month and day as four digits, for example "0305".
     */
    public static String dateToMMdd(Date date) {
        return dateToString(date, DATE_FORMAT_MMDD);
    }

    /**
     * The current month, for example "2019年06月".
     */
    public static String dateToYYYYMM() {
        return dateToString(new Date(), DATE_FORMAT_YM);
    }

    /**
     * 星期一 ... 星期日
     */
    public static String dateToWeek(Date date) {
        return WEEKS[getWeekOfDate(date) - 1];
    }

    /**
     * Day of the week, Monday 1 to Sunday 7.
     */
    public static int getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /**
     * Week of the year, weeks starting on Monday.
     */
    public static int intToWeeks(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Calendar days from the first date to the second, whatever the time of day: yesterday
     * 23:59 to today 00:01 is 1. Negative when the second date is earlier.
     */
    public static long getDayByMinusDate(Date date1, Date date2) {
        return Math.round((startOfDay(date2) - startOfDay(date1)) / (double) ONE_DAY);
    }

    /**
     * Minutes after midnight as HH:mm, for example 510 gives "08:30".
     */
    public static String minToHHmm(int minutes) {
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * How long ago the time in milliseconds was: 刚刚, N分钟前, N小时前, 昨天, 前天, then the date
     * (MM月dd日 this year, yyyy年MM月dd日 before).
     */
    public static String fromTheTime(long time) {
        Date date = new Date(time);
        Date now = new Date();
        long days = getDayByMinusDate(date, now);
        long duration = now.getTime() - time;
        if (days == 2) {
            return "前天";
        } else if (days == 1) {
            return "昨天";
        } else if (duration < ONE_MINUTE) {
            return "刚刚";
        } else if (duration < ONE_HOUR) {
            return duration / ONE_MINUTE + "分钟前";
        } else if (duration < ONE_DAY) {
            return duration / ONE_HOUR + "小时前";
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) == year) {
            return dateToString(date, "MM月dd日");
        }
        return dateToString(date, DATE_FORMAT_CHINESE);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
