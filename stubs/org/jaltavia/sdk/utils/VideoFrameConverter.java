// Stand-in for the BRTC SDK's VideoFrameConverter (org.jaltavia.sdk.utils): converts between the
// media frame and the app's RtcVideoFrame by size and rotation (the stand-in frames carry no pixels).
package org.jaltavia.sdk.utils;

import com.baijiayun.VideoFrame;

import app.rtc.RtcVideoFrame;

public class VideoFrameConverter {

    public static RtcVideoFrame toRtcVideoFrame(VideoFrame frame) {
        if (frame == null) {
            return null;
        }
        RtcVideoFrame out = new RtcVideoFrame();
        out.width = frame.getRotatedWidth();
        out.height = frame.getRotatedHeight();
        return out;
    }

    public static VideoFrame toVideoFrame(RtcVideoFrame frame, Object eglBase, Object textureHelper) {
        return frame == null ? null : new VideoFrame(frame.width, frame.height, frame.rotation);
    }
}
