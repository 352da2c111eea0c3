// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): the player.
package com.baijiayun.videoplayer;

public interface IBJYVideoPlayer {
    void release();
}
