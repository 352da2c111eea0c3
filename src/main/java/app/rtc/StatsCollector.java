package app.rtc;

import java.nio.ShortBuffer;

import app.jaltavia.adapter.AbstractRtcSession;

/**
 * Statistics of a session: the room-level figures the adapter hands out, and the voice level of
 * audio frames (analyze), kept per user in an Entry.
 */
public class StatsCollector implements RtcRoomInfo {
    private AbstractRtcSession adaptee;

    public void setAdaptee(AbstractRtcSession adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Adds one frame of 16-bit samples to entry (a new one when null). Every intervalTicks frames
     * (every frame while it is 0) the peak becomes volume, 0 to 100, and frameCount restarts at 0.
     */
    public static Entry analyze(ShortBuffer samples, int channels, Entry entry) {
        if (entry == null) {
            entry = new Entry();
        }
        int peak = 0;
        while (samples.hasRemaining()) {
            peak = Math.max(peak, Math.abs((int) samples.get()));
        }
        entry.peak = Math.max(entry.peak, peak);
        entry.frameCount++;
        if (entry.frameCount >= entry.intervalTicks) {
            entry.volume = Math.min(100, entry.peak * 100 / Short.MAX_VALUE);
            entry.peak = 0;
            entry.frameCount = 0;
        }
        return entry;
    }

    /** One user's voice level. */
    public static class Entry {
        public int volume;
        public int peak;
        public int frameCount;
        public int intervalTicks;
    }
}
