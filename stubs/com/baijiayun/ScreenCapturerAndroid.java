// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): the screen video source; captures nothing.
package com.baijiayun;

import android.content.Intent;

public class ScreenCapturerAndroid implements VideoCapturer {
    public final Intent permissionData;

    public ScreenCapturerAndroid(Intent permissionData) {
        this.permissionData = permissionData;
    }
}
