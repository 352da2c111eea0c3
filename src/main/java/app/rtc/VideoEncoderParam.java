package app.rtc;

import org.jaltavia.sdk.BRTCDef;

/**
 * Encoding of a video stream: size, frame rate, bitrate (kbps) and orientation.
 */
public class VideoEncoderParam {
    public int videoWidth;
    public int videoHeight;
    public int videoFps;
    public int videoBitrate;
    public BRTCDef.BRTCVideoResolutionMode videoResolutionMode;

    @Override
    public String toString() {
        return "VideoEncoderParam{" + videoWidth + "x" + videoHeight + ", fps=" + videoFps
                + ", bitrate=" + videoBitrate + ", mode=" + videoResolutionMode + "}";
    }
}
