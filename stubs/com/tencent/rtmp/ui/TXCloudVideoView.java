// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui): a FrameLayout that keeps
// the SurfaceView it renders to (the caller places that view) and its render settings; draws nothing.
package com.tencent.rtmp.ui;

import android.view.SurfaceView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private int renderMode;
    private int renderRotation;
    private boolean mirror;
    private final SurfaceView surfaceView;

    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
        this.surfaceView = surfaceView;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
