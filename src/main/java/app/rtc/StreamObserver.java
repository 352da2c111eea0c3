package app.rtc;

/**
 * Events of a media client stream; BoomRTC listens to none of them.
 */
public interface StreamObserver {
}
