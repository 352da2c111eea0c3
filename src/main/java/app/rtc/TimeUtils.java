package app.rtc;

/**
 * Time stamps of statistics reports.
 */
public class TimeUtils {

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
