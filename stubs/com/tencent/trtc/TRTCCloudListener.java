// Stand-in for Tencent TRTC's TRTCCloudListener (com.tencent.trtc; the LiteAV AAR carries native
// libraries that can't run here): every callback the app overrides, as a no-op.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Each callback has an empty body, so a subclass overrides only what it needs. TRTCCloud here
 * fires only room entry and exit, role switch, remote user enter, leave and availability, and
 * screen-capture callbacks.
 */
public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {}
    public void onExitRoom(int reason) {}
    public void onSwitchRole(int errCode, String errMsg) {}
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {}
    public void onDisConnectOtherRoom(int errCode, String errMsg) {}
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
    public void onCameraDidReady() {}
    public void onMicDidReady() {}
    public void onStartPublishing(int errCode, String errMsg) {}
    public void onStopPublishing(int errCode, String errMsg) {}
    public void onStartPublishCDNStream(int errCode, String errMsg) {}
    public void onStopPublishCDNStream(int errCode, String errMsg) {}
    public void onSetMixTranscodingConfig(int errCode, String errMsg) {}
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {}
    public void onRecvSEIMsg(String userId, byte[] data) {}
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {}
    public void onAudioEffectFinished(int effectId, int code) {}
    public void onStatistics(TRTCStatistics statistics) {}
    public void onConnectionLost() {}
    public void onTryToReconnect() {}
    public void onConnectionRecovery() {}
    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount) {}
    public void onScreenCaptureStarted() {}
    public void onScreenCapturePaused() {}
    public void onScreenCaptureResumed() {}
    public void onScreenCaptureStopped(int reason) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
    public void onUserSubStreamAvailable(String userId, boolean available) {}
    public void onUserAudioAvailable(String userId, boolean available) {}
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {}
    public void onFirstAudioFrame(String userId) {}
    public void onSendFirstLocalVideoFrame(int streamType) {}
    public void onSendFirstLocalAudioFrame() {}
    public void onAudioRouteChanged(int newRoute, int oldRoute) {}
}
