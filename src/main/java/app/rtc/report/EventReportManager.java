package app.rtc.report;

import android.content.Context;

/**
 * Switches event reporting on while an RTC session runs: EventReportQueue sends only between
 * start and stop.
 */
public final class EventReportManager {

    private static EventReportManager instance;

    private volatile boolean started;

    private EventReportManager() {
    }

    /**
     * One manager per process, whichever session's context asks.
     */
    public static synchronized EventReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventReportManager();
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    /**
     * Sends what is still queued, then stops reporting.
     */
    public void stop() {
        EventReportQueue.flush();
        started = false;
    }

    static boolean isStarted() {
        return instance != null && instance.started;
    }
}
