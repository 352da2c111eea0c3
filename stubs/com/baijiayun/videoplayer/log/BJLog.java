// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): the player's logger.
package com.baijiayun.videoplayer.log;

import android.util.Log;

public class BJLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
