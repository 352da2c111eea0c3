// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): time formatting and list checks.
package com.baijiayun.videoplayer.util;

import java.util.List;
import java.util.Locale;

public class VideoPlayerUtils {

    /** seconds as mm:ss, or HH:mm:ss from an hour on */
    public static String formatDuration(int seconds) {
        return formatDuration(seconds, seconds >= 3600);
    }

    public static String formatDuration(int seconds, boolean hourFormat) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return hourFormat ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", h * 60 + m, s);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
