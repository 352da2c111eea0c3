/*
 * Renders video through a TXCloudVideoView backed by a SurfaceView, which sits inside a
 * FrameLayout container and is sized to it. init creates the surface and video view and replays
 * the stored mirror, fill mode and rotation. setContainerView then attaches the surface and
 * watches the container's layout. Each change of fill mode, rotation, container bounds or video
 * size posts updateLayout to the main handler. In Fit mode it shrinks the surface to the video's
 * aspect and centres it; otherwise it stretches the surface to the container.
 */
package app.rtc.trtc;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jaltavia.sdk.BRTCDef;

import app.rtc.VideoRenderView;

public class TxRenderView extends VideoRenderView {

    public TxRenderView(Context context) {
        super(context);
    }

    public FrameLayout container;
    public SurfaceView surfaceView;

    /**
     * Frame size from the last setVideoSize. A 0 in either field means unknown, and
     * computeVideoSize then uses the container size.
     */
    public int videoWidth, videoHeight;

    /**
     * Applied directly on the calling thread, unlike setMirrorHorizontal, which posts. Only the
     * horizontal flag reaches the video view.
     */
    @Override
    public void setMirror(boolean mirrorHorizontal, boolean mirrorVertical) {
        TXCloudVideoView video = (TXCloudVideoView) view;
        LogUtil.i("BRTCTXCanvas", "setMirror: " + mirrorHorizontal);
        video.setMirror(mirrorHorizontal);
    }

    /**
     * Must run before setContainerView and any layout call, since they use surfaceView. The
     * updateLayout posts from setFillMode and setRotation return early here, because the surface
     * has no layout params until it is added to a container.
     */
    @Override
    public void init() {
        surfaceView = new SurfaceView(context);
        TXCloudVideoView view = new TXCloudVideoView(surfaceView);
        this.view = view;
        setMirror(mirrorHorizontal, mirrorVertical);
        setFillMode(fillMode);
        setRotation(rotation);
    }

    /**
     * Scales the video by the smaller of the width and height ratios, so it fits inside the
     * container. For a 1080x1920 container and a 640x360 video, r0 is 1.6875 and r1 about 5.33,
     * giving 1080x607.
     */
    public final Pair<Integer, Integer> computeVideoSize() {
        if (videoWidth == 0 || videoHeight == 0) {
            return new Pair<>(container.getWidth(), container.getHeight());
        }
        int width = container.getWidth();
        int height = container.getHeight();
        float r0 = width * 1.0f / videoWidth;
        float r1 = height * 1.0f / videoHeight;
        float r = Math.min(r0, r1);
        return new Pair<>((int) (videoWidth * r), (int) (videoHeight * r));
    }

    public final void updateLayout() {
        // Posted so the layout params change on the main thread. The container is read only after
        // the surface has layout params, that is, once it has been added.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                if (lp == null) {
                    return;
                }
                // Fit centres a surface of the fitted size; Fill and any other mode fill the
                // container.
                if (fillMode == BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit) {
                    Pair<Integer, Integer> pair = computeVideoSize();
                    lp.width = pair.first;
                    lp.height = pair.second;
                    lp.gravity = Gravity.CENTER;
                } else {
                    lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
                }
                surfaceView.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void setFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        this.fillMode = fillMode;
        TXCloudVideoView video = (TXCloudVideoView) view;
        // Fill passes render mode 0; Fit and any other mode pass 1.
        switch (fillMode) {
            case BRTCVideoFillMode_Fill:
                video.setRenderMode(0);
                break;
            case BRTCVideoFillMode_Fit:
            default:
                video.setRenderMode(1);
                break;
        }
        updateLayout();
    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
        TXCloudVideoView video = (TXCloudVideoView) view;
        video.setRenderRotation(rotation);
        updateLayout();
    }

    @Override
    public void setMirrorHorizontal(final boolean mirrorHorizontal) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ((TXCloudVideoView) view).setMirror(mirrorHorizontal);
            }
        });
    }

    /**
     * container must be a FrameLayout, or the cast throws ClassCastException, and init must
     * already have created surfaceView.
     */
    public void setContainerView(View container) {
        this.container = (FrameLayout) container;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // addView throws if the surface already has a parent, so it is first removed
                // from any previous parent.
                if (surfaceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }
                TxRenderView.this.container.addView(surfaceView);
            }
        });
        this.container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Relayout only when the container's bounds actually moved or resized.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    updateLayout();
                }
            }
        });
    }

    public void setVideoSize(int w, int h) {
        int ow = videoWidth;
        int oh = videoHeight;
        videoWidth = w;
        videoHeight = h;
        // Relayout only on a real size change, so repeated reports of the same size cost nothing.
        if (ow != w || oh != h) {
            updateLayout();
        }
    }
}
