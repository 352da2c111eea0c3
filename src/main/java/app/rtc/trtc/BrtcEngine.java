/*
 * Adapts TrtcEngine to the AbstractRtcSession API. Many of its actions, and its statistics, are
 * reported as JSON strings handed to a VloudDataChannel. Most public calls post their work to
 * workerHandler, so native calls and state changes run in order on one worker thread; view setup
 * first hops through mainHandler. Shared state is the remoteStreams slot map keyed by integer uid,
 * which also holds the local user, plus the mute maps and flags that decide which publish,
 * unpublish, subscribe or unsubscribe event goes out. Native callbacks land in BrtcCloudListener,
 * which updates that state, forwards to the app's RtcEngineListener and turns TRTCStatistics into
 * per-stream reports. The expected order is create, setEventListener, enterRoom, then media calls;
 * the data channel exists only from enterRoom until onExitRoom.
 */
package app.rtc.trtc;

import android.os.Bundle;
import android.util.Log;

import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.boom.webrtc.sdk.VloudClient;
import org.boom.webrtc.sdk.VloudDataChannel;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.json.JSONException;
import org.json.JSONObject;

import app.rtc.DeviceStats;
import app.rtc.NetworkMonitor;
import app.rtc.JoinParams;
import app.rtc.RtcEngineListener;
import app.rtc.UserVolumeInfo;
import app.rtc.VideoRenderView;
import app.rtc.LogConfig;
import app.rtc.RenderOptions;
import app.rtc.RtcStatistics;
import app.rtc.RtcStreamState;
import app.jaltavia.adapter.AbstractRtcSession;
import app.jaltavia.adapter.DelegatingVideoRenderer;
import app.jaltavia.adapter.RtcConfig;
import app.jaltavia.adapter.ValueHolder;
import app.rtc.UserIds;

public class BrtcEngine extends AbstractRtcSession {
    /**
     * Destroyed and set to null by release on the worker thread. stopLocalAudio and
     * setAudioQuality check for null and return, and the two manager getters return null, but
     * other methods call it directly.
     */
    public TrtcEngine nativeEngine;
    public String roomId;
    public String streamId;
    public String callId;
    public String comments;
    /**
     * Obtained in enterRoom and cleared in onExitRoom. sendEvent and every stats report pass their
     * JSON string to its a method, so those need it non-null between the two points.
     */
    public VloudDataChannel dataChannel;
    /**
     * Assigned on the worker thread by setEventListener. The listener callbacks call it without a
     * null check, so it must be set before the native engine starts reporting.
     */
    public RtcEngineListener eventListener;
    /**
     * Slots keyed by integer uid. The local user's slot is added by enterRoom or setLocalView;
     * each valid remote user's slot is added by onRemoteUserEnterRoom and removed by
     * onRemoteUserLeaveRoom.
     */
    public ConcurrentHashMap<Integer, TxRenderSlot> remoteStreams;
    // Requested mute state per remote uid
    public ConcurrentHashMap<Integer, Boolean> remoteVideoMuted = new ConcurrentHashMap<>();
    /**
     * In both requested-state maps, a uid with no entry counts as muted when the other kind's mute
     * call decides between subscribe and unsubscribe.
     */
    public ConcurrentHashMap<Integer, Boolean> remoteAudioMuted = new ConcurrentHashMap<>();
    // Mute state last reported over the data channel, used to skip duplicate events
    public ConcurrentHashMap<Integer, Boolean> remoteVideoMuteSent = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, Boolean> remoteAudioMuteSent = new ConcurrentHashMap<>();
    /**
     * Keyed by the string user id from onUserVideoAvailable, unlike the int-keyed maps. buildStats
     * treats a missing entry as unavailable when computing video_stutter.
     */
    public ConcurrentHashMap<String, Boolean> remoteVideoAvailable = new ConcurrentHashMap<>();
    public BrtcCloudListener cloudListener;
    /**
     * Both local flags start muted, so the first unmute of either one emits publish. Each mute
     * method writes its own flag last, after its publish checks.
     */
    public boolean localVideoMuted = true;
    public boolean localAudioMuted = true;
    /**
     * True from a publish event until the matching unpublish, so each is emitted once per
     * transition rather than on every mute call.
     */
    public boolean cameraPublished = false;
    /**
     * Set by the mute-all calls. While true, per-user unmute calls still mute natively, because
     * effectiveMute is forced to true.
     */
    public boolean allRemoteVideoMuted = false;
    public boolean allRemoteAudioMuted = false;

    // Reports a stutter when the video is available but the frame rate is at or below the threshold
    public final int videoStutter(boolean videoAvailable, int frameRate) {
        // With the default threshold 2: available at 2 fps gives 1, available at 3 fps gives 0,
        // and unavailable gives 0 at any frame rate.
        return videoAvailable && frameRate <= this.stutterFrameRate ? 1 : 0;
    }

    /**
     * Default threshold; enterRoom replaces it with config.stutterFrameRate.
     */
    public int stutterFrameRate = 2;
    /**
     * Stored by setVideoConfig. muteLocalVideo and muteLocalAudio read it to describe the stream
     * in their publish events.
     */
    public BRTCSendVideoConfig videoEncoderConfig;
    /**
     * Null whenever the small stream is disabled, which stops muteLocalVideo from re-enabling it
     * on unmute.
     */
    public BRTCSendVideoConfig smallVideoConfig;
    public int audioQuality;
    public int encWidth;
    public int encHeight;
    public int encFrameRate;
    /**
     * Only controls whether each stats report is also written to logcat under TXRTC-Stats.
     */
    public boolean statsLogEnabled;
    /**
     * Compared as a string in buildStats, not parsed as a version number.
     */
    public String sdkVersion = "8.8.10260";

    /**
     * Builds the native engine from the context set up by the base constructor. It does not attach
     * the cloud listener, so an instance made with new receives no callbacks until
     * bindCloudListener runs.
     */
    public BrtcEngine(RtcConfig config) {
        super(config, "TBRTC");
        BRTCDef.BRTCLogLevel logLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelVerbose;
        this.nativeEngine = new TrtcEngine(this.context);
        this.cloudListener = new BrtcCloudListener();
        VloudClient.a(Logging.Severity.LS_ERROR);
        VloudClient.a(this.context);
        this.remoteStreams = new ConcurrentHashMap<>();
    }

    /**
     * Routes native callbacks to the inner BrtcCloudListener created in the constructor.
     */
    public final void bindCloudListener() {
        this.nativeEngine.setListener(this.cloudListener);
    }

    /**
     * Constructs the engine and binds its listener in one step, so the returned engine already
     * receives callbacks.
     */
    public static BrtcEngine create(RtcConfig config) {
        BrtcEngine rtcEngine = new BrtcEngine(config);
        rtcEngine.bindCloudListener();
        return rtcEngine;
    }

    /**
     * Returns the stream state held by the slot for uid, or null when no slot exists. The local
     * user is looked up the same way, by its own uid.
     */
    public final RtcStreamState getRemoteStream(int uid) {
        TxRenderSlot renderSlot = this.remoteStreams.get(uid);
        return renderSlot != null ? renderSlot.getStreamKey() : null;
    }

