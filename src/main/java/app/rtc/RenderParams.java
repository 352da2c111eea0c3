package app.rtc;

import org.jaltavia.sdk.BRTCDef;

/**
 * How a video is drawn: fill mode, rotation and mirroring.
 */
public class RenderParams {
    public BRTCDef.BRTCVideoFillMode fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    public BRTCDef.BRTCVideoRotation rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    public BRTCDef.BRTCVideoMirrorType mirrorType = BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto;
}
