package app.rtc;

/**
 * Session events waiting for the report service; the session flushes it every 2 s while it runs.
 * The app queues nothing itself, so a flush has nothing to send.
 */
public class EventReportQueue {

    public static void flush() {
    }
}
