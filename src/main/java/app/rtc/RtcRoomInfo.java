package app.rtc;

/**
 * Room-level statistics of the current session, as the engine facade hands them out.
 */
public interface RtcRoomInfo {
}
