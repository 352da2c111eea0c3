// Stand-in for MVPArms (com.jess.arms) LogUtils: debug logging that can be switched off.
package com.jess.arms.utils;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";
    private static volatile boolean isLog = true;

    private LogUtils() {
    }

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void debugInfo(String tag, String msg) {
        if (!isLog || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg);
    }
}
