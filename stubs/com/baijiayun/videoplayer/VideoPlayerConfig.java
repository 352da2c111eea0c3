// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): the settings a playback
// screen is started with.
package com.baijiayun.videoplayer;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public String userId;
    public String userName;

    public String getUserId() {
        return userId;
    }
}
