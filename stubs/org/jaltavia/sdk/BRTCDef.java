// Stand-in for the BRTC SDK's BRTCDef (org.jaltavia.sdk): the nested enums the app uses; no real media.
package org.jaltavia.sdk;

public class BRTCDef {

    public enum BRTCVideoFillMode { BRTCVideoFillMode_Fill, BRTCVideoFillMode_Fit }

    public enum BRTCVideoRotation { BRTCVideoRotation_0, BRTCVideoRotation_90, BRTCVideoRotation_180, BRTCVideoRotation_270 }

    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig(0), BRTCVideoStreamTypeSub(2);
        private final int value;
        BRTCVideoStreamType(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum BRTCVideoMirrorType { BRTCVideoMirrorTypeAuto, BRTCVideoMirrorTypeEnable, BRTCVideoMirrorTypeDisable }

    public enum BRTCLogLevel {
        BRTCLogLevelVerbose(0), BRTCLogLevelInfo(2), BRTCLogLevelWarn(3), BRTCLogLevelError(4), BRTCLogLevelNone(6);
        private final int value;
        BRTCLogLevel(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum BRTCAudioQuality {
        BRTCAudioQualitySpeech(1), BRTCAudioQualityDefault(2), BRTCAudioQualityMusic(3);
        private final int value;
        BRTCAudioQuality(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum BRTCGSensorMode { BRTC_GSENSOR_MODE_DISABLE }

    public enum BRTCVideoQosPreference { BRTCVideoQosPreferenceClear }

    public enum BRTCVideoResolutionMode { BRTCVideoResolutionModeLandscape, BRTCVideoResolutionModePortrait }
}