    /**
     * Converts one TRTC statistics sample into an RtcStatistics for the app. As a side effect, it
     * sends one JSON report per local entry (flow push) and one per remote entry (flow pull)
     * through the data channel.
     */
    public final RtcStatistics buildStats(TRTCStatistics trtcStatistics) {
        RtcStatistics rtcStatistics = new RtcStatistics();
        rtcStatistics.appCpu = trtcStatistics.appCpu;
        rtcStatistics.rtt = trtcStatistics.rtt;
        // Loss rates are capped at 100, so an upLoss of 130 is stored as 100 while 40 stays 40.
        rtcStatistics.upLossRate = Math.min(100, trtcStatistics.upLoss);
        rtcStatistics.downLossRate = Math.min(100, trtcStatistics.downLoss);
        rtcStatistics.sendBytes = trtcStatistics.sendBytes;
        rtcStatistics.receiveBytes = trtcStatistics.receiveBytes;
        // Both lists start empty, so a sample with no local or remote entries returns only the
        // totals and sends nothing.
        rtcStatistics.localStats = new ArrayList<>();
        rtcStatistics.remoteStats = new ArrayList<>();
        // One stats object is reused by every report below. Later add and addProperty calls
        // replace its keys, and each report is serialised at once, so every sent string holds only
        // its own entry's values.
        JsonObject stats = new JsonObject();
        JsonArray transport = new JsonArray();
        JsonObject transportItem = new JsonObject();
        transportItem.addProperty("ip", "");
        transportItem.addProperty("type", "");
        transportItem.addProperty("localIp", "");
        transportItem.addProperty("localCandidateType", "");
        transportItem.addProperty("remoteCandidateType", "");
        transportItem.addProperty("networkType", "");
        transportItem.addProperty("rtt", rtcStatistics.rtt);
        transport.add(transportItem);
        JsonObject cpu = new JsonObject();
        cpu.addProperty("appCpu", rtcStatistics.appCpu);
        cpu.addProperty("systemCpu", DeviceStats.getSystemCpuUsage());
        // Fields with no source in TRTCStatistics are written as this boxed zero or as empty
        // strings.
        Integer zero = 0;
        JsonObject audioLoss = new JsonObject();
        audioLoss.addProperty("upload", zero);
        audioLoss.addProperty("download", zero);
        JsonObject videoLoss = new JsonObject();
        videoLoss.addProperty("upload", zero);
        videoLoss.addProperty("download", zero);
        JsonObject packetLoss = new JsonObject();
        packetLoss.add("audio", audioLoss);
        packetLoss.add("video", videoLoss);
        JsonObject audioQualityStats = new JsonObject();
        audioQualityStats.addProperty("jitter", zero);
        audioQualityStats.addProperty("interruptionCount", zero);
        audioQualityStats.addProperty("interruptionDuration", zero);
        JsonObject videoQualityStats = new JsonObject();
        videoQualityStats.addProperty("jitter", zero);
        videoQualityStats.addProperty("interruptionCount", zero);
        videoQualityStats.addProperty("interruptionDuration", zero);
        JsonObject quality = new JsonObject();
        quality.add("audio", audioQualityStats);
        quality.add("video", videoQualityStats);
        JsonObject audioCounters = new JsonObject();
        audioCounters.addProperty("packetsSent", zero);
        audioCounters.addProperty("packetsReceived", zero);
        audioCounters.addProperty("bytesSent", zero);
        audioCounters.addProperty("bytesReceived", zero);
        audioCounters.addProperty("framesEncoded", zero);
        audioCounters.addProperty("framesDecoded", zero);
        audioCounters.addProperty("framesSent", zero);
        JsonObject videoCounters = new JsonObject();
        videoCounters.addProperty("packetsSent", zero);
        videoCounters.addProperty("packetsReceived", zero);
        videoCounters.addProperty("bytesSent", zero);
        videoCounters.addProperty("bytesReceived", zero);
        videoCounters.addProperty("framesEncoded", zero);
        videoCounters.addProperty("framesDecoded", zero);
        videoCounters.addProperty("framesSent", zero);
        JsonObject counters = new JsonObject();
        counters.add("audio", audioCounters);
        counters.add("video", videoCounters);
        JsonObject bandwidth = new JsonObject();
        bandwidth.addProperty("download", zero);
        bandwidth.addProperty("upload", zero);
        stats.add("transport", transport);
        stats.add("cpu", cpu);
        stats.addProperty("audioLevel", zero);
        stats.add("packetLoss", packetLoss);
        stats.add("quality", quality);
        stats.add("statistics", counters);
        stats.add("bandwidth", bandwidth);
        // Each local entry yields one LocalStatsItem and one push report, with stream and user
        // both set to the formatted local uid.
        if (!trtcStatistics.localArray.isEmpty()) {
            for (TRTCStatistics.TRTCLocalStatistics localStatistics : trtcStatistics.localArray) {
                RtcStatistics.LocalStatsItem localItem = new RtcStatistics.LocalStatsItem();
                localItem.width = localStatistics.width;
                localItem.height = localStatistics.height;
                localItem.frameRate = localStatistics.frameRate;
                localItem.videoBitrate = localStatistics.videoBitrate;
                localItem.audioSampleRate = localStatistics.audioSampleRate;
                localItem.audioBitrate = localStatistics.audioBitrate;
                localItem.streamType = localStatistics.streamType;
                rtcStatistics.localStats.add(localItem);
                JsonObject audioBitrate = new JsonObject();
                audioBitrate.addProperty("upload", localItem.audioBitrate);
                audioBitrate.addProperty("download", zero);
                JsonObject videoBitrate = new JsonObject();
                videoBitrate.addProperty("upload", localItem.videoBitrate);
                videoBitrate.addProperty("download", zero);
                JsonObject bitrate = new JsonObject();
                bitrate.add("audio", audioBitrate);
                bitrate.add("video", videoBitrate);
                JsonObject resolution = new JsonObject();
                resolution.addProperty("width", localItem.width);
                resolution.addProperty("height", localItem.height);
                stats.addProperty("framerate", localItem.frameRate);
                stats.add("bitrate", bitrate);
                stats.add("resolution", resolution);
                JsonObject localExtend = new JsonObject();
                localExtend.addProperty("width", localStatistics.width);
                localExtend.addProperty("height", localStatistics.height);
                localExtend.addProperty("frameRate", localStatistics.frameRate);
                localExtend.addProperty("videoBitrate", localStatistics.videoBitrate);
                localExtend.addProperty("audioSampleRate", localStatistics.audioSampleRate);
                localExtend.addProperty("audioBitrate", localStatistics.audioBitrate);
                localExtend.addProperty("streamType", localStatistics.streamType);
                localExtend.addProperty("audioCaptureState", localStatistics.audioCaptureState);
                JsonObject trtcExtend = new JsonObject();
                trtcExtend.add("local", localExtend);
                JsonObject extend = new JsonObject();
                extend.add("trtc", trtcExtend);
                stats.add("extend", extend);
                JsonObject report = new JsonObject();
                report.addProperty("type", "stats");
                report.addProperty("stream", this.formatInt(this.userContext.getUid()));
                report.addProperty("ts", System.currentTimeMillis());
                report.add("stats", stats);
                report.addProperty("user", this.formatInt(this.userContext.getUid()));
                report.addProperty("room", this.roomId);
                report.addProperty("remote", "");
                report.addProperty("flow", "push");
                report.addProperty("platform", "Android");
                report.addProperty("version", "1.0.4");
                report.addProperty("webrtcType", 1);
                report.addProperty("callId", this.callId);
                report.addProperty("audio_stutter", zero);
                report.addProperty("video_stutter", zero);
                report.addProperty("mem", DeviceStats.getMemoryUsage(this.context));
                report.addProperty("wifi_strength", NetworkMonitor.getInstance(this.context).getWifiStrength());
                report.addProperty("comments", this.comments);
                // Only the local report carries the clamped uplink loss; its downLossRate stays
                // zero.
                report.addProperty("upLossRate", rtcStatistics.upLossRate);
                report.addProperty("downLossRate", zero);
                report.addProperty("downLink", zero);
                report.addProperty("blockOp", zero);
                if (this.statsLogEnabled) {
                    Log.d("TXRTC-Stats", "Local stats:" + this.gson.toJson(report));
                }

                this.dataChannel.a(this.gson.toJson(report));
            }
        }

        // Each remote entry yields one RemoteStatsItem and one pull report, with the remote user
        // id in both stream and remote.
        if (!trtcStatistics.remoteArray.isEmpty()) {
            for (TRTCStatistics.TRTCRemoteStatistics remoteStatistics : trtcStatistics.remoteArray) {
                RtcStatistics.RemoteStatsItem remoteItem = new RtcStatistics.RemoteStatsItem();
                remoteItem.userId = remoteStatistics.userId;
                remoteItem.finalLoss = remoteStatistics.finalLoss;
                remoteItem.width = remoteStatistics.width;
                remoteItem.height = remoteStatistics.height;
                remoteItem.frameRate = remoteStatistics.frameRate;
                remoteItem.videoBitrate = remoteStatistics.videoBitrate;
                remoteItem.audioSampleRate = remoteStatistics.audioSampleRate;
                remoteItem.audioBitrate = remoteStatistics.audioBitrate;
                String version = this.sdkVersion;
                // This is a string comparison. With the default "8.8.10260" the result is
                // positive, so jitter is left at its default. A null version, or one sorting
                // before "7.5", sets it to -1.
                if (version == null || version.compareTo("7.5") < 0) {
                    remoteItem.jitter = -1;
                }

                remoteItem.streamType = remoteStatistics.streamType;
                rtcStatistics.remoteStats.add(remoteItem);
                JsonObject audioBitrate = new JsonObject();
                audioBitrate.addProperty("upload", zero);
                audioBitrate.addProperty("download", remoteItem.audioBitrate);
                JsonObject videoBitrate = new JsonObject();
                videoBitrate.addProperty("upload", zero);
                videoBitrate.addProperty("download", remoteItem.videoBitrate);
                JsonObject bitrate = new JsonObject();
                bitrate.add("audio", audioBitrate);
                bitrate.add("video", videoBitrate);
                JsonObject resolution = new JsonObject();
                resolution.addProperty("width", remoteItem.width);
                resolution.addProperty("height", remoteItem.height);
                stats.addProperty("framerate", remoteItem.frameRate);
                stats.add("bitrate", bitrate);
                stats.add("resolution", resolution);
                JsonObject remoteExtend = new JsonObject();
                remoteExtend.addProperty("userId", remoteStatistics.userId);
                remoteExtend.addProperty("finalLoss", remoteStatistics.finalLoss);
                remoteExtend.addProperty("width", remoteStatistics.width);
                remoteExtend.addProperty("height", remoteStatistics.height);
                remoteExtend.addProperty("frameRate", remoteStatistics.frameRate);
                remoteExtend.addProperty("videoBitrate", remoteStatistics.videoBitrate);
                remoteExtend.addProperty("audioSampleRate", remoteStatistics.audioSampleRate);
                remoteExtend.addProperty("audioBitrate", remoteStatistics.audioBitrate);
                remoteExtend.addProperty("streamType", remoteStatistics.streamType);
                remoteExtend.addProperty("jitterBufferDelay", remoteStatistics.jitterBufferDelay);
                remoteExtend.addProperty("point2PointDelay", remoteStatistics.point2PointDelay);
                remoteExtend.addProperty("audioTotalBlockTime", remoteStatistics.audioTotalBlockTime);
                remoteExtend.addProperty("audioBlockRate", remoteStatistics.audioBlockRate);
                remoteExtend.addProperty("videoTotalBlockTime", remoteStatistics.videoTotalBlockTime);
                remoteExtend.addProperty("videoBlockRate", remoteStatistics.videoBlockRate);
                JsonObject trtcExtend = new JsonObject();
                trtcExtend.add("remote", remoteExtend);
                JsonObject extend = new JsonObject();
                extend.add("trtc", trtcExtend);
                stats.add("extend", extend);
                JsonObject report = new JsonObject();
                report.addProperty("type", "stats");
                report.addProperty("stream", remoteStatistics.userId);
                report.addProperty("ts", System.currentTimeMillis());
                report.add("stats", stats);
                report.addProperty("user", this.formatInt(this.userContext.getUid()));
                report.addProperty("room", this.roomId);
                report.addProperty("remote", remoteStatistics.userId);
                report.addProperty("flow", "pull");
                report.addProperty("platform", "Android");
                report.addProperty("version", "1.0.4");
                report.addProperty("webrtcType", 1);
                report.addProperty("callId", this.callId);
                report.addProperty("audio_stutter", zero);
                // A user never reported by onUserVideoAvailable counts as having no video, which
                // makes video_stutter 0 for it.
                boolean videoAvailable = this.remoteVideoAvailable.containsKey(remoteStatistics.userId) ? this.remoteVideoAvailable.get(remoteStatistics.userId).booleanValue() : false;
                report.addProperty("video_stutter", this.videoStutter(videoAvailable, remoteItem.frameRate));
                report.addProperty("mem", DeviceStats.getMemoryUsage(this.context));
                report.addProperty("wifi_strength", NetworkMonitor.getInstance(this.context).getWifiStrength());
                report.addProperty("comments", this.comments);
                report.addProperty("upLossRate", zero);
                // Mirror of the local report: only downLossRate is filled here.
                report.addProperty("downLossRate", rtcStatistics.downLossRate);
                report.addProperty("downLink", zero);
                report.addProperty("blockOp", zero);
                if (this.statsLogEnabled) {
                    Log.d("TXRTC-Stats", "Remote(" + remoteStatistics.userId + ") stats:" + this.gson.toJson(report));
                }

                this.dataChannel.a(this.gson.toJson(report));
            }
        }

        return rtcStatistics;
    }

