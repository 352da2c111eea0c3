package app.rtc;

/**
 * Settings of a screen share, as JSON.
 */
public class ScreenShareConfig {
    public String shareConfig;

    @Override
    public String toString() {
        return "ScreenShareConfig{" + shareConfig + "}";
    }
}
