/*
 * Ties one VloudStream, keyed by user and stream id, to at most one render view and one extra
 * VideoSink, keeping them attached whichever arrives first. setStream and bindRenderView both run
 * under lock. Each calls b on the current stream for the previous view and sink, then a on the
 * stream for the new ones, so the stream and the bound pair can each be replaced at any time. Fill
 * mode and rotation are forwarded to the bound render view, and ready is a flag held for callers.
 */
package renderer.boom;

import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import org.boom.webrtc.sdk.VloudStream;
import org.jaltavia.sdk.BRTCDef;

import app.rtc.VideoRenderView;
import app.rtc.RtcStreamState;

public class BoomStream {
    public VloudStream stream;
    public RtcStreamState streamKey;
    public BRTCDef.BRTCVideoFillMode fillMode;
    /**
     * Tells an explicitly chosen fill mode apart from the Fit default set in the constructor.
     */
    public boolean fillModeSet = false;
    public boolean ready;

    /**
     * Guards stream, renderView and videoSink in setStream and bindRenderView; setFillMode and
     * setRotation read renderView without it.
     */
    public final Object lock = new Object();

    public BoomStream(String userId, String streamId) {
        this.streamKey = new RtcStreamState(userId, streamId);
        fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        LogUtil.i("BRTCBoomStream", "Ctor, uid=" + userId + ", streamId=" + streamId);
    }

    /**
     * Calls b on the old stream for the bound view and sink only when a different stream replaces
     * it, then calls a on the new stream for each of them. A null stream just clears the field.
     * The render view's view must be a VideoSink, or the cast throws ClassCastException.
     */
    public void setStream(VloudStream stream) {
        synchronized (lock) {
            if (this.stream != null && this.stream != stream) {
                if (renderView != null) {
                    this.stream.b((VideoSink) renderView.getView());
                }
                if (videoSink != null) {
                    this.stream.b(videoSink);
                }
            }
            this.stream = stream;
            if (stream != null && renderView != null) {
                stream.a((VideoSink) renderView.getView());
            }
            if (stream != null && videoSink != null) {
                stream.a(videoSink);
            }
        }
    }

    public VloudStream getStream() {
        return stream;
    }

    public boolean isReady() {
        return ready;
    }

    public RtcStreamState getStreamKey() {
        return streamKey;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setStreamType(BRTCDef.BRTCVideoStreamType type) {

    }

    /**
     * The mode is stored even with no view bound, so bindRenderView can pass it to a view bound
     * later.
     */
    public void setFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        fillModeSet = true;
        this.fillMode = fillMode;
        if (renderView != null) {
            renderView.setFillMode(fillMode);
        }
    }

    /**
     * Rotation is not stored, so it reaches only a render view that is already bound.
     */
    public void setRotation(int rotation) {
        if (renderView != null) {
            renderView.setRotation(rotation);
        }
    }

    public VideoRenderView renderView;
    public VideoSink videoSink;

    /**
     * lock keeps stream, renderView and videoSink consistent with setStream. With no stream yet,
     * the pair is only recorded; setStream later passes the render view's view and the sink to the stream.
     */
    public void bindRenderView(VideoRenderView renderView, VideoSink videoSink) {
        synchronized (lock) {
            try {
                if (stream == null) {
                    this.renderView = renderView;
                    this.videoSink = videoSink;
                    return;
                }
                // The previous view and sink are handed to b before the fields are overwritten,
                // while their references are still known.
                if (this.renderView != null) {
                    stream.b((VideoSink) this.renderView.getView());
                }
                if (this.videoSink != null) {
                    stream.b(this.videoSink);
                }
                this.renderView = renderView;
                if (this.renderView != null) {
                    // The stored fill mode reaches a newly bound render view here only after
                    // setFillMode has been called at least once.
                    if (fillModeSet) this.renderView.setFillMode(fillMode);
                    stream.a((VideoSink) this.renderView.getView());
                }
                this.videoSink = videoSink;
                if (this.videoSink != null) {
                    stream.a(this.videoSink);
                }
            } catch (IllegalStateException e) {
                // Any IllegalStateException from a or b is printed and swallowed, which leaves in
                // place the fields assigned before it; renderView may then be new while videoSink
                // is still the old one.
                e.printStackTrace();
            }
        }
    }
}
