package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the server's formats, and the remaining-time text of countdowns. Times are in
 * milliseconds and the device's time zone.
 */
public final class DateUtils {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Tried in order by parseDate: the server sends both full and minute-precision times, and
     * plain dates.
     */
    private static final String[] PARSE_PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};

    private DateUtils() {
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", the form study records send as start and end.
     */
    public static String getCurrentTime() {
        return formatNow(DATE_TIME);
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        return formatNow(DATE);
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * text read with pattern, in ms since the epoch; 0 when it does not parse.
     */
    public static long parseToMillis(String pattern, String text) {
        Date date = parse(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /**
     * A "yyyy-MM-dd" date (or any form parseDate reads) in ms; 0 when it does not parse.
     */
    public static long parseMillis(String text) {
        Date date = parseDate(text);
        return date == null ? 0L : date.getTime();
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits.
     */
    public static Date parseDate(String text) {
        for (String pattern : PARSE_PATTERNS) {
            Date date = parse(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * Compares two times read with pattern: negative when first is earlier, 0 when equal,
     * positive when later. Text that does not parse counts as the earliest time.
     */
    public static int compareDates(String first, String second, String pattern) {
        Date a = parse(first, pattern);
        Date b = parse(second, pattern);
        long ta = a == null ? Long.MIN_VALUE : a.getTime();
        long tb = b == null ? Long.MIN_VALUE : b.getTime();
        return Long.compare(ta, tb);
    }

    /**
     * Whole days between two dates, whichever comes first: "2020-01-01" and "2020-03-01" give 60.
     * Text that does not parse gives 0.
     */
    public static int daysBetween(String first, String second) {
        Date a = parseDate(first);
        Date b = parseDate(second);
        if (a == null || b == null) {
            return 0;
        }
        // Rounded, so a daylight-saving hour does not cost a day.
        return (int) Math.round(Math.abs(a.getTime() - b.getTime()) / (double) DAY);
    }

    /**
     * One two-digit part of a remaining time: part 0 is the hours (all of them, days included),
     * 1 the minutes, 2 the seconds. 3,723,000 ms gives "01", "02" and "03". Negative times
     * count as 0.
     */
    public static String getTimePart(long millis, int part) {
        long ms = Math.max(0L, millis);
        long value;
        if (part == 0) {
            value = ms / HOUR;
        } else if (part == 1) {
            value = ms % HOUR / MINUTE;
        } else {
            value = ms % MINUTE / SECOND;
        }
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * A remaining time as days, hours and minutes, leaving out leading zero units:
     * 90,061,000 ms gives "1天1小时1分钟", 3,720,000 gives "1小时2分钟", 59,000 gives "0分钟".
     */
    public static String formatCountdown(long millis) {
        long ms = Math.max(0L, millis);
        long days = ms / DAY;
        long hours = ms % DAY / HOUR;
        long minutes = ms % HOUR / MINUTE;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        return text.append(minutes).append("分钟").toString();
    }

    /**
     * A message time as "HH:mm:ss".
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
