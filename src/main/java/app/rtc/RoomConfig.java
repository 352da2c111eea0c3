/*
 * Collects join settings in public fields that RoomConfig.Builder fills by chained setters, each
 * writing straight into the one RoomConfig the builder owns and returning the builder. build()
 * returns that same object rather than a copy, so a setter called after build() still changes the
 * config already handed out. No value is checked: unset strings stay null and unset ints stay 0.
 */
package app.rtc;

/**
 * What the media client needs to join a room: token, user, client description, frame rates,
 * timeouts and quality. Built with RoomConfig.Builder.
 */
public class RoomConfig {
    public String roomToken;
    public String userId;
    public String platform;
    public String sdkVersion;
    public String extraInfo;
    public String deviceName;
    /**
     * Four separate frame rates for capture, encoding, sending and rendering; nothing here ties
     * one to another, so for example sendFps may be set above captureFps.
     */
    public int captureFps;
    public int encodeFps;
    public int sendFps;
    public int renderFps;
    public int logLevel;
    public int connectTimeoutMs;
    public int reconnectIntervalMs;
    public int audioQuality;
    public int videoFillMode;

    public static class Builder {
        /**
         * Created together with the builder; a second build() call gives back this same instance,
         * not a fresh one.
         */
        private final RoomConfig config = new RoomConfig();

        public Builder setRoomToken(String roomToken) {
            config.roomToken = roomToken;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setPlatform(String platform) {
            config.platform = platform;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            config.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            config.extraInfo = extraInfo;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            config.deviceName = deviceName;
            return this;
        }

        public Builder setCaptureFps(int fps) {
            config.captureFps = fps;
            return this;
        }

        public Builder setEncodeFps(int fps) {
            config.encodeFps = fps;
            return this;
        }

        public Builder setSendFps(int fps) {
            config.sendFps = fps;
            return this;
        }

        public Builder setRenderFps(int fps) {
            config.renderFps = fps;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            config.logLevel = logLevel;
            return this;
        }

        public Builder setConnectTimeoutMs(int ms) {
            config.connectTimeoutMs = ms;
            return this;
        }

        public Builder setReconnectIntervalMs(int ms) {
            config.reconnectIntervalMs = ms;
            return this;
        }

        public Builder setAudioQuality(int audioQuality) {
            config.audioQuality = audioQuality;
            return this;
        }

        public Builder setVideoFillMode(int videoFillMode) {
            config.videoFillMode = videoFillMode;
            return this;
        }

        /**
         * No defaults are filled in and no field is required, so an empty builder yields a config
         * with every field null or 0.
         */
        public RoomConfig build() {
            return config;
        }
    }
}
