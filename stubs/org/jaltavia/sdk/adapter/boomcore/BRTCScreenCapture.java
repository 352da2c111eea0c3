// Stand-in for the BRTC SDK's screen capture helper (org.jaltavia.sdk.adapter.boomcore; the rest of
// that package is the app's own). Keeps the capture state and hands out a ScreenCapturerAndroid
// stand-in; nothing is captured.
package org.jaltavia.sdk.adapter.boomcore;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.baijiayun.ScreenCapturerAndroid;

import app.rtc.RtcEngineListener;

public class BRTCScreenCapture {

    public enum SCREEN_SHARE_ERROR_CODE { NO_ERROR, OS_VERSION_UNSUPPORT }

    private final Context context;
    private Handler handler;
    private RtcEngineListener listener;
    private View renderView;
    private boolean capturing;
    private boolean paused;

    public BRTCScreenCapture(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(RtcEngineListener listener) {
        this.listener = listener;
    }

    public void setRenderView(View renderView) {
        this.renderView = renderView;
    }

    public void prepare() {
    }

    public SCREEN_SHARE_ERROR_CODE start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT;
        }
        capturing = true;
        paused = false;
        if (listener != null) {
            listener.onScreenCaptureStarted();
        }
        return SCREEN_SHARE_ERROR_CODE.NO_ERROR;
    }

    public boolean isScreenCapturing() {
        return capturing;
    }

    public ScreenCapturerAndroid createScreenCapturer(int resultCode, int flags, Intent data) {
        return new ScreenCapturerAndroid(data);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        if (capturing) {
            capturing = false;
            if (listener != null) {
                listener.onScreenCaptureStoped(0);
            }
        }
    }

    public void release() {
        stop();
        handler = null;
        renderView = null;
    }
}
