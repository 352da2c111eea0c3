/*
 * Starts remote video for one uid after being posted to the engine's main handler by
 * startRemoteView. It installs a TxRenderView delegate via setLocalCanvas, then hops to the worker
 * thread to attach that view to the uid's slot and start native rendering.
 */
package app.rtc.trtc;

import com.baijiayun.utils.LogUtil;

import app.rtc.VideoRenderView;
import app.jaltavia.adapter.DelegatingVideoRenderer;

public class RemoteViewTask implements Runnable {
    private final int uid;
    private final BrtcEngine engine;
    private final VideoRenderView view;

    public RemoteViewTask(BrtcEngine engine, VideoRenderView view, int uid) {
        this.engine = engine;
        this.view = view;
        this.uid = uid;
    }

    @Override
    public void run() {
        engine.setLocalCanvas(view);
        engine.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                TxRenderSlot renderSlot = engine.remoteStreams.get(uid);
                // Remote slots exist only after onRemoteUserEnterRoom for that uid, so an earlier
                // call only logs.
                if (renderSlot == null) {
                    LogUtil.e("TXRTC", "Want to start remote view but not found the stream with uid: " + uid);
                    return;
                }

                DelegatingVideoRenderer renderer = (DelegatingVideoRenderer) view;
                renderSlot.setRenderView((TxRenderView) renderer.getDelegate());
                engine.nativeEngine.startRemoteView(engine.formatInt(uid), renderer.getDelegate());
            }
        });
    }

}
