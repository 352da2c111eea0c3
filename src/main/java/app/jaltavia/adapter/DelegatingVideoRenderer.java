/*
 * A video view that owns its own FrameLayout and forwards mirror, fill mode, rotation and
 * horizontal-mirror calls to a delegate VideoRenderView once one is set. Each setter first stores
 * its value, in inherited fields or in pendingMuted. setDelegate then replays the stored state, so
 * a delegate attached later starts in the same state.
 */
package app.jaltavia.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.jaltavia.sdk.BRTCDef;

import app.rtc.VideoRenderView;

public class DelegatingVideoRenderer extends VideoRenderView {
    /**
     * Null until setDelegate; while null, the setters only record their values.
     */
    public VideoRenderView delegate = null;
    public boolean pendingMuted = false;

    public DelegatingVideoRenderer(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The FrameLayout fills its parent and is centered.
        view = new FrameLayout(context);
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        view.setLayoutParams(surfaceParams);
    }

    public VideoRenderView getDelegate() {
        return delegate;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void setMirror(boolean mirrorHorizontal, boolean mirrorVertical){
        this.mirrorHorizontal = mirrorHorizontal;
        this.mirrorVertical = mirrorVertical;
        // setMirror also updates pendingMuted, so the horizontal value replayed later is the most
        // recent one from either setter.
        pendingMuted = mirrorHorizontal;
        if(delegate != null) {
            delegate.setMirror(mirrorHorizontal, mirrorVertical);
        }
    }

    @Override
    public void setFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        this.fillMode = fillMode;
        if(delegate != null) {
            delegate.setFillMode(fillMode);
        }
    }

    @Override
    public void setRotation(int orientation) {
        this.rotation = orientation;
        if(delegate != null) {
            delegate.setRotation(orientation);
        }
    }

    @Override
    public void setMirrorHorizontal(boolean mirror) {
        // This value is always stored, and a later setDelegate replays the last value stored.
        pendingMuted = mirror;
        if(delegate != null) {
            delegate.setMirrorHorizontal(mirror);
        }
    }

    public void setDelegate(VideoRenderView renderer) {
        delegate = renderer;
        // Passing null detaches the delegate and replays nothing; the stored values are kept for
        // the next delegate.
        if (delegate == null) {
            return;
        }
        // setMirrorHorizontal runs last, so after setMirror(true, false) then
        // setMirrorHorizontal(false), the new delegate gets setMirror(true, false) followed by
        // setMirrorHorizontal(false).
        delegate.setMirror(mirrorHorizontal, mirrorVertical);
        delegate.setFillMode(fillMode);
        delegate.setRotation(rotation);
        delegate.setMirrorHorizontal(pendingMuted);
    }

}
