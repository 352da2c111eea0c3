package app.rtc;

import android.content.Context;

/**
 * The report service of the sessions: started when a session is built and stopped when it is
 * released.
 */
public class EventReportManager {
    private static EventReportManager instance;
    private boolean running;

    public static synchronized EventReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventReportManager();
        }
        return instance;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
