// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): renderer events and scaling types.
package com.baijiayun;

public class RendererCommon {

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
