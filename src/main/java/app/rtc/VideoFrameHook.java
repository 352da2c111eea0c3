package app.rtc;

import com.baijiayun.VideoFrame;

/**
 * Sees each captured video frame before it is encoded, and may replace it.
 */
public interface VideoFrameHook {
    VideoFrame processFrame(VideoFrame frame);

    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
