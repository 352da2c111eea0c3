package app.rtc;

import java.nio.ByteBuffer;

/**
 * Receives each captured audio frame (PCM).
 */
public interface AudioFrameObserver {
    void onAudioFrame(ByteBuffer buffer, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames);
}
