// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): player states. Constants
// of a class (not an enum), as the app's code compares them one by one.
package com.baijiayun.videoplayer.player;

import java.io.Serializable;

public final class PlayerStatus implements Serializable {
    public static final PlayerStatus STATE_INITIALIZED = new PlayerStatus(1);
    public static final PlayerStatus STATE_PREPARED = new PlayerStatus(2);
    public static final PlayerStatus STATE_STARTED = new PlayerStatus(3);
    public static final PlayerStatus STATE_PAUSED = new PlayerStatus(4);
    public static final PlayerStatus STATE_PLAYBACK_COMPLETED = new PlayerStatus(5);
    private static final PlayerStatus[] ALL = {STATE_INITIALIZED, STATE_PREPARED, STATE_STARTED, STATE_PAUSED, STATE_PLAYBACK_COMPLETED};

    private final int code;

    private PlayerStatus(int code) {
        this.code = code;
    }

    /** one instance per state, also after a Bundle round trip */
    private Object readResolve() {
        return ALL[code - 1];
    }
}
