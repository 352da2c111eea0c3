// Stand-in for the Baijiayun SDK's LogUtil (com.baijiayun.utils): writes to android.util.Log when
// console output is on; no log files.
package com.baijiayun.utils;

import android.content.Context;
import android.util.Log;

/**
 * Prints messages at or above the level to logcat when enabled; init is empty and no log file is
 * written.
 */
public class LogUtil {
    private static boolean out2logcat = true;
    private static int currentLevel = Log.VERBOSE;
    private static String logDirPath;

    public static void init(Context context) {
    }

    public static void setCurrentLevel(int level) {
        currentLevel = level;
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void setOut2logcat(boolean enable) {
        out2logcat = enable;
    }

    public static void v(String tag, String msg) { log(Log.VERBOSE, tag, msg); }

    public static void d(String tag, String msg) { log(Log.DEBUG, tag, msg); }

    public static void i(String tag, String msg) { log(Log.INFO, tag, msg); }

    public static void w(String tag, String msg) { log(Log.WARN, tag, msg); }

    public static void e(String tag, String msg) { log(Log.ERROR, tag, msg); }

    private static void log(int priority, String tag, String msg) {
        if (out2logcat && priority >= currentLevel) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
