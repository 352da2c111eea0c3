// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): the SDK's logger.
package com.baijiayun.livecore.utils;

import android.util.Log;

public class LPLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
