package app.rtc;

/**
 * Receives the room token, or null when none was issued.
 */
public interface TokenCallback<T> {
    void onTokenReceived(T token);
}
