/*
 * Abstract facade listing the engine operations the app calls: joining and leaving a room, camera
 * preview and local audio, remote views, screen capture, mute switches, render and encoder
 * settings, logging and statistics. It holds no state and no code; the implementing class supplies
 * all behaviour.
 */
package app.rtc;

import org.jaltavia.sdk.BRTCDef;

/**
 * The RTC engine as the app sees it; RtcEngineImpl.getInstance(context) gives the one engine.
 */
public abstract class RtcEngine {

    public abstract void setListener(RtcEngineListener listener);

    public abstract void joinRoom(JoinParams params);

    public abstract void leaveRoom();

    /**
     * Screen capture runs through start, pause, resume and stop; the encoder settings and share
     * config are passed only at start.
     */
    public abstract void startScreenCapture(VideoEncoderParam params, ScreenShareConfig config);

    public abstract void resumeScreenCapture();

    public abstract void pauseScreenCapture();

    public abstract void stopScreenCapture();

    public abstract void setVideoEncoderParam(VideoEncoderParam params);

    public abstract void startLocalPreview(boolean frontCamera, VideoRenderView canvas);

    public abstract void stopLocalPreview();

    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);

    public abstract void stopLocalAudio();

    public abstract void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, VideoRenderView canvas);

    public abstract void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteVideoStream(String userId, boolean mute);

    public abstract void muteAllRemoteVideoStreams(boolean mute);

    public abstract void muteLocalVideo(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void setRenderParams(RenderParams params);

    public abstract void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, RenderParams params);

    /**
     * Unlike most members these return an int instead of void; what its values mean is set by the
     * implementing class.
     */
    public abstract int enableEncSmallVideoStream(boolean enabled, VideoEncoderParam params);

    public abstract int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType);

    public abstract void callExperimentalAPI(String operation);

    /**
     * RtcRoomInfo and ReporterApi declare no methods, so callers get only a handle to pass on or
     * cast.
     */
    public abstract RtcRoomInfo getRoomInfo();

    public abstract ReporterApi getStatistics();

    public abstract void setLogDirPath(String path);

    /**
     * Takes a BRTC level; LogConfig.levelFromInt turns a settings number into one.
     */
    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);

    public abstract void setConsoleEnabled(boolean enable);

    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation);

    public abstract String getSDKVersion();
}
