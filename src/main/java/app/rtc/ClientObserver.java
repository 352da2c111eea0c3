package app.rtc;

/**
 * Events of the media client's room connection; BoomRTC listens to none of them.
 */
public interface ClientObserver {
}
