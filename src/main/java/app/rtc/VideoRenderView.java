/*
 * Base class for render views. It holds the Context, the View, a main-looper Handler, and mirror,
 * fill-mode and rotation state that subclasses apply through the abstract setters.
 */
package app.rtc;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import org.jaltavia.sdk.BRTCDef;

public abstract class VideoRenderView {
    public Context context;
    public View view;
    public Handler mainHandler;
    public boolean mirrorHorizontal;
    public boolean mirrorVertical;

    public BRTCDef.BRTCVideoFillMode fillMode;

    public int rotation;

    public VideoRenderView(Context context) {
        this.context = context;
        // Bound to the main looper, so posted work runs on the UI thread.
        this.mainHandler = new Handler(context.getMainLooper());
        mirrorHorizontal = false;
        mirrorVertical = false;
        fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        // Rotation is stored as an enum ordinal, the same form RtcEngineImpl passes rotations in.
        rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0.ordinal();

        // init runs from this constructor, before a subclass's own field initialisers and
        // constructor body, so it must not rely on them.
        this.init();
    }

    public abstract void init();

    public View getView() {
        return view;
    }

    public abstract void setMirror(boolean horizontal, boolean vertical);

    public abstract void setMirrorHorizontal(boolean mirrorHorizontal);

    public abstract void setFillMode(BRTCDef.BRTCVideoFillMode fillMode);

    public abstract void setRotation(int rotation);

    @Override
    public String toString() {
        return "BRTCView{" +
                " mirror" + "(horiz:" + mirrorHorizontal + ",vert:" + mirrorVertical + ")" +
                ", mode" + ":" + fillMode +
                ", rotation:" + rotation +
                '}';
    }
}
