// Stand-in for the BRTC SDK's video send config (org.jaltavia.sdk.model.input): plain fields, under
// both the readable names and the short names the app's code reads and writes.
package org.jaltavia.sdk.model.input;

public class BRTCSendVideoConfig {

    public enum VideoCodec { H264, VP8 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_LANDSACPE, ORIENTATION_MODE_PORTRAIT }

    public enum CaptureMode { AUTO }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_15(15);
        private final int value;
        FRAME_RATE(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static class Resolution {
        public int width;
        public int height;
        /** width and height under their short names */
        public int a;
        public int b;

        public Resolution(int width, int height) {
            this.width = this.a = width;
            this.height = this.b = height;
        }
    }

    public Resolution resolution = new Resolution(640, 360);
    public Resolution encodeSize = resolution;
    public int frameRate = 15;
    public int encodeFrameRate = 15;
    public int bitrate = 600;
    public int targetBitrate = 600;
    public VideoCodec codec = VideoCodec.H264;
    public CaptureMode captureMode = CaptureMode.AUTO;
    public ORIENTATION_MODE resolutionMode = ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT;

    /** short names: a codec, b and c frame rate / bitrate, d resolution, e orientation */
    public VideoCodec a = VideoCodec.H264;
    public int b = 15;
    public int c = 600;
    public Resolution d = resolution;
    public ORIENTATION_MODE e = ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT;

    @Override
    public String toString() {
        return "BRTCSendVideoConfig{" + resolution.width + "x" + resolution.height + ", fps=" + frameRate
                + ", bitrate=" + bitrate + ", codec=" + codec + "}";
    }
}
