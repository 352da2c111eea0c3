package app.util;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

/**
 * Local video helpers for the album grid.
 */
public final class VideoUtils {

    private VideoUtils() {
    }

    /**
     * A file path as a file URI; text that already has a scheme ("content://...") is parsed.
     */
    public static Uri toUri(String path) {
        if (path != null && path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path == null ? "" : path));
    }

    /**
     * Seconds as "m:ss", or "h:mm:ss" from an hour on: 125 gives "2:05", 3725 "1:02:05".
     */
    public static String formatDuration(long seconds) {
        long s = Math.max(0L, seconds);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
