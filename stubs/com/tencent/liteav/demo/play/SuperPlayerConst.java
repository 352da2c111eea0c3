// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.play; not published, and
// its LiteAV player has native libraries): player modes.
package com.tencent.liteav.demo.play;

public class SuperPlayerConst {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;
}
