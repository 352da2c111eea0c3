/*
 * Mutable holder of one report, filled field by field by the code that gathers it; the two item
 * lists start empty, never null. Each toString nests the next, so printing a report yields one
 * line with every stream item inside its list brackets.
 */
package app.rtc;

import java.util.ArrayList;

/**
 * One statistics report of a session: network and CPU figures, one item per local stream and one
 * per remote stream. Loss rates are percentages, bitrates kbps.
 */
public class RtcStatistics {
    public long timestamp;
    public int appCpu;
    public int rtt;
    public int upLossRate;
    public int downLossRate;
    public int packetLoss;
    public int sendBitrate;
    public int receiveBitrate;
    public int frameRate;
    /**
     * Byte totals are long because they can pass the int limit of about 2.1 billion.
     */
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<LocalStatsItem> localStats = new ArrayList<>();
    public ArrayList<RemoteStatsItem> remoteStats = new ArrayList<>();

    public static class LocalStatsItem {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;

        @Override
        public String toString() {
            // Audio prints as bitrate/sample rate: a 640x360 stream at 15 fps with video 500 and
            // audio 48 at 48000 gives {640x360, fps=15, video=500, audio=48/48000, type=0}.
            return "{" + width + "x" + height + ", fps=" + frameRate + ", video=" + videoBitrate
                    + ", audio=" + audioBitrate + "/" + audioSampleRate + ", type=" + streamType + "}";
        }
    }

    public static class RemoteStatsItem {
        public String userId;
        public int finalLoss;
        public int jitter;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;

        @Override
        public String toString() {
            return "{user=" + userId + ", " + width + "x" + height + ", fps=" + frameRate + ", video=" + videoBitrate
                    + ", audio=" + audioBitrate + "/" + audioSampleRate + ", loss=" + finalLoss + ", jitter=" + jitter
                    + ", type=" + streamType + "}";
        }
    }

    @Override
    public String toString() {
        // Send and receive print as bitrate/bytes; a report with no streams shows local=[] and
        // remote=[].
        return "RtcStatistics{ts=" + timestamp + ", cpu=" + appCpu + ", rtt=" + rtt + ", upLoss=" + upLossRate
                + ", downLoss=" + downLossRate + ", loss=" + packetLoss + ", send=" + sendBitrate + "/" + sendBytes
                + ", receive=" + receiveBitrate + "/" + receiveBytes + ", fps=" + frameRate
                + ", local=" + localStats + ", remote=" + remoteStats + "}";
    }
}
