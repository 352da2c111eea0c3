// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.play; not published, and
// its LiteAV player has native libraries): what to play: a VOD video (appId + videoId) or a URL.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
    public String url;

    @Override
    public String toString() {
        return "SuperPlayerModel{appId=" + appId + ", videoId=" + videoId + ", url=" + url + "}";
    }
}
