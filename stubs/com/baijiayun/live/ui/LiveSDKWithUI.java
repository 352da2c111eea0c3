// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the entry's settings and room-exit callbacks.
package com.baijiayun.live.ui;

import android.content.Context;

public class LiveSDKWithUI {
    /** whether streams keep playing while the room is in the background */
    public static boolean isAudioBackOpen;

    public interface LPRoomExitCallback {
    }

    public interface LPRoomExitListener {
        void onRoomExit(Context context, LPRoomExitCallback callback);
    }
}
