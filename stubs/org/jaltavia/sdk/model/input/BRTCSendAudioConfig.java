// Stand-in for the BRTC SDK's audio send config (org.jaltavia.sdk.model.input): plain fields.
package org.jaltavia.sdk.model.input;

public class BRTCSendAudioConfig {

    public enum AudioCodec { OPUS }

    public boolean highpassFilter = true;
    public boolean noiseSuppression = true;
    public boolean echoCancellation = true;
    public boolean autoGainControl = true;
    public boolean delayAgnosticAec;
    public boolean aecDumpEnabled;
    public int bitrate = 32;
    public AudioCodec codec = AudioCodec.OPUS;

    @Override
    public String toString() {
        return "BRTCSendAudioConfig{aec=" + echoCancellation + ", ns=" + noiseSuppression + ", agc=" + autoGainControl
                + ", hpf=" + highpassFilter + ", daaec=" + delayAgnosticAec + ", bitrate=" + bitrate + "}";
    }
}
