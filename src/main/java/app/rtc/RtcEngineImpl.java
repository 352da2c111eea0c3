/*
 * Implements the RtcEngine API as one process-wide singleton that logs most calls and forwards
 * them to a single BrtcAdapter built from the application Context. getInstance creates and
 * initialises the engine on first use. destroy releases the adapter and clears the singleton, so
 * the next getInstance builds a fresh one. Most methods return early, or return -1 or null, when
 * the adapter is absent, so calls on a destroyed engine do nothing. Encoder parameters are copied
 * into new BRTCSendVideoConfig objects, and several enum arguments reach the adapter as their
 * ordinal positions.
 */
package app.rtc;

import android.content.Context;
import android.util.Log;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

import app.jaltavia.adapter.BrtcAdapter;
import app.rtc.RenderOptions;

public class RtcEngineImpl extends RtcEngine {

    /**
     * Null before init and after destroy. Every method that uses it checks it first, so a stale
     * reference to a destroyed engine turns calls into no-ops or -1/null returns.
     */
    public BrtcAdapter adapter;
    /**
     * Declared volatile so the unlocked first check in getInstance sees an engine that another
     * thread has fully initialised and published.
     */
    public static volatile RtcEngineImpl instance;
    /**
     * Guards both creation in getInstance and teardown in destroy, so the two cannot interleave.
     */
    public static final Object lock = new Object();

