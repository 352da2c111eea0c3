// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.play; not published, and
// its LiteAV player has native libraries): a video of the VOD service, by file id and play signature.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;

    @Override
    public String toString() {
        return "SuperPlayerVideoId{fileId=" + fileId + ", pSign=" + pSign + "}";
    }
}
