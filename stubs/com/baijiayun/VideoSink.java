// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): a sink of video frames.
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