    /**
     * Uses double-checked locking. Once the engine exists, the fast path returns without locking.
     * The second check inside the lock stops two racing threads from both creating engines. The
     * Context is used only on the creating call; later calls ignore it.
     */
    public static RtcEngineImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    RtcEngineImpl engine = new RtcEngineImpl();
                    engine.init(context);
                    // Published only after init has run, so no thread can read an engine whose
                    // adapter is still null.
                    instance = engine;
                    LogUtil.i("BRTC-root", "init a new brtc instance");
                }
            }
        }
        return instance;
    }

    /**
     * Releases the adapter's underlying engine and drops the singleton. Calling it again, or
     * before any getInstance, does nothing because instance is null.
     */
    public static void destroy() {
        synchronized (lock) {
            if (instance != null) {
                if (instance.adapter != null) {
                    instance.adapter.releaseAdaptee();
                    // Clearing the field sends any caller still holding the old instance into the
                    // null-adapter guards instead of a released adapter.
                    instance.adapter = null;
                }
                instance = null;
            }
        }
    }

    /**
     * Creates the adapter only if none exists, so a second call keeps the current one. getInstance
     * calls this before publishing the instance.
     */
    public final void init(Context context) {
        if (adapter == null) {
            adapter = new BrtcAdapter(context);
        }
        LogUtil.i("BRTC-root", "init with adapter:" + adapter);
    }

    @Override
    public void setListener(RtcEngineListener listener) {
        if (adapter != null && listener != null) {
            LogUtil.i("BRTC-root", "setListener: " + listener.hashCode());
            adapter.setEventListener(listener);
        }
    }

    @Override
    public void joinRoom(JoinParams params) {
        // Rejected examples: userId "-5", roomId "0" or "12a", token "123" or "-7", appId 0.
        // Accepted examples: userId "alice", roomId "007", token "abc1". Null params fails the
        // first test, so its fields are never read. On rejection nothing reaches the adapter.
        LogUtil.i("BRTC-root", "joinRoom with " + params);
        // userId 不能是负整数，roomId 必须是正整数，token 不能是纯整数
        if (params == null || params.userId.matches("^-[0-9]*[1-9][0-9]*$") || !params.roomId.matches("^[0-9]*[1-9][0-9]*$")
                || params.appInfo.getAppId() <= 0 || params.token.matches("^-?\\d+$")) {
            // The method returns without telling the caller, and this error log is the only trace.
            LogUtil.e("BRTC-root", "Invalid join room parameters");
            return;
        }
        if (adapter != null) {
            adapter.enterRoom(params);
        }
    }

    @Override
    public void leaveRoom() {
        LogUtil.i("BRTC-root", "leaveRoom");
        if (adapter != null) {
            adapter.leaveRoom();
        }
    }

    @Override
    public void startScreenCapture(VideoEncoderParam params, ScreenShareConfig config) {
        LogUtil.i("BRTC-root", "startScreenCapture, video_config=" + params + ", share_config=" + config);
        if (adapter == null) return;

        // All four numbers must be positive and a resolution mode must be set; otherwise capture
        // is silently not started. The mode is only checked here and no orientation is copied.
        if (params != null && params.videoWidth > 0 && params.videoHeight > 0 && params.videoFps > 0 && params.videoBitrate > 0
                && params.videoResolutionMode != null) {
            // Copies fps, width, height and bitrate into a new send config for the screen stream.
            BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
            videoConfig.c = params.videoFps;
            videoConfig.d.a = params.videoWidth;
            videoConfig.d.b = params.videoHeight;
            videoConfig.b = params.videoBitrate;

            // Only the share setting from config reaches the adapter, carried inside a new
            // RenderOptions.
            RenderOptions subStreamOptions = new RenderOptions();
            subStreamOptions.shareConfig = config.shareConfig;

            adapter.startScreenCapture(videoConfig, subStreamOptions);
        }
    }

    @Override
    public void resumeScreenCapture() {
        LogUtil.i("BRTC-root", "resumeScreenCapture");
        if (adapter == null) return;

        adapter.resumeScreenCapture();
    }

    @Override
    public void pauseScreenCapture() {
        LogUtil.i("BRTC-root", "pauseScreenCapture");
        if (adapter == null) return;

        adapter.pauseScreenCapture();
    }

    @Override
    public void stopScreenCapture() {
        LogUtil.i("BRTC-root", "stopScreenCapture");
        if (adapter == null) return;

        adapter.stopScreenCapture();
    }

    @Override
    public void setVideoEncoderParam(VideoEncoderParam params) {
        LogUtil.i("BRTC-root", "setVideoEncoderParam:" + params);
        // There are no range checks here: the four values are copied exactly as given.
        if (adapter != null && params != null) {
            BRTCSendVideoConfig config = new BRTCSendVideoConfig();
            config.c = params.videoFps;
            config.d.a = params.videoWidth;
            config.d.b = params.videoHeight;
            config.b = params.videoBitrate;
            // Portrait and landscape map to the matching orientation mode. Any other mode,
            // including null, assigns none and keeps the config's default.
            if (params.videoResolutionMode == BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModePortrait) {
                config.e = BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT;
            } else if (params.videoResolutionMode == BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModeLandscape) {
                config.e = BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_LANDSACPE;
            }
            adapter.setVideoConfig(config);
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, VideoRenderView canvas) {
        LogUtil.i("BRTC-root", "startLocalPreview, canvas=" + canvas);
        // A null canvas is ignored, so no preview is started.
        if (adapter != null && canvas != null) {
            adapter.setLocalView(frontCamera, canvas);
        }
    }

    @Override
    public void stopLocalPreview() {
        LogUtil.i("BRTC-root", "stopLocalPreview");
        if (adapter == null) return;
        adapter.stopLocalPreview();
    }

    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        LogUtil.i("BRTC-root", "startLocalAudio:" + quality);
        if (adapter == null) return;
        // Local audio is started by handing the requested quality to the adapter's
        // setAudioQuality.
        adapter.setAudioQuality(quality);
    }

    @Override
    public void stopLocalAudio() {
        LogUtil.i("BRTC-root", "stopLocalAudio");
        if (adapter == null) return;
        adapter.stopLocalAudio();
    }

    @Override
    public void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, VideoRenderView canvas) {
        LogUtil.i("BRTC-root", "startRemoteView, userId=" + userId + ", canvas=" + canvas);
        if (adapter == null || canvas == null) return;
        // The stream type is sent as its enum ordinal, so the adapter depends on the declaration
        // order of BRTCVideoStreamType.
        adapter.startRemoteView(userId, streamType.ordinal(), canvas);
    }

    @Override
    public void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        LogUtil.i("BRTC-root", "stopRemoteView, userId:" + userId);
        if (adapter == null) return;
        adapter.stopRemoteView(userId, streamType.ordinal());
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        LogUtil.i("BRTC-root", "muteLocalAudio:" + mute);
        if (adapter == null) return;
        adapter.muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteVideoStream(String userId, boolean mute) {
        LogUtil.i("BRTC-root", "muteRemoteVideoStream, userId:" + userId + ", mute:" + mute);
        if (adapter == null) return;
        adapter.setRemoteVideoMute(userId, mute);
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
        LogUtil.i("BRTC-root", "muteAllRemoteVideoStreams, mute:" + mute);
        if (adapter == null) return;
        adapter.muteAllRemoteVideoStreams(mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        LogUtil.i("BRTC-root", "muteLocalVideo:" + mute);
        if (adapter == null) return;
        adapter.muteLocalVideo(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        // Logs through android Log at verbose level instead of LogUtil.
        Log.v("BRTC-root", "muteRemoteAudio(userId:" + userId + ", mute:" + mute + ")");
        if (adapter == null) return;
        adapter.muteRemoteAudio(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        LogUtil.i("BRTC-root", "muteAllRemoteAudio:" + mute);
        if (adapter == null) return;
        adapter.muteAllRemoteAudio(mute);
    }

    @Override
    public void setRenderParams(RenderParams params) {
        // Returns early on null params. For example, Fill, or any non-Fit value such as null, is
        // sent as Fill, while Fit stays Fit.
        if (adapter == null || params == null) return;

        // 只有 Fit 保持不变，其余情况一律按 Fill 处理
        adapter.setLocalFillMode(params.fillMode == BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit
                ? BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit : BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fill);
        // Rotation is passed as its enum ordinal.
        adapter.setLocalViewRotation(params.rotation.ordinal());
    }

    @Override
    public void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, RenderParams params) {
        if (adapter == null) return;
        // Applies the same Fit-or-Fill mapping as setRenderParams, but to one remote user.
        adapter.setRemoteFillMode(userId, params.fillMode == BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit
                ? BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit : BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fill);
        adapter.setRemoteViewRotation(userId, params.rotation.ordinal());
        // Mirror type is keyed by both user and stream type. Here the stream type is passed as the
        // enum itself, not its ordinal.
        adapter.setRemoteMirrorType(userId, streamType, params.mirrorType);
    }

    @Override
    public int enableEncSmallVideoStream(boolean enabled, VideoEncoderParam params) {
        LogUtil.i("BRTC-root", "enableEncSmallVideoStream, enable:" + enabled + ", config:" + params);
        // Returns -1 when there is no adapter; otherwise it returns the adapter's own result.
        if (adapter == null) return -1;
        // The small-stream config copies the same four values as setVideoEncoderParam, with no
        // orientation and no range checks.
        BRTCSendVideoConfig config = new BRTCSendVideoConfig();
        config.c = params.videoFps;
        config.d.a = params.videoWidth;
        config.d.b = params.videoHeight;
        config.b = params.videoBitrate;
        return adapter.updateVideoConfig(enabled, config);
    }

    @Override
    public int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        LogUtil.i("BRTC-root", "setRemoteVideoStreamType, userId:" + userId + ", type:" + streamType);
        if (adapter == null) return -1;
        // Forwards the enum unchanged and returns the adapter's result.
        return adapter.setRemoteVideoStreamType(userId, streamType);
    }

    @Override
    public void callExperimentalAPI(String operation) {
        LogUtil.i("BRTC-root", "callExperimentalAPI:" + operation);
        if (adapter == null) return;
        // The operation string is handed to the adapter's one-argument stopRemoteView.
        adapter.stopRemoteView(operation);
    }

    @Override
    public RtcRoomInfo getRoomInfo() {
        // Returns null after destroy; otherwise returns the adapter's stats reporter object as the
        // room info.
        return adapter != null ? adapter.getStatsReporter() : null;
    }

    @Override
    public ReporterApi getStatistics() {
        return adapter != null ? adapter.getReporterApi() : null;
    }

    @Override
    public void setLogDirPath(String path) {
        Log.i("BRTC-root", "setLogDirPath:" + path);
        // Works with or without an adapter because it sets LogUtil's shared state directly.
        LogUtil.setLogDirPath(path);
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
        Log.i("BRTC-root", "setLogLevel:" + level);
        if (adapter != null) {
            // The level is forwarded only to the adapter, so it is dropped when no adapter exists.
            adapter.setLogLevel(level);
        }
    }

    @Override
    public void setConsoleEnabled(boolean enable) {
        Log.i("BRTC-root", "setConsoleEnabled:" + enable);
        // Applied to LogUtil directly, so it takes effect even without an adapter.
        LogUtil.setOut2logcat(enable);
    }

    @Override
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
        LogUtil.i("BRTC-root", "setVideoEncoderRotation, rotation=" + rotation);
        if (adapter == null) return;
        adapter.setLocalRotation(rotation);
    }

    @Override
    public String getSDKVersion() {
        // Returns null on a destroyed engine; otherwise returns a fixed version string.
        return (adapter == null) ? null : "1.0.4";
    }
}
