// Stand-in for the Vloud/Boom WebRTC video view (org.boom.webrtc.sdk): a SurfaceView that keeps its
// scaling, mirror and rotation settings; draws nothing.
package org.boom.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

import com.baijiayun.RendererCommon;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;

public class VloudViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mirror;
    private boolean mirrorVertically;
    private int rotation;
    private boolean firstFrame = true;

    public VloudViewRenderer(Context context) {
        super(context);
    }

    /** init */
    public void a(RendererCommon.RendererEvents events) {
        this.events = events;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        this.mirrorVertically = mirrorVertically;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void release() {
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (events != null) {
            if (firstFrame) {
                firstFrame = false;
                events.onFirstFrameRendered();
            }
            events.onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), 0);
        }
    }
}
