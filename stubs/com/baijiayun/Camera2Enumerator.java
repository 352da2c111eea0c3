// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): the Camera2 enumerator; reports Camera2 as unsupported, so callers take Camera1Enumerator.
package com.baijiayun;

import android.content.Context;

public class Camera2Enumerator extends Camera1Enumerator {

    public Camera2Enumerator(Context context) {
        super(true);
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
