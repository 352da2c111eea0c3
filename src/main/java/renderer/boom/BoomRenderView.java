/*
 * Shows video through a VloudViewRenderer that fills a FrameLayout container, and applies mirror,
 * scaling and rotation to it through posts to the main handler. init creates the renderer and ties
 * it to window attachment: attaching calls startRenderer and detaching calls stopRenderer, with
 * started keeping each from repeating. setFillMode and setRotation return without effect until
 * setContainerView has stored a FrameLayout. setContainerView uses the renderer, so init comes
 * first, and fill mode and rotation have to be applied again once a container is set.
 */
package renderer.boom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.RendererCommon;

import org.boom.webrtc.sdk.VloudViewRenderer;
import org.jaltavia.sdk.BRTCDef;

import app.rtc.VideoRenderView;

public class BoomRenderView extends VideoRenderView {
    public FrameLayout container;

    /**
     * Initial mirror flags replayed by init. setMirror leaves them unchanged, because its
     * parameters shadow them.
     */
    public boolean mirror, mirrorVertically;

    /**
     * Set and cleared on the calling thread, before the posted work runs, so a second attach or
     * detach in the meantime posts nothing.
     */
    public boolean started = false;

    public BoomRenderView(Context context) {
        super(context);
    }

    @Override
    public void setMirror(boolean mirror, boolean mirrorVertically) {
        // The renderer is captured now, so view must already exist when this is called.
        VloudViewRenderer renderer = (VloudViewRenderer) view;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                renderer.setMirror(mirror);
                renderer.setMirrorVertically(mirrorVertically);
                renderer.requestLayout();
            }
        });
    }

    @Override
    public void init() {
        // Each attach to a window calls startRenderer and each detach calls stopRenderer. The
        // setFillMode and setRotation calls below do nothing if no container has been set yet.
        view = new VloudViewRenderer(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startRenderer();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopRenderer();
            }
        });
        setMirror(mirror, mirrorVertically);
        setFillMode(fillMode);
        setRotation(rotation);
    }

    /**
     * Posts a call to the renderer's a, passing a RendererEvents whose two callbacks do nothing.
     */
    public final void startRenderer() {
        if (!started) {
            VloudViewRenderer renderer = (VloudViewRenderer) view;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    renderer.a(new RendererCommon.RendererEvents() {
                        @Override
                        public void onFirstFrameRendered() {

                        }

                        @Override
                        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

                        }
                    });
                }
            });
            started = true;
        }
    }

    /**
     * Posts release and clears started, so the next attach to a window starts the renderer again.
     */
    public final void stopRenderer() {
        if (started) {
            VloudViewRenderer renderer = (VloudViewRenderer) view;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    renderer.release();
                }
            });
            started = false;
        }
    }

    /**
     * Fill maps to aspect-fill scaling, and Fit or any other mode to aspect-fit; requestLayout
     * lets the new scaling take effect.
     */
    @Override
    public void setFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        if (container == null) {
            return;
        }
        VloudViewRenderer renderer = (VloudViewRenderer) view;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (fillMode) {
                    case BRTCVideoFillMode_Fill:
                        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                        break;
                    case BRTCVideoFillMode_Fit:
                    default:
                        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                        break;
                }
                renderer.requestLayout();
            }
        });
    }

    /**
     * rotation is an index into BRTCVideoRotation's declared constants, not degrees. An index
     * outside them throws ArrayIndexOutOfBoundsException on the caller's thread, but only once a
     * container is set, since the container check comes first. Each constant maps to its degree
     * value, with 0 as the default.
     */
    @Override
    public void setRotation(final int rotation) {
        if (container == null) {
            return;
        }
        VloudViewRenderer renderer = (VloudViewRenderer) view;
        final BRTCDef.BRTCVideoRotation videoRotation = BRTCDef.BRTCVideoRotation.values()[rotation];
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (videoRotation) {
                    case BRTCVideoRotation_0:
                        renderer.setRotation(0);
                        break;
                    case BRTCVideoRotation_90:
                        renderer.setRotation(90);
                        break;
                    case BRTCVideoRotation_180:
                        renderer.setRotation(180);
                        break;
                    case BRTCVideoRotation_270:
                        renderer.setRotation(270);
                        break;
                    default:
                        renderer.setRotation(0);
                }
                renderer.requestLayout();
            }
        });
    }

    /**
     * Unlike setMirror, this leaves vertical mirroring alone and reads view only when the posted
     * work runs.
     */
    @Override
    public void setMirrorHorizontal(final boolean mirrorHorizontal) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                VloudViewRenderer renderer = (VloudViewRenderer) view;
                renderer.setMirror(mirrorHorizontal);
                renderer.requestLayout();
            }
        });
    }

    /**
     * Anything that is not a FrameLayout is ignored, and the earlier container is kept. The posted
     * work moves the renderer out of any previous parent and adds it full size and centred.
     */
    public void setContainerView(View container) {
        if (container instanceof FrameLayout) {
            this.container = (FrameLayout) container;
        } else {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                // addView throws if the renderer already has a parent, so it is first removed
                // from any previous parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                BoomRenderView.this.container.addView(view, lp);
            }
        });
    }
}
