// Stand-in for Tencent TRTC's TRTCCloud (com.tencent.trtc; the LiteAV AAR carries native libraries
// that can't run here). No media and no network: it keeps the room, role, mute and view settings,
// and reports to its listener, on the main thread, what the TRTC service would: entering and
// leaving the room, and the remote users that remoteUserEnters / remoteUserLeaves announce (the far
// end of a room, which a host or test plays).
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the room params, role and remote-user set in memory, and posts each listener callback to
 * the main Looper. A callback therefore runs after the calling method returns, and it is dropped
 * if no listener is set by then. exitRoom clears the remote users and their views.
 */
public class TRTCCloud {
    private static TRTCCloud instance;
    private static int logLevel;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean localPreview;
    private boolean localAudio;
    private boolean screenCapture;
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public static String getSDKVersion() {
        // A fixed string here, where the real SDK reports its own version.
        return "stand-in";
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void report(Runnable event) {
        main.post(() -> {
            if (listener != null) {
                event.run();
            }
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        long start = SystemClock.elapsedRealtime();
        // Always reports success as the elapsed milliseconds, at least 1, whereas the real SDK
        // gives a negative error code when entering fails.
        report(() -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (params == null) {
            return;
        }
        params = null;
        remoteUsers.clear();
        remoteViews.clear();
        report(() -> listener.onExitRoom(0));
    }

    /** The far end: a user entering this room with video and audio on. */
    public void remoteUserEnters(String userId) {
        if (params == null || !remoteUsers.add(userId)) {
            return;
        }
        report(() -> {
            listener.onRemoteUserEnterRoom(userId);
            listener.onUserVideoAvailable(userId, true);
            listener.onUserAudioAvailable(userId, true);
        });
    }

    /** The far end: a user leaving this room. */
    public void remoteUserLeaves(String userId) {
        if (!remoteUsers.remove(userId)) {
            return;
        }
        remoteViews.remove(userId);
        report(() -> listener.onRemoteUserLeaveRoom(userId, 0));
    }

    public void switchRole(int role) {
        this.role = role;
        report(() -> listener.onSwitchRole(0, ""));
    }

    /**
     * Camera choice and view are ignored and nothing is rendered, unlike the real SDK.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localPreview = true;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public int setRemoteVideoStreamType(String userId, int streamType) {
        return 0;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderRotation(int rotation) {
    }

    public void setGSensorMode(int mode) {
    }

    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam param) {
        return 0;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setRemoteViewRotation(String userId, int rotation) {
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam param, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapture = true;
        report(() -> listener.onScreenCaptureStarted());
    }

    public void pauseScreenCapture() {
        report(() -> listener.onScreenCapturePaused());
    }

    public void resumeScreenCapture() {
        report(() -> listener.onScreenCaptureResumed());
    }

    public void stopScreenCapture() {
        if (screenCapture) {
            screenCapture = false;
            report(() -> listener.onScreenCaptureStopped(0));
        }
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
