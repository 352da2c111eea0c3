package app.rtc.report;

import java.util.ArrayList;
import java.util.List;

import app.jaltavia.adapter.RtcReporter;

/**
 * Report requests waiting to be sent. flush is called every two seconds while a session runs
 * and sends each waiting request once, through RtcReporter.
 */
public final class EventReportQueue {

    private static final List<String> PENDING = new ArrayList<>();

    private EventReportQueue() {
    }

    /**
     * Sends the waiting report URLs and empties the queue. Nothing is sent, and the queue is
     * kept, while reporting is stopped.
     */
    public static void flush() {
        List<String> urls;
        synchronized (PENDING) {
            if (!EventReportManager.isStarted() || PENDING.isEmpty()) {
                return;
            }
            urls = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (String url : urls) {
            RtcReporter.sendGetRequest(url);
        }
    }
}
