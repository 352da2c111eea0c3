/*
 * Holds the stream key and last known video size for one stream and forwards that size to the
 * attached TxRenderView. setSize and setRenderView may come in either order, because each one
 * pushes the size once a view and a non-zero size are both present.
 */
package app.rtc.trtc;

import app.rtc.RtcStreamState;

public class TxRenderSlot {
    public RtcStreamState streamKey;
    public TxRenderView renderView;
    public int width = 0, height = 0;

    public TxRenderSlot(String userId, String streamId) {
        this.streamKey = new RtcStreamState(userId, streamId);
    }

    public RtcStreamState getStreamKey() {
        return streamKey;
    }

    public void setRenderView(TxRenderView renderView) {
        this.renderView = renderView;
        if (this.renderView != null && width != 0 && height != 0) {
            this.renderView.setVideoSize(width, height);
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (this.renderView != null) {
            this.renderView.setVideoSize(width, height);
        }
    }
}
