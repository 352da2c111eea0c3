// Stand-in for the media engine session the BRTC SDK's factory builds (org.jaltavia.sdk.factory).
// It enters the room through the TRTC stand-in (com.tencent.trtc.TRTCCloud) and reports what that
// reports: entering and leaving, and remote users with their audio and video. Everything else only
// keeps its setting; nothing is captured, sent or drawn.
package org.jaltavia.sdk.factory;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

import java.util.HashMap;
import java.util.Map;

import app.jaltavia.adapter.AbstractRtcSession;
import app.jaltavia.adapter.RtcConfig;
import app.rtc.JoinParams;
import app.rtc.RenderOptions;
import app.rtc.RtcEngineListener;
import app.rtc.VideoRenderView;

class StandInSession extends AbstractRtcSession {
    private final TRTCCloud cloud;
    private RtcEngineListener listener;
    private final Map<String, VideoRenderView> remoteViews = new HashMap<>();
    private VideoRenderView localView;

    StandInSession(RtcConfig config, String path) {
        super(config, path);
        cloud = TRTCCloud.sharedInstance(context);
        cloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (listener != null) listener.onEnterRoom(result);
            }

            @Override
            public void onExitRoom(int reason) {
                if (listener != null) listener.onExitRoom(reason);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                if (listener != null) listener.onError(errCode, errMsg, extraInfo);
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                if (listener != null) listener.onRemoteUserEnterRoom(userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                remoteViews.remove(userId);
                if (listener != null) listener.onRemoteUserLeaveRoom(userId, reason);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (listener != null) listener.onUserVideoAvailable(userId, available);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                if (listener != null) listener.onUserAudioAvailable(userId, available);
            }

            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                if (listener != null) listener.onUserSubStreamAvailable(userId, available);
            }
        });
    }

    @Override
    public void enterRoom(JoinParams joinParams) {
        userContext = joinParams.userContext;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = joinParams.tAppId;
        params.userId = userContext == null ? joinParams.userId : String.valueOf(userContext.getUid());
        params.userSig = joinParams.userSign;
        params.streamId = params.userId;
        params.businessInfo = ((RtcConfig) joinParams).roomId;
        cloud.enterRoom(params, 1);
    }

    @Override
    public void leaveRoom() {
        cloud.exitRoom();
    }

    @Override
    public void setEventListener(RtcEngineListener cb) {
        listener = cb;
    }

    @Override
    public void setLocalView(boolean enable, VideoRenderView view) {
        localView = enable ? view : null;
    }

    @Override
    public void startLocalPreview() {
        cloud.startLocalPreview(true, null);
    }

    @Override
    public void startRemoteView(String uid, int streamType, VideoRenderView remoteRender) {
        remoteViews.put(uid, remoteRender);
    }

    @Override
    public void stopRemoteView(String uid) {
        remoteViews.remove(uid);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        cloud.muteLocalAudio(mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        cloud.muteLocalVideo(mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        cloud.muteAllRemoteAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        cloud.muteRemoteAudio(userId, mute);
    }

    @Override
    public void setRemoteVideoMute(String userId, boolean mute) {
        cloud.muteRemoteVideoStream(userId, mute);
    }

    @Override
    public void setRole(int role) {
        cloud.switchRole(role);
    }

    @Override
    public void stopScreenCapture() {
        cloud.stopScreenCapture();
    }

    @Override
    public void pauseScreenCapture() {
        cloud.pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() {
        cloud.resumeScreenCapture();
    }

    @Override
    public int queryStreamIndex(String uid, BRTCDef.BRTCVideoStreamType streamType) {
        return streamType.ordinal();
    }

    @Override
    public int updateVideoConfig(boolean isScreenShare, BRTCSendVideoConfig config) {
        return 0;
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
    }

    @Override
    public void setAudioCaptureEnabled(boolean enabled) {
    }

    @Override
    public void setAudioQuality(BRTCDef.BRTCAudioQuality quality) {
    }

    @Override
    public void setLocalFillMode(BRTCDef.BRTCVideoFillMode mode) {
    }

    @Override
    public void setLocalRotation(BRTCDef.BRTCVideoRotation rotation) {
    }

    @Override
    public void setRemoteFillMode(String userId, BRTCDef.BRTCVideoFillMode mode) {
    }

    @Override
    public void setRemoteVideoStreamType(String userId, int streamType) {
    }

    @Override
    public void setRemoteStreamQuality(String userId, int streamIndex) {
    }

    @Override
    public void setRemoteMirrorType(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirrorType) {
    }

    @Override
    public void setVideoEncoderConfig(BRTCSendVideoConfig config, RenderOptions renderConfig) {
    }

    @Override
    public void setVideoConfig(BRTCSendVideoConfig config) {
    }

    @Override
    public void release() {
        cloud.exitRoom();
        super.release();
    }
}
