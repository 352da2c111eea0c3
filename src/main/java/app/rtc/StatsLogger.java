package app.rtc;

import android.content.Context;

/**
 * Where verbose statistics lines go: the app's files directory, under rtc-stats.
 */
public class StatsLogger {
    private final java.io.File dir;

    public StatsLogger(Context context) {
        dir = new java.io.File(context.getFilesDir(), "rtc-stats");
    }
}
