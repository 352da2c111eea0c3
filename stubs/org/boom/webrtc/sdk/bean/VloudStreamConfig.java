// Stand-in for the Vloud/Boom WebRTC stream config and its builder b_2 (org.boom.webrtc.sdk.bean):
// plain values. Short member names are those the app's code calls.
package org.boom.webrtc.sdk.bean;

import java.util.Map;

public class VloudStreamConfig {

    public enum VloudDegradationPreference { MAINTAIN_RESOLUTION, MAINTAIN_FRAMERATE }

    public String userId;
    public int streamCount;

    /** number of video streams (big, and small when set) */
    public int c() {
        return streamCount;
    }

    public static class b_2 {
        private final VloudStreamConfig config = new VloudStreamConfig();

        public static b_2 b() {
            return new b_2();
        }

        public b_2 b(String userId) {
            config.userId = userId;
            return this;
        }

        public b_2 c(boolean enable) {
            return this;
        }

        public b_2 d(boolean enable) {
            return this;
        }

        public b_2 a(VloudDegradationPreference preference) {
            return this;
        }

        public b_2 a(Map<String, Boolean> audioOptions) {
            return this;
        }

        public b_2 a(boolean audio) {
            return this;
        }

        public b_2 b(boolean video) {
            return this;
        }

        public b_2 a(String audioCodec) {
            return this;
        }

        public b_2 a(int audioBitrate) {
            return this;
        }

        public b_2 c(String videoCodec) {
            return this;
        }

        public b_2 b(int fps) {
            return this;
        }

        /** adds a video stream of this size and bitrate */
        public b_2 a(int width, int height, int bitrate) {
            config.streamCount++;
            return this;
        }

        public VloudStreamConfig a() {
            return config;
        }
    }
}
