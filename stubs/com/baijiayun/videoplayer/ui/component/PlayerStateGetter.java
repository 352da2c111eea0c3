// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): what the components read of the player's state (no
// video plays here: nothing loaded, paused at 0).
package com.baijiayun.videoplayer.ui.component;

import com.baijiayun.videoplayer.bean.BJYVideoInfo;
import com.baijiayun.videoplayer.player.PlayerStatus;

public class PlayerStateGetter {
    PlayerStatus playerStatus = PlayerStatus.STATE_INITIALIZED;
    int position;
    BJYVideoInfo videoInfo;

    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    /** seconds */
    public int getDuration() {
        return 0;
    }

    public int getVideoMemoryPoint() {
        return position;
    }

    public BJYVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public boolean isPlayLocalVideo() {
        return false;
    }
}