    /**
     * Destroys the native engine on the worker thread, after any tasks already queued there, then
     * lets the base class release its own resources. No destroy is queued when workerThread is
     * null.
     */
    @Override
    public void release() {
        if (this.workerThread != null) {
            this.workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the task, so a second release finds null and does nothing.
                    if (BrtcEngine.this.nativeEngine != null) {
                        BrtcEngine.this.nativeEngine.destroy();
                        BrtcEngine.this.nativeEngine = null;
                    }
                }
            });
        }

        super.release();
    }

    /**
     * Runs on the worker thread: copies the join settings, opens the data channel, enters the room
     * and registers the local user's slot.
     */
    @Override
    public void enterRoom(final JoinParams joinParams) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // The parameters must be an RtcConfig; any other JoinParams makes this cast throw
                // inside the worker task.
                RtcConfig config = (RtcConfig) joinParams;
                BrtcEngine.this.roomId = config.roomId;
                BrtcEngine.this.userContext = config.userContext;
                BrtcEngine.this.streamId = config.streamId;
                BrtcEngine.this.callId = config.callId;
                BrtcEngine.this.audioQuality = config.audioQuality;
                BrtcEngine.this.encWidth = config.encWidth;
                BrtcEngine.this.encHeight = config.encHeight;
                BrtcEngine.this.encFrameRate = config.encFrameRate;
                BrtcEngine.this.stutterFrameRate = config.stutterFrameRate;
                // The channel is obtained and its b method called before enterRoom, because the
                // onEnterRoom callback immediately sends a joinRoom event through sendEvent.
                BrtcEngine.this.dataChannel = VloudDataChannel.a(BrtcEngine.this.token, BrtcEngine.this.streamId, BrtcEngine.this.context);
                BrtcEngine.this.dataChannel.b();
                TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                params.sdkAppId = config.sdkAppId;
                // The local uid, formatted by formatInt, serves as both the TRTC userId and the
                // streamId.
                params.userId = BrtcEngine.this.formatInt(config.userContext.getUid());
                params.userSig = config.userSig;
                params.role = 21;
                params.streamId = BrtcEngine.this.formatInt(config.userContext.getUid());
                // The numeric roomId is -1, and the room string travels only in businessInfo under
                // strGroupId.
                params.roomId = -1;
                JsonObject businessInfo = new JsonObject();
                businessInfo.addProperty("strGroupId", BrtcEngine.this.roomId);
                params.businessInfo = BrtcEngine.this.gson.toJson(businessInfo);
                BrtcEngine.this.nativeEngine.enterRoom(params);
                // The local slot is keyed by uid but built with sessionId as its second argument,
                // unlike remote slots, which repeat the user id.
                TxRenderSlot renderSlot = new TxRenderSlot(params.userId, BrtcEngine.this.sessionId);
                BrtcEngine.this.remoteStreams.put(BrtcEngine.this.userContext.getUid(), renderSlot);
            }
        });
    }

    /**
     * Only asks the native engine to exit; the leaveRoom event and data channel teardown happen
     * later, in onExitRoom.
     */
    @Override
    public void leaveRoom() {
        LogUtil.i("TXRTC", "leaveRoom");
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.exitRoom();
            }
        });
    }

    /**
     * Wraps an action and its payload with roomId, callId and comments through buildActionJson and
     * hands the string to the data channel. Every caller here passes the current time as both
     * start and end, and a count of 1.
     */
    public final void sendEvent(String action, JsonObject payload, long startTime, long endTime, int count) {
        this.dataChannel.a(buildActionJson(action, payload, this.roomId, this.callId, startTime, endTime, count, this.comments));
    }

    /**
     * Unlike most calls, the screen-capture methods run on the caller's thread instead of being
     * posted to the worker.
     */
    @Override
    public void startScreenCapture(BRTCSendVideoConfig encoderConfig, RenderOptions renderOptions) {
        this.nativeEngine.startScreenShare(encoderConfig, renderOptions);
    }

    /**
     * Stops capture on the worker and reports audioDisable; does nothing once release has nulled
     * the native engine.
     */
    @Override
    public void stopLocalAudio() {
        LogUtil.i("TXRTC", "stopLocalAudio");
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BrtcEngine.this.nativeEngine == null) {
                    return;
                }

                BrtcEngine.this.nativeEngine.stopLocalAudio();
                String uid = String.valueOf(BrtcEngine.this.userContext.getUid());
                BrtcEngine.this.sendEvent("audioDisable", BrtcEngine.this.buildStreamJson(uid), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }
        });
    }

    /**
     * Ending screen sharing is done by restarting the local camera preview.
     */
    @Override
    public void stopScreenCapture() {
        this.nativeEngine.restartLocalPreview();
    }

    /**
     * Posted so the listener swap is ordered after any worker tasks already queued.
     */
    @Override
    public void setEventListener(final RtcEngineListener listener) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.eventListener = listener;
            }
        });
    }

    /**
     * Merges availability and mute flags into the uid's stream state; a null argument leaves that
     * flag untouched. Example: onUserAudioAvailable passes only hasAudio, so the video and mute
     * flags keep their values.
     */
    public final void updateStreamState(int uid, Boolean hasVideo, Boolean hasAudio, Boolean muteVideo, Boolean muteAudio) {
        RtcStreamState streamState = this.getRemoteStream(uid);
        if (streamState == null) {
            String userId = this.formatInt(uid);
            streamState = new RtcStreamState(userId, userId);
        }

        if (hasVideo != null) {
            streamState.setHasVideo(hasVideo.booleanValue());
        }

        if (hasAudio != null) {
            streamState.setHasAudio(hasAudio.booleanValue());
        }

        if (muteVideo != null) {
            streamState.setVideoMuted(muteVideo);
        }

        if (muteAudio != null) {
            streamState.setAudioMuted(muteAudio.booleanValue());
        }

    }

    /**
     * Sets one mute flag, recomputes whether the stream is active (active while audio or video is
     * unmuted) and switches the native role only when that changes. Example: with both muted the
     * stream is inactive; unmuting video makes it active and calls switchRole(true); later
     * unmuting audio changes nothing.
     */
    public final void applyStreamState(RtcStreamState streamState, boolean isAudio, boolean mute) {
        if (isAudio) {
            streamState.setAudioMuted(mute);
        } else {
            streamState.setVideoMuted(mute);
        }

        boolean wasActive = streamState.isActive();
        streamState.setActive(!streamState.isAudioMuted() || !streamState.isVideoMuted());
        if (wasActive != streamState.isActive()) {
            this.nativeEngine.switchRole(streamState.isActive());
        }

    }

    /**
     * Returns the native result directly instead of posting to the worker.
     */
    @Override
    public int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        return this.nativeEngine.setRemoteStreamType(userId, streamType);
    }

    /**
     * This and the following render setters only post the matching native call to the worker, so
     * it runs in order with other engine work.
     */
    @Override
    public void setRemoteViewRotation(final String userId, final int rotation) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setRemoteRotation(userId, rotation);
            }
        });
    }

    @Override
    public void setRemoteFillMode(final String userId, final BRTCDef.BRTCVideoFillMode fillMode) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setRemoteFillMode(userId, fillMode);
            }
        });
    }

    @Override
    public void setRemoteMirrorType(final String userId, final BRTCDef.BRTCVideoStreamType streamType, final BRTCDef.BRTCVideoMirrorType mirrorType) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setRemoteRenderParams(userId, streamType, mirrorType);
            }
        });
    }

    @Override
    public void setLocalFillMode(final BRTCDef.BRTCVideoFillMode fillMode) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setLocalFillMode(fillMode);
            }
        });
    }

    @Override
    public void setLocalViewRotation(final int rotation) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setLocalRotation(rotation);
            }
        });
    }

    /**
     * Enables or disables the small video stream. Disabling also drops the stored config, so
     * muteLocalVideo will not turn the small stream back on.
     */
    @Override
    public int updateVideoConfig(boolean enable, BRTCSendVideoConfig videoConfig) {
        LogUtil.i("TXRTC", "enableEncSmallVideoStream, enable: " + enable + ", config: " + (videoConfig != null ? videoConfig.toString() : "null"));
        // The log line prints the config before it is cleared, so disabling still logs what was
        // passed.
        if (!enable) {
            videoConfig = null;
        }

        this.smallVideoConfig = videoConfig;
        return this.nativeEngine.enableSmallStream(enable, videoConfig);
    }

    /**
     * Accepts only a DelegatingVideoRenderer. It creates the render view on the main thread, then
     * starts the camera on the worker thread.
     */
    @Override
    public void setLocalView(final boolean frontCamera, final VideoRenderView videoRenderView) {
        if (!(videoRenderView instanceof DelegatingVideoRenderer)) {
            LogUtil.e("TXRTC", "startLcoalPreview with wrong canvas type");
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The nested post makes the worker task, which reads getDelegate, run only
                    // after setLocalCanvas has installed the delegate.
                    BrtcEngine.this.setLocalCanvas(videoRenderView);
                    BrtcEngine.this.workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BrtcEngine.this.updateStreamState(BrtcEngine.this.userContext.getUid(), true, null, null, null);
                            TxRenderSlot renderSlot = BrtcEngine.this.remoteStreams.get(BrtcEngine.this.userContext.getUid());
                            // If enterRoom has not run yet, the local slot is created here so the
                            // preview still has a place to attach.
                            if (renderSlot == null) {
                                renderSlot = new TxRenderSlot(BrtcEngine.this.formatInt(BrtcEngine.this.userContext.getUid()), BrtcEngine.this.sessionId);
                                BrtcEngine.this.remoteStreams.put(BrtcEngine.this.userContext.getUid(), renderSlot);
                            }

                            // A video-muted state already recorded in the slot is applied to the
                            // native engine before the camera starts.
                            if (renderSlot.getStreamKey().isVideoMuted()) {
                                BrtcEngine.this.nativeEngine.muteLocalVideo(true);
                            }

                            DelegatingVideoRenderer renderer = (DelegatingVideoRenderer) videoRenderView;
                            // The delegate is the TxRenderView that setLocalCanvas installed just
                            // before, so this cast holds.
                            renderSlot.setRenderView((TxRenderView) renderer.getDelegate());
                            BrtcEngine.this.nativeEngine.startLocalView(frontCamera, renderer.getDelegate());
                            String uid = String.valueOf(BrtcEngine.this.userContext.getUid());
                            BrtcEngine.this.sendEvent("videoEnable", BrtcEngine.this.buildStreamParams(uid), System.currentTimeMillis(), System.currentTimeMillis(), 1);
                        }
                    });
                }
            });
        }
    }

    /**
     * Stores the flag so later per-user unmutes stay muted, mutes natively in one call and marks
     * every slot. It then emits unsubscribe or subscribe for every slot except the local user's.
     */
    @Override
    public void muteAllRemoteVideoStreams(final boolean mute) {
        LogUtil.i("TXRTC", "muteAllRemoteVideoStreams: " + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.allRemoteVideoMuted = mute;
                BrtcEngine.this.nativeEngine.muteAllRemoteVideo(mute);
                for (Map.Entry<Integer, TxRenderSlot> entry : BrtcEngine.this.remoteStreams.entrySet()) {
                    // The local slot's mute flag is changed too, even though its event is skipped.
                    entry.getValue().getStreamKey().setVideoMuted(mute);
                    String userId = entry.getValue().getStreamKey().getUserId();
                    // The local slot is found by comparing its user id string with the context's
                    // user id, so no event is sent about the local stream.
                    if (userId.equals(BrtcEngine.this.userContext.getUserId())) {
                        continue;
                    }

                    JsonObject subscribePayload = BrtcEngine.this.buildMediaStateJson(false, mute, userId);
                    JsonObject unsubscribePayload = BrtcEngine.this.buildStreamTarget(userId);
                    // Muting sends unsubscribe with a target-only payload; unmuting sends
                    // subscribe with a media-state payload.
                    String action = mute ? "unsubscribe" : "subscribe";
                    BrtcEngine.this.sendEvent(action, mute ? unsubscribePayload : subscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }

            }
        });
    }

    /**
     * Audio counterpart of muteAllRemoteVideoStreams, with the same flag, slot update and per-user
     * event rules.
     */
    @Override
    public void muteAllRemoteAudio(final boolean mute) {
        LogUtil.i("TXRTC", "muteAllRemoteAudio: " + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.allRemoteAudioMuted = mute;
                BrtcEngine.this.nativeEngine.muteAllRemoteAudio(mute);
                for (Map.Entry<Integer, TxRenderSlot> entry : BrtcEngine.this.remoteStreams.entrySet()) {
                    entry.getValue().getStreamKey().setAudioMuted(mute);
                    String userId = entry.getValue().getStreamKey().getUserId();
                    if (userId.equals(BrtcEngine.this.userContext.getUserId())) {
                        continue;
                    }

                    JsonObject subscribePayload = BrtcEngine.this.buildMediaStateJson(mute, false, userId);
                    JsonObject unsubscribePayload = BrtcEngine.this.buildStreamTarget(userId);
                    String action = mute ? "unsubscribe" : "subscribe";
                    BrtcEngine.this.sendEvent(action, mute ? unsubscribePayload : subscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }

            }
        });
    }

    /**
     * Applies a per-user audio mute on the worker, honouring the mute-all flag. It reports
     * subscribe or unsubscribe only when the request differs from the last value recorded as sent.
     */
    @Override
    public void muteRemoteAudio(String userId, final boolean mute) {
        final int uid = this.parseUserId(userId);
        LogUtil.i("TXRTC", "muteRemoteAudio, uid:" + uid + ", mute:" + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean effectiveMute;
                // Mute-all wins: with allRemoteAudioMuted set, a request to unmute still mutes,
                // both natively and in the stream state.
                if (BrtcEngine.this.allRemoteAudioMuted) {
                    effectiveMute = true;
                } else {
                    effectiveMute = mute;
                }

                BrtcEngine.this.updateStreamState(uid, null, null, null, Boolean.valueOf(effectiveMute));
                boolean videoMuted;
                // A user with no video request yet counts as video-muted.
                if (BrtcEngine.this.remoteVideoMuted.containsKey(uid)) {
                    videoMuted = BrtcEngine.this.remoteVideoMuted.get(uid);
                } else {
                    videoMuted = true;
                }

                // The raw request, not effectiveMute, is stored and compared below.
                BrtcEngine.this.remoteAudioMuted.put(uid, mute);
                // A duplicate request returns here, skipping both the native call and the event.
                // Example: two calls with mute false; the first sends subscribe and records false,
                // and the second returns.
                if (BrtcEngine.this.remoteAudioMuteSent.containsKey(uid) && BrtcEngine.this.remoteAudioMuted.containsKey(uid)
                        && BrtcEngine.this.remoteAudioMuteSent.get(uid).equals(BrtcEngine.this.remoteAudioMuted.get(uid))) {
                    return;
                }

                // The native call uses effectiveMute, while the events below use the raw request.
                BrtcEngine.this.nativeEngine.muteRemoteAudio(BrtcEngine.this.formatInt(uid), effectiveMute);
                JsonObject subscribePayload = BrtcEngine.this.buildMediaStateJson(!mute, !videoMuted, String.valueOf(uid));
                JsonObject unsubscribePayload = BrtcEngine.this.buildStreamTarget(String.valueOf(uid));
                // Unsubscribe is sent only when both audio and video are muted; muting audio while
                // video is on sends nothing.
                if (mute && videoMuted) {
                    BrtcEngine.this.sendEvent("unsubscribe", unsubscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                } else if (!mute) {
                    BrtcEngine.this.sendEvent("subscribe", subscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }

                // Recorded even when no event was sent, so a repeated mute while video is on is
                // treated as a duplicate.
                BrtcEngine.this.remoteAudioMuteSent.put(uid, mute);
            }
        });
    }

    /**
     * Video counterpart of muteRemoteAudio, except that the native mute runs before the duplicate
     * check, so it is reapplied even when no event is sent.
     */
    @Override
    public void setRemoteVideoMute(String userId, final boolean mute) {
        final int uid = this.parseUserId(userId);
        LogUtil.i("TXRTC", "muteRemoteVideoStream, uid:" + uid + ", mute:" + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean effectiveMute;
                if (BrtcEngine.this.allRemoteVideoMuted) {
                    effectiveMute = true;
                } else {
                    effectiveMute = mute;
                }

                BrtcEngine.this.updateStreamState(uid, null, null, Boolean.valueOf(effectiveMute), null);
                BrtcEngine.this.nativeEngine.muteRemoteVideo(BrtcEngine.this.formatInt(uid), effectiveMute);
                boolean audioMuted;
                // A user with no audio request yet counts as audio-muted, so unmuting video alone
                // sends subscribe and muting it sends unsubscribe.
                if (BrtcEngine.this.remoteAudioMuted.containsKey(uid)) {
                    audioMuted = BrtcEngine.this.remoteAudioMuted.get(uid);
                } else {
                    audioMuted = true;
                }

                BrtcEngine.this.remoteVideoMuted.put(uid, mute);
                if (BrtcEngine.this.remoteVideoMuteSent.containsKey(uid) && BrtcEngine.this.remoteVideoMuted.containsKey(uid)
                        && BrtcEngine.this.remoteVideoMuteSent.get(uid).equals(BrtcEngine.this.remoteVideoMuted.get(uid))) {
                    return;
                }

                JsonObject subscribePayload = BrtcEngine.this.buildMediaStateJson(!audioMuted, !mute, String.valueOf(uid));
                JsonObject unsubscribePayload = BrtcEngine.this.buildStreamTarget(String.valueOf(uid));
                if (mute && audioMuted) {
                    BrtcEngine.this.sendEvent("unsubscribe", unsubscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                } else if (!mute) {
                    BrtcEngine.this.sendEvent("subscribe", subscribePayload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }

                BrtcEngine.this.remoteVideoMuteSent.put(uid, mute);
            }
        });
    }

    /**
     * Stores the encoder config for later publish events, applies it natively and reports
     * setVideoProfile.
     */
    @Override
    public void setVideoConfig(final BRTCSendVideoConfig config) {
        // config must be non-null, because toString runs on the caller's thread before anything is
        // posted.
        LogUtil.i("TXRTC", "setVideoEncoderParam: " + config.toString());
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.videoEncoderConfig = config;
                BrtcEngine.this.nativeEngine.setVideoEncConfig(config);
                // The event carries only the two values read from config.d into width and height.
                int width = config.d.a;
                int height = config.d.b;
                BrtcEngine.this.sendEvent("setVideoProfile", BrtcEngine.this.buildSizeJson(width, height), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }
        });
    }

    /**
     * Rejects non-delegating views. Otherwise RemoteViewTask sets up the canvas on the main thread
     * and starts rendering on the worker.
     */
    @Override
    public void startRemoteView(String remoteUserId, int streamType, VideoRenderView remoteView) {
        int uid = this.parseUserId(remoteUserId);
        if (!(remoteView instanceof DelegatingVideoRenderer)) {
            LogUtil.e("TXRTC", "startRemoteView with wrong canvas type");
        } else {
            this.mainHandler.post(new RemoteViewTask(this, remoteView, uid));
        }
    }

    /**
     * Detaches the slot's view and stops native rendering for the uid; an unknown uid is only
     * logged. streamType appears only in the log.
     */
    @Override
    public void stopRemoteView(String userId, int streamType) {
        LogUtil.e("TXRTC", "stopRemoteView, uid: " + userId + ", type: " + streamType);
        final int uid = this.parseUserId(userId);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                TxRenderSlot renderSlot = BrtcEngine.this.remoteStreams.get(uid);
                if (renderSlot == null) {
                    LogUtil.e("TXRTC", "Want to stop remote view but not found the stream with uid: " + uid);
                } else {
                    renderSlot.setRenderView(null);
                    BrtcEngine.this.nativeEngine.stopRemoteView(BrtcEngine.this.formatInt(uid));
                }
            }
        });
    }

    /**
     * Detaches the local view, marks the local stream as having no video, stops the preview and
     * reports videoDisable.
     */
    @Override
    public void stopLocalPreview() {
        LogUtil.i("TXRTC", "stopLocalPreview");
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // A missing local slot is tolerated; the state, native and event steps still run.
                TxRenderSlot renderSlot = BrtcEngine.this.remoteStreams.get(BrtcEngine.this.userContext.getUid());
                if (renderSlot != null) {
                    renderSlot.setRenderView(null);
                }

                BrtcEngine.this.updateStreamState(BrtcEngine.this.userContext.getUid(), false, null, null, null);
                BrtcEngine.this.nativeEngine.stopLocalPreview();
                String uid = String.valueOf(BrtcEngine.this.userContext.getUid());
                BrtcEngine.this.sendEvent("videoDisable", BrtcEngine.this.buildStreamInfo(uid), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }
        });
    }

    /**
     * Applies a local video mute and toggles the small stream with it. It emits publish on the
     * first unmute, or unpublish once both audio and video are muted.
     */
    @Override
    public void muteLocalVideo(final boolean mute) {
        LogUtil.i("TXRTC", "muteLocalVideoStream: " + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // applyStreamState receives the local slot's state and may switch the native role.
                RtcStreamState localStream = BrtcEngine.this.getRemoteStream(BrtcEngine.this.userContext.getUid());
                BrtcEngine.this.applyStreamState(localStream, false, mute);
                BrtcEngine.this.nativeEngine.muteLocalVideo(mute);
                // Unmuting restores the small stream only if updateVideoConfig left a config;
                // muting always disables it.
                if (!mute && BrtcEngine.this.smallVideoConfig != null) {
                    BrtcEngine.this.nativeEngine.enableSmallStream(true, BrtcEngine.this.smallVideoConfig);
                } else if (mute) {
                    BrtcEngine.this.nativeEngine.enableSmallStream(false, (BRTCSendVideoConfig) null);
                }

                // Guarantees a config for the publish payload when setVideoConfig was never
                // called.
                if (BrtcEngine.this.videoEncoderConfig == null) {
                    BrtcEngine.this.videoEncoderConfig = new BRTCSendVideoConfig();
                }

                // Example: nothing is published and audio is still muted. muteLocalVideo(false)
                // publishes a camera stream with video on and audio off, and sets cameraPublished
                // so a repeat unmute sends nothing.
                if (!BrtcEngine.this.cameraPublished && !mute) {
                    BRTCSendVideoConfig encoderConfig = BrtcEngine.this.videoEncoderConfig;
                    // The audio flags come from localAudioMuted as it stood before this call; the
                    // remaining values come from the stored encoder config.
                    JsonObject payload = BrtcEngine.this.buildStreamConfigJson("camera", String.valueOf(BrtcEngine.this.userContext.getUid()), !BrtcEngine.this.localAudioMuted, !mute, !BrtcEngine.this.localAudioMuted, !mute, encoderConfig.d.a, encoderConfig.d.b, encoderConfig.b, encoderConfig.c, encoderConfig.a.name(), 0, "");
                    BrtcEngine.this.sendEvent("publish", payload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    BrtcEngine.this.cameraPublished = true;
                }

                // Unpublish needs the stream published, video now muted and audio already muted.
                // With audio live, muting video keeps the stream published.
                if (BrtcEngine.this.cameraPublished && mute && BrtcEngine.this.localAudioMuted) {
                    JsonObject payload = BrtcEngine.this.buildStreamOptions(String.valueOf(BrtcEngine.this.userContext.getUid()));
                    BrtcEngine.this.sendEvent("unpublish", payload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    BrtcEngine.this.cameraPublished = false;
                }

                // Written last, so muteLocalAudio sees the final video state.
                BrtcEngine.this.localVideoMuted = mute;
            }
        });
    }

    /**
     * Audio counterpart of muteLocalVideo, with the same publish and unpublish rules, using
     * localVideoMuted for the video side.
     */
    @Override
    public void muteLocalAudio(final boolean mute) {
        LogUtil.i("TXRTC", "muteLocalAudio: " + mute);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                RtcStreamState localStream = BrtcEngine.this.getRemoteStream(BrtcEngine.this.userContext.getUid());
                BrtcEngine.this.applyStreamState(localStream, true, mute);
                BrtcEngine.this.nativeEngine.muteLocalAudio(mute);
                int width;
                int height;
                int frameRate;
                int bitrate;
                String mode;
                // The stored encoder config describes the stream only while local video is
                // unmuted; otherwise a fresh default BRTCSendVideoConfig supplies the values.
                if (!BrtcEngine.this.localVideoMuted && BrtcEngine.this.videoEncoderConfig != null) {
                    width = BrtcEngine.this.videoEncoderConfig.d.a;
                    height = BrtcEngine.this.videoEncoderConfig.d.b;
                    frameRate = BrtcEngine.this.videoEncoderConfig.b;
                    bitrate = BrtcEngine.this.videoEncoderConfig.c;
                    mode = BrtcEngine.this.videoEncoderConfig.a.name();
                } else {
                    BRTCSendVideoConfig defaultConfig = new BRTCSendVideoConfig();
                    width = defaultConfig.d.a;
                    height = defaultConfig.d.b;
                    frameRate = defaultConfig.b;
                    bitrate = defaultConfig.c;
                    mode = defaultConfig.a.name();
                }

                // The publish payload here takes its video flags from localVideoMuted.
                if (!BrtcEngine.this.cameraPublished && !mute) {
                    String uid = String.valueOf(BrtcEngine.this.userContext.getUid());
                    JsonObject payload = BrtcEngine.this.buildStreamConfigJson("camera", uid, !mute, !BrtcEngine.this.localVideoMuted, !mute, !BrtcEngine.this.localVideoMuted, width, height, frameRate, bitrate, mode, 0, "");
                    BrtcEngine.this.sendEvent("publish", payload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    BrtcEngine.this.cameraPublished = true;
                }

                // Unpublish needs audio now muted and video already muted.
                if (BrtcEngine.this.cameraPublished && mute && BrtcEngine.this.localVideoMuted) {
                    JsonObject payload = BrtcEngine.this.buildStreamOptions(String.valueOf(BrtcEngine.this.userContext.getUid()));
                    BrtcEngine.this.sendEvent("unpublish", payload, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    BrtcEngine.this.cameraPublished = false;
                }

                BrtcEngine.this.localAudioMuted = mute;
            }
        });
    }

    /**
     * Wraps the renderer's container view in a new TxRenderView and installs it as the delegate;
     * the later casts of getDelegate to TxRenderView rely on this. A null view is ignored.
     */
    public final void setLocalCanvas(VideoRenderView videoRenderView) {
        if (videoRenderView == null) {
            return;
        }
        DelegatingVideoRenderer renderer = (DelegatingVideoRenderer) videoRenderView;
        TxRenderView renderView = new TxRenderView(renderer.getContext());
        renderView.setContainerView(renderer.getView());
        renderer.setDelegate(renderView);
    }

    /**
     * Starts local audio at a TRTC quality level mapped from the enum and reports audioEnable;
     * does nothing after release.
     */
    @Override
    public void setAudioQuality(final BRTCDef.BRTCAudioQuality quality) {
        LogUtil.i("TXRTC", "startLocalAudio with quality :" + quality);
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BrtcEngine.this.nativeEngine == null) {
                    return;
                }

                // Speech maps to 1, Default to 2 and Music to 3; any other value, including null,
                // keeps 2.
                int trtcQuality = 2;
                if (quality == BRTCDef.BRTCAudioQuality.BRTCAudioQualitySpeech) {
                    trtcQuality = 1;
                } else if (quality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault) {
                    trtcQuality = 2;
                } else if (quality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
                    trtcQuality = 3;
                }

                BrtcEngine.this.nativeEngine.startLocalAudio(trtcQuality);
                String uid = String.valueOf(BrtcEngine.this.userContext.getUid());
                BrtcEngine.this.sendEvent("audioEnable", BrtcEngine.this.buildStreamMessage(uid), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }
        });
    }

    @Override
    public void setLogLevel(final BRTCDef.BRTCLogLevel logLevel) {
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BrtcEngine.this.nativeEngine.setLogLevel(logLevel);
            }
        });
    }

    /**
     * Both getters return null after release has cleared the native engine.
     */
    public TXBeautyManager getBeautyManager() {
        return this.nativeEngine != null ? this.nativeEngine.getBeautyManager() : null;
    }

    public TXDeviceManager getDeviceManager() {
        return this.nativeEngine != null ? this.nativeEngine.getDeviceManager() : null;
    }

    @Override
    public void pauseScreenCapture() {
        this.nativeEngine.pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() {
        this.nativeEngine.resumeScreenCapture();
    }

    /**
     * Sets the encoder rotation on the worker thread; the lambda reads nativeEngine when it runs,
     * not when it is posted.
     */
    @Override
    public void setLocalRotation(BRTCDef.BRTCVideoRotation rotation) {
        this.workerHandler.post(() -> nativeEngine.setEncoderRotation(rotation));
    }

    /**
     * Parses params as a JSON object whose top-level values must themselves be objects. Three keys
     * are recognised, each compared ignoring case, and null or empty input is ignored.
     */
    @Override
    public void stopRemoteView(String params) {
        if (params != null && !params.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getJSONObject throws when a value is not an object; the catch below then
                    // ends processing, so keys after it are not applied.
                    JSONObject value = jsonObject.getJSONObject(key);
                    LogUtil.d("TXRTC", "setExtraParameters, (" + key + ")=(" + value.toString() + ")");
                    // For trtc.global.config, the native_log level, if present, is passed to
                    // LogConfig.setLevel.
                    if (key.compareToIgnoreCase("trtc.global.config") == 0 && (value instanceof JSONObject) && value.has("native_log")) {
                        JSONObject nativeLog = value.getJSONObject("native_log");
                        if (nativeLog instanceof JSONObject) {
                            Iterator<String> logKeys = nativeLog.keys();
                            while (logKeys.hasNext()) {
                                String logKey = logKeys.next();
                                if (logKey.compareToIgnoreCase("enable") == 0) {
                                    nativeLog.getBoolean(logKey);
                                } else if (logKey.compareToIgnoreCase("level") == 0) {
                                    LogConfig.setLevel(nativeLog.getInt(logKey));
                                }
                            }
                        }
                    }
                    // For brtc.video.params, the local_mirror and enc_mirror integers are wrapped
                    // in ValueHolder and applied to local rendering and to the encoder.
                    if (key.compareToIgnoreCase("brtc.video.params") == 0 && (value instanceof JSONObject)) {
                        if (value.has("local_mirror")) {
                            this.nativeEngine.setLocalRenderOptions(new ValueHolder(value.getInt("local_mirror")));
                        }
                        if (value.has("enc_mirror")) {
                            this.nativeEngine.setVideoEncoderOptions(new ValueHolder(value.getInt("enc_mirror")));
                        }
                    }
                    // For brtc.app.config, comments is stored and then attached to every later
                    // event and stats report.
                    if (key.compareToIgnoreCase("brtc.app.config") == 0 && value.has("comments")) {
                        this.comments = value.getString("comments");
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed; settings applied before the failing key stay in
                // effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound by bindCloudListener. Most handlers log, update engine state and forward to
     * eventListener, and several have empty bodies.
     */
    public class BrtcCloudListener extends TRTCCloudListener {
        /**
         * Reports joinRoom with device info before notifying the app; both steps need dataChannel
         * and eventListener set.
         */
        @Override
        public void onEnterRoom(long result) {
            LogUtil.i("TXRTC-Listener", "onEnterRoom, result:" + result);
            BrtcEngine.this.sendEvent("joinRoom", BrtcEngine.this.buildDeviceInfoJson(), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            BrtcEngine.this.eventListener.onEnterRoom(result);
        }

        /**
         * Notifies the app, reports leaveRoom with a reason string, then tears down the data
         * channel.
         */
        @Override
        public void onExitRoom(int reason) {
            LogUtil.i("TXRTC-Listener", "onExitRoom, reason:" + reason);
            BrtcEngine.this.eventListener.onExitRoom(reason);
            String reasonStr = "Quit";
            // 0 gives Quit, 1 gives Evicted and 2 gives room_close; any other code keeps the
            // default Quit.
            switch(reason) {
                case 0:
                    reasonStr = "Quit";
                    break;
                case 1:
                    reasonStr = "Evicted";
                    break;
                case 2:
                    reasonStr = "room_close";
            }

            // The leaveRoom event must go out before dataChannel is cleared below, since sendEvent
            // uses it.
            BrtcEngine.this.sendEvent("leaveRoom", BrtcEngine.this.buildReasonJson(reasonStr), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            if (BrtcEngine.this.dataChannel != null) {
                BrtcEngine.this.dataChannel.a();
                VloudDataChannel.a(BrtcEngine.this.dataChannel);
                BrtcEngine.this.dataChannel = null;
            }
        }

        /**
         * Role switch and cross-room results are only logged.
         */
        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            LogUtil.i("TXRTC-Listener", "onSwitchRole, errCode:" + errCode + ", errMsg:" + errMsg);
        }

        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
            LogUtil.i("TXRTC-Listener", "onConnectOtherRoom, userId:" + userId + ", errCode:" + errCode + ", errMsg" + errMsg);
        }

        @Override
        public void onDisConnectOtherRoom(int errCode, String errMsg) {
            LogUtil.i("TXRTC-Listener", "onDisConnectOtherRoom, errCode:" + errCode + ", errMsg:" + errMsg);
        }

        /**
         * For error code -1308 the local preview is restarted before the error is forwarded;
         * extraInfo is not passed on.
         */
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            LogUtil.e("TXRTC-Listener", "onError, errCode:" + errCode + ", errMsg:" + errMsg);
            if (errCode == -1308) {
                BrtcEngine.this.nativeEngine.restartLocalPreview();
            }

            BrtcEngine.this.eventListener.onError(errCode, errMsg, null);
        }

        /**
         * Converts each TRTC volume entry to a UserVolumeInfo; a null list is forwarded as an
         * empty one.
         */
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            ArrayList<UserVolumeInfo> volumeInfos = new ArrayList<>();
            if (userVolumes != null) {
                for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : userVolumes) {
                    volumeInfos.add(new UserVolumeInfo(volumeInfo.userId, volumeInfo.volume));
                }
            }

            BrtcEngine.this.eventListener.onUserVoiceVolume(volumeInfos, totalVolume);
        }

        /**
         * Warnings, camera and mic readiness, and audio route changes are only logged.
         */
        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            LogUtil.w("TXRTC-Listener", "onWarning, code:" + warningCode + ", msg:" + warningMsg);
        }

        @Override
        public void onCameraDidReady() {
            LogUtil.i("TXRTC", "onCameraDidReady");
        }

        @Override
        public void onMicDidReady() {
            LogUtil.i("TXRTC", "onMicDidReady");
        }

        /**
         * Empty handlers, here and for the CDN, mix, network quality, missed command, audio effect
         * and speed test callbacks, ignore those events.
         */
        @Override
        public void onStartPublishing(int errCode, String errMsg) {
        }

        @Override
        public void onStopPublishing(int errCode, String errMsg) {
        }

        @Override
        public void onStartPublishCDNStream(int errCode, String errMsg) {
        }

        @Override
        public void onStopPublishCDNStream(int errCode, String errMsg) {
        }

        @Override
        public void onSetMixTranscodingConfig(int errCode, String errMsg) {
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        }

        /**
         * Custom command and SEI messages are forwarded as received.
         */
        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            BrtcEngine.this.eventListener.onRecvCustomCmdMsg(userId, cmdID, seq, message);
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] message) {
            BrtcEngine.this.eventListener.onRecvSEIMsg(userId, message);
        }

        @Override
        public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        }

        @Override
        public void onAudioEffectFinished(int effectId, int code) {
        }

        /**
         * Each statistics callback also makes buildStats send its per-entry reports before the
         * summary reaches the app.
         */
        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {
            BrtcEngine.this.eventListener.onStatistics(BrtcEngine.this.buildStats(trtcStatistics));
        }

        /**
         * Connection state callbacks are logged and forwarded unchanged.
         */
        @Override
        public void onConnectionLost() {
            LogUtil.w("TXRTC-Listener", "onConnectionLost");
            BrtcEngine.this.eventListener.onConnectionLost();
        }

        @Override
        public void onTryToReconnect() {
            LogUtil.i("TXRTC-Listener", "onTryToReconnect");
            BrtcEngine.this.eventListener.onTryToReconnect();
        }

        @Override
        public void onConnectionRecovery() {
            LogUtil.i("TXRTC-Listener", "onConnectionRecovery");
            BrtcEngine.this.eventListener.onConnectionRecovery();
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
        }

        /**
         * Screen capture callbacks are forwarded unchanged; the stop reason goes to the listener's
         * onScreenCaptureStoped.
         */
        @Override
        public void onScreenCaptureStarted() {
            BrtcEngine.this.eventListener.onScreenCaptureStarted();
        }

        @Override
        public void onScreenCapturePaused() {
            BrtcEngine.this.eventListener.onScreenCapturePaused();
        }

        @Override
        public void onScreenCaptureResumed() {
            BrtcEngine.this.eventListener.onScreenCaptureResumed();
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            BrtcEngine.this.eventListener.onScreenCaptureStoped(reason);
        }

        /**
         * Only ids passing UserIds.isValid get a slot, keyed by the parsed int uid, and reach the
         * app. Any existing slot for that uid is replaced.
         */
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            LogUtil.i("TXRTC-Listener", "onRemoteUserEnterRoom, userId:" + userId);
            if (UserIds.isValid(userId)) {
                BrtcEngine.this.remoteStreams.put(BrtcEngine.this.parseUserId(userId), new TxRenderSlot(userId, userId));
                BrtcEngine.this.eventListener.onRemoteUserEnterRoom(userId);
            }

        }

        /**
         * Removes the slot for a valid id, so later mute-all loops and view calls no longer see
         * the user.
         */
        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            LogUtil.i("TXRTC-Listener", "onRemoteUserLeaveRoom, userId:" + userId + ", reason:" + reason);
            if (UserIds.isValid(userId)) {
                BrtcEngine.this.remoteStreams.remove(Integer.valueOf(BrtcEngine.this.parseUserId(userId)));
                BrtcEngine.this.eventListener.onRemoteUserLeaveRoom(userId, reason);
            }

        }

        /**
         * Records video availability in the stream state and, by string id, for the stutter
         * calculation in buildStats.
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            LogUtil.i("TXRTC-Listener", "onUserVideoAvailable, userId:" + userId + ", available:" + isVideoAvailable);
            if (UserIds.isValid(userId)) {
                int uid = BrtcEngine.this.parseUserId(userId);
                BrtcEngine.this.updateStreamState(uid, isVideoAvailable, null, null, null);
                BrtcEngine.this.eventListener.onUserVideoAvailable(userId, isVideoAvailable);
                BrtcEngine.this.remoteVideoAvailable.put(userId, isVideoAvailable);
            }

        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            LogUtil.i("TXRTC-Listener", "onUserSubStreamAvailable, userId:" + userId + ", available:" + available);
            if (UserIds.isValid(userId)) {
                BrtcEngine.this.eventListener.onUserSubStreamAvailable(userId, available);
            }

        }

        /**
         * Updates only the audio availability flag before forwarding.
         */
        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            LogUtil.i("TXRTC-Listener", "onUserAudioAvailable, userId:" + userId + ", available:" + available);
            if (UserIds.isValid(userId)) {
                int uid = BrtcEngine.this.parseUserId(userId);
                BrtcEngine.this.updateStreamState(uid, null, available, null, null);
                BrtcEngine.this.eventListener.onUserAudioAvailable(userId, available);
            }

        }

        /**
         * Stores the first frame's size in the uid's slot if there is one. The app always receives
         * stream type 0, whatever TRTC reported.
         */
        @Override
        public void onFirstVideoFrame(String userId, int streamType, int videoInfoWidth, int videoInfoHeight) {
            LogUtil.i("TXRTC-Listener", "onFirstVideoFrame, userId:" + userId + ", streamType:" + streamType + ", width:" + videoInfoWidth + ", height:" + videoInfoHeight);
            BrtcEngine.this.userContext.getUid();
            if (userId != null && !UserIds.isValid(userId)) {
                return;
            }

            int uid = BrtcEngine.this.parseUserId(userId);
            TxRenderSlot renderSlot = BrtcEngine.this.remoteStreams.get(uid);
            if (renderSlot != null) {
                renderSlot.setSize(videoInfoWidth, videoInfoHeight);
            }

            BrtcEngine.this.eventListener.onFirstVideoFrame(userId, 0, videoInfoWidth, videoInfoHeight);
        }

        /**
         * Forwarded only for non-null valid ids.
         */
        @Override
        public void onFirstAudioFrame(String userId) {
            LogUtil.i("TXRTC-Listener", "onFirstAudioFrame, userId:" + userId);
            if (userId != null && UserIds.isValid(userId)) {
                BrtcEngine.this.eventListener.onFirstAudioFrame(userId);
            }

        }

        /**
         * The app receives the local uid in place of the stream type TRTC reported.
         */
        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            LogUtil.i("TXRTC-Listener", "onSendFirstLocalVideoFrame, streamType:" + streamType);
            BrtcEngine.this.eventListener.onSendFirstLocalVideoFrame(BrtcEngine.this.userContext.getUid());
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            LogUtil.i("TXRTC-Listener", "onSendFirstLocalAudioFrame,");
            BrtcEngine.this.eventListener.onSendFirstLocalAudioFrame();
        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            LogUtil.i("TXRTC-Listener", "onAudioRouteChanged, newRoute:" + newRoute + ", oldRoute:" + oldRoute);
        }
    }
}
