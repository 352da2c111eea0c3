/*
 * Adapts an application-facing RTC API onto an engine object held in adaptee, which only exists
 * after a token round trip. enterRoom posts the signature, a timestamp, comments and the room and
 * user ids to apiUrl. It checks the returned token and services, decodes the token payload into an
 * RtcConfig and stores the result of BRTCFactory.a with either the TRTC or the BRTC type, then
 * routes engine events through innerListener and replays earlier calls. Most void methods go
 * through postTask, so calls made while no engine exists are queued under lock and later run in
 * call order. stopRemoteView(String) merges settings before the engine exists and picks up the
 * report, API and proxy endpoints that the later token request and join use. Validation errors,
 * the HTTP failure override and the engine's onError all pass through reportError, which informs
 * both the listener and RtcReporter.
 */
package app.jaltavia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

import org.jaltavia.sdk.BRTCDef.BRTCAudioQuality;
import org.jaltavia.sdk.BRTCDef.BRTCLogLevel;
import org.jaltavia.sdk.BRTCDef.BRTCVideoFillMode;
import org.jaltavia.sdk.BRTCDef.BRTCVideoMirrorType;
import org.jaltavia.sdk.BRTCDef.BRTCVideoRotation;
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.factory.BRTCFactory;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.AsyncHttpURLConnection;
import org.json.JSONException;
import org.json.JSONObject;

import app.rtc.TokenCallback;
import app.rtc.JoinParams;
import app.rtc.Reporter;
import app.rtc.ReporterApi;
import app.rtc.RtcEngineListener;
import app.rtc.RtcRoomInfo;
import app.rtc.RtcSession;
import app.rtc.StatsCollector;
import app.rtc.UserVolumeInfo;
import app.rtc.VideoRenderView;
import app.rtc.RenderOptions;
import app.rtc.RtcStatistics;

public class BrtcAdapter implements RtcEngineApi {
    /**
     * Joins the room id and userAppId in enterRoom; for example room "r1" and userAppId "a2"
     * become "r1@a2" in the config given to the engine.
     */
    private static char separator = '@';
    /**
     * Null before the token callback stores an engine and again after releaseAdaptee has run;
     * postTask checks it under lock to decide between running a call now and queuing it.
     */
    private AbstractRtcSession adaptee;
    /**
     * Guards pendingTasks and the adaptee check in postTask. It is also held while queued tasks
     * replay and during release, so no new call can slip between them.
     */
    private Object lock = new Object();
    private static String logTag = "BRTCAdapter";
    /**
     * Calls made while no engine exists, kept in arrival order and emptied only by
     * runPendingTasks.
     */
    private ArrayList<Runnable> pendingTasks;
    private RtcEngineListener listener;
    /**
     * Read by the queued task when it runs rather than when it is posted, so several
     * setAudioQuality calls made before the engine exists all replay with the last value set.
     */
    private BRTCAudioQuality audioQuality = BRTCAudioQuality.BRTCAudioQualityDefault;
    private StatsCollector statsCollector;
    /**
     * A JSON array text taken from brtc.global.config. enterRoom adds it to services only when it
     * parses to a non-empty array.
     */
    private String proxies;
    /**
     * When null, getReportUrl falls back to the built-in report URL; otherwise this value is used
     * as the whole URL.
     */
    private String sdkDomain;
    private Reporter reporter;
    /**
     * Base for the token request path and copied into the engine config. brtc.global.config can
     * replace it only while no engine exists.
     */
    private String apiUrl = "https://rtc-api.example";
    /**
     * Settings text built up by stopRemoteView and copied into the config when non-empty.
     * enterRoom replaces it whenever the server returns settings.
     */
    private String settingsJson;
    private Context context;
    /**
     * Filled by enterRoom and shared by every later reportError and by the engine config, so
     * errors reported before enterRoom carry whatever SessionInfo starts with.
     */
    private SessionInfo reportInfo = new SessionInfo();

    private static String getLogTag() {
        return logTag;
    }

    private static char getSeparator() {
        return separator;
    }

    public BrtcAdapter(Context context) {
        // Only stores the context and creates the collaborators; no engine exists until the token
        // callback in enterRoom runs.
        this.context = context;
        LogUtil.init(context);

        pendingTasks = new ArrayList<>();
        statsCollector = new StatsCollector();
        reporter = new Reporter();
    }

    /**
     * @hide
     */
    public void releaseAdaptee() {
        // Release is queued like any other call, so before an engine exists it waits behind
        // earlier calls. After it runs, adaptee is null again and later calls queue until another
        // enterRoom supplies an engine.
        postTask(new Runnable() {
            @Override
            public void run() {
                if (adaptee != null) {
                    synchronized (lock) {
                        adaptee.release();
                        adaptee = null;
                    }
                }
            }
        });
    }

    /**
     * @hide
     */
    public RtcRoomInfo getStatsReporter() {
        // The returned collector is the same object that enterRoom later gives the engine, so
        // callers may hold it before joining.
        return statsCollector;
    }

    public ReporterApi getReporterApi() {
        return reporter;
    }

    @Override
    public void setEventListener(RtcEngineListener listener) {
        // May be set or replaced at any time. innerListener reads this field on every event, so
        // events arriving while it is null are dropped.
        this.listener = listener;
    }

    /*
     * There is no adaptee object before entering the room.
     * Once the token has been retrieved, a new adaptee is created by BRTCFactory
     * and then initialized.
     */
    @Override
    public void enterRoom(final JoinParams params)  {
        // Set first so that errors reported during this call already go to the URL chosen by
        // stopRemoteView or to the default.
        RtcReporter.setReportBaseUrl(getReportUrl());

        // A missing listener only produces a warning; the join continues, and errors then reach
        // only RtcReporter.
        if (listener == null) {
            LogUtil.w(getLogTag(), "joinRoom, but not set BRTCListener yet.");
        }

        if (params == null) {
            LogUtil.e(getLogTag(), "Null BRTCParams object, cannot join room");
            reportErrorCode(-3301);
            return;
        }

        // Filled before the appId check so the -3317 report still carries room and user. roomId
        // and userId also go into the token request body below.
        reportInfo.sessionId = params.appId;
        reportInfo.roomId = params.roomId;
        reportInfo.userId = params.userIds.getUserId();
        roomId = params.roomId;
        userId = params.userIds.getUserId();

        if (params.appId == null || params.appId.isEmpty()) {
            LogUtil.e(getLogTag(), "Not found valid AppId, cannot join room");
            reportErrorCode(-3317);
            return;
        }

        // The request is asynchronous and enterRoom returns at once; everything in this callback
        // runs later, on whatever thread delivers the HTTP result.
        requestToken(params.sig, context, new TokenCallback<JsonObject>() {
            @Override
            public void onTokenReceived(JsonObject data) {
                // Null arrives when the server's data field was an empty array; see onHttpComplete
                // in requestToken.
                if (data == null) {
                    LogUtil.e(getLogTag(), "Cannot retrieve user token information, cannot join room");
                    reportErrorCode(-2003);
                    return;
                }

                JsonElement ut = data.get("ut");
                if (ut == null) {
                    LogUtil.e(getLogTag(), "Cannot retrieve ut from token, cannot join room");
                    reportError(-2001, "missing ut #1");
                    return;
                }
                String utStr = ut.getAsString();
                if (utStr == null || utStr.isEmpty()) {
                    LogUtil.e(getLogTag(), "Cannot retrieve ut from token, cannot join room");
                    reportError(-2001, "missing ut #2");
                    return;
                }

                // Built from params before services are read; config.roomId is compared with the
                // payload's r value and later suffixed with userAppId.
                final RtcConfig config = new RtcConfig(params);

                JsonElement services = data.get("services");
                if (services == null) {
                    LogUtil.e(getLogTag(), "Cannot retrieve services from token, cannot join room");
                    reportError(-2001, "missing services #1");
                    return;
                }
                JsonObject jServices = services.getAsJsonObject();
                if (jServices == null) {
                    LogUtil.e(getLogTag(), "Cannot retrieve services from token, cannot join room");
                    reportError(-2001, "missing services #2");
                    return;
                }

                // Optional; when absent, collection keeps whatever RtcConfig set.
                if (jServices.has("collection")) {
                    config.collection = jServices.get("collection").getAsString();
                }

                // Re-parsed on every join. An empty array such as "[]" leaves services unchanged;
                // a non-empty one is added as a string property, not as a JSON array.
                if (proxies != null) {
                    JsonParser jsonParser = new JsonParser();
                    JsonArray jsonArray = jsonParser.parse(proxies).getAsJsonArray();
                    if (jsonArray != null && jsonArray.size() > 0) {
                        LogUtil.i(getLogTag(), "proxies size: " + jsonArray.size());
                        jServices.addProperty("proxies", proxies);
                    }
                }
                // Serialized after the optional proxies property so that the engine config
                // includes it.
                config.servicesJson = jServices.toString();


                // The token is split on literal dots and needs at least two parts; for a token
                // "h.p.s", buf has length 3 and buf[1] is "p", the part decoded below.
                String[] buf = utStr.split("\\.");
                if (buf.length < 2) {
                    LogUtil.e(getLogTag(), "Invalid user token format, cannot join room");
                    reportError(-2001, "not enough services count: " + buf.length);
                    return;
                }

                config.appContext = context;

                try {
                    // Decodes the second segment as Base64 with NO_PADDING and turns the bytes
                    // into a String with the platform default charset.
                    String utInfoJsonStr = new String(Base64.decode(buf[1], Base64.NO_PADDING));

                    final JsonObject infoJson = new JsonParser().parse(utInfoJsonStr).getAsJsonObject();
                    // The room check only applies when the payload has r. A mismatch returns
                    // before config.token is set and before any engine exists.
                    if (infoJson.has("r") && !config.roomId.equals(infoJson.get("r").getAsString())) {
                        LogUtil.e(getLogTag(), "Invalid room id, cannot join room");
                        reportErrorCode(-3318);
                        return;
                    }
                    config.token = utStr;

                    BRTCFactory.Engine type;
                    // The payload must carry m. A value of 1 selects TRTC and also requires c and
                    // l; any other value selects BRTC. retryCount is set to 1 or 0 to match and
                    // travels with every later report.
                    if (infoJson.get("m").getAsInt() == 1) {
                        type = BRTCFactory.Engine.TRTC;
                        config.tAppId = infoJson.get("c").getAsInt();
                        config.mediaServerUrl = infoJson.get("l").getAsString();
                        reportInfo.retryCount = 1;
                    } else {
                        type = BRTCFactory.Engine.BRTC;
                        reportInfo.retryCount = 0;
                    }

                    // Optional key; the log line below reads getSelfUid from the resulting
                    // subscription.
                    if (infoJson.has("sub")) {
                        config.subscription = new RtcSession(infoJson.get("sub").getAsInt());
                    }
                    if (infoJson.has("sig")) {
                        config.userSign = infoJson.get("sig").getAsString();
                        reportInfo.detail = config.userSign;
                    }
                    if (infoJson.has("s")) {
                        config.server = infoJson.get("s").getAsString();
                    }

                    if (infoJson.has("u")) {
                        config.userAppId = infoJson.get("u").getAsString();
                    }

                    // If the payload has no u, the suffix is whatever userAppId RtcConfig started
                    // with.
                    config.roomId = config.roomId + getSeparator() + config.userAppId;

                    // Each threshold is optional. Redundancy defaults to 10.0f only when report
                    // exists but lacks that key; with no report at all, every field keeps its
                    // RtcConfig value.
                    JsonObject report = data.getAsJsonObject("report");
                    if (report != null) {
                        JsonObject reportRtc = report.getAsJsonObject("rtc");
                        if (reportRtc.has("video_loss_rate_threshold")) {
                            config.videoLossRateThreshold = reportRtc.get("video_loss_rate_threshold").getAsInt();
                        }
                        if (reportRtc.has("audio_loss_rate_threshold")) {
                            config.audioLossRateThreshold = reportRtc.get("audio_loss_rate_threshold").getAsInt();
                        }
                        if (reportRtc.has("send_frame_rate_threshold")) {
                            config.sendFrameRateThreshold = reportRtc.get("send_frame_rate_threshold").getAsInt();
                        }
                        if (reportRtc.has("video_frame_render_interval_threshold")) {
                            config.videoFrameRenderIntervalThreshold = reportRtc.get("video_frame_render_interval_threshold").getAsInt();
                        }
                        if (reportRtc.has("audio_frame_render_interval_threshold")) {
                            config.audioFrameRenderIntervalThreshold = reportRtc.get("audio_frame_render_interval_threshold").getAsInt();
                        }
                        if (reportRtc.has("meet_call_quality_upload_rate_interval")) {
                            config.callQualityUploadInterval = reportRtc.get("meet_call_quality_upload_rate_interval").getAsInt();
                        }
                        if (reportRtc.has("audio_opus_encode_redundancy")) {
                            config.opusEncodeRedundancy = reportRtc.get("audio_opus_encode_redundancy").getAsFloat();
                        } else {
                            config.opusEncodeRedundancy = 10.0f;
                        }
                        if (reportRtc.has("flow_retry_interval")) {
                            config.flowRetryInterval = reportRtc.get("flow_retry_interval").getAsInt();
                        }
                        if (reportRtc.has("flow_retry_times")) {
                            config.flowRetryTimes = reportRtc.get("flow_retry_times").getAsInt();
                        }
                    }

                    // The token and user signature are masked as *** so they never reach the log.
                    LogUtil.v(getLogTag(), "getTokenBySign return [tAppId=" + config.tAppId
                            + ", token=***"
                            + ", userAppId=" + config.userAppId
                            + ", collection=" + config.collection
                            + ", s=" + config.server
                            + ", userSign=***]");



                    LogUtil.i(getLogTag(), "createBRTCAdaptee, engine type = " + type
                            + ", self uid = " + config.subscription.getSelfUid());
                    // Settings collected through stopRemoteView before the join are handed over
                    // here, ahead of the server settings applied further down.
                    if (settingsJson != null && !settingsJson.isEmpty()) {
                        config.settingsJson = settingsJson;
                    }
                    config.apiUrl = apiUrl;
                    // The same reportInfo object is shared, so retryCount and detail set above
                    // also reach the engine.
                    config.sessionInfo = reportInfo;

                    // From this assignment on, postTask runs new tasks directly once no earlier
                    // task is still queued. Queued tasks wait for runPendingTasks below.
                    adaptee = BRTCFactory.a(config, type);
                    LogUtil.i(getLogTag(), "create a new BRTC adaptee:" + adaptee);
                    // Installed before the engine's enterRoom so that errors raised while joining
                    // already go through reportError.
                    adaptee.setEventListener(innerListener);
                    // The collector and reporter only start working once they hold this engine;
                    // until then they have nothing to query.
                    if (statsCollector != null) {
                        statsCollector.setAdaptee(adaptee);
                    }
                    if (reporter != null) {
                        reporter.setAdaptee(adaptee);
                    }
                    // Only these three keys are copied from the server settings. The JSON is stored
                    // as stopRemoteView stores it and passed to the engine at once, before
                    // enterRoom and before the calls still queued.
                    JsonObject settings = data.getAsJsonObject("settings");
                    if (settings != null) {
                        JsonObject audiosettings = new JsonObject();
                        if (settings.has("android_daaec_blacklist")) {
                            audiosettings.add("android_daaec_blacklist", settings.get("android_daaec_blacklist"));
                        }
                        if (settings.has("android_builtinaec_whitelist")) {
                            audiosettings.add("android_builtinaec_whitelist", settings.get("android_builtinaec_whitelist"));
                        }

                        JsonObject videoSettings = new JsonObject();
                        if (settings.has("android_hardware_encode_blacklist")) {
                            videoSettings.add("android_hardware_encode_blacklist", settings.get("android_hardware_encode_blacklist"));
                        }

                        JsonObject brtcSettings = new JsonObject();
                        // Both sections are added even when empty; settings holding only the
                        // hardware encode blacklist produce an empty object under
                        // brtc.audio.config.
                        brtcSettings.add("brtc.audio.config", audiosettings);
                        brtcSettings.add("brtc.video.params", videoSettings);

                        // Replaces any settings merged earlier through stopRemoteView, so pre-join
                        // local settings are not carried into this text.
                        settingsJson = brtcSettings.toString();
                        adaptee.stopRemoteView(settingsJson);
                    }

                    // Joins before the optional flags are set and before queued calls replay, so
                    // replayed calls reach an engine that is already joining.
                    adaptee.enterRoom(config);

                    if (infoJson.has("p")) {
                        adaptee.setFlags(infoJson.get("p").getAsInt());
                    }

                    // 因为token有可能未获取成功，无法进行初始化
                    // 先保存一些任务，等到token获取成功后再执行
                    runPendingTasks();
                } catch (Exception e) {
                    // Any failure inside the payload handling lands here, for example a payload
                    // without m, where get returns null and getAsInt then throws. The error is
                    // reported as -3301 with the exception text.
                    e.printStackTrace();
                    LogUtil.e(getLogTag(), "Unknown error found when joining room: " + e.toString());
                    reportError(-3301, e.toString());
                }
            }
        });
    }

    /**
     * Runs queued calls in the order they were made and then empties the queue. A task that calls
     * postTask again is appended and runs after the earlier ones, because the loop reads the size
     * on each pass.
     */
    private void runPendingTasks() {
        // Holding the lock for the whole replay makes postTask from other threads wait until the
        // queue is empty, so no new call overtakes a queued one.
        synchronized (lock) {
            for (int i = 0; i < pendingTasks.size(); ++i) {
                pendingTasks.get(i).run();
            }
            
            pendingTasks.clear();
        }
    }

    /**
     * Report error to user using error code.
     *
     * @param errorCode error code reported to user
     */
    private void reportErrorCode(final int errorCode) {
        // Sends an empty message alongside the code.
        reportError(errorCode, "");
    }

    /**
     * The listener receives a null Bundle. RtcReporter always gets the event with the current
     * reportInfo, even when no listener is set.
     */
    private void reportError(final int errorCode, final String msg) {
        if (listener != null) {
            listener.onError(errorCode, msg, null);
        }

        RtcReporter.reportSdkEvent(reportInfo.sessionId, reportInfo.roomId, reportInfo.userId, reportInfo.detail, reportInfo.retryCount, errorCode, msg);
    }

    /*
     * If adaptee is not created, save it to pendingTasks.
     * When used in enterRoom, it will execute tasks saved in pendingTasks.
     */
    private void postTask(Runnable task) {
        // With no engine yet, or while earlier tasks still wait, the task is kept and runs later
        // inside runPendingTasks.
        synchronized (lock) {
            if (adaptee != null && pendingTasks.isEmpty()) {
                task.run();
            } else {
                pendingTasks.add(task);
            }
        }
    }

    private String getReportUrl() {
        // sdkDomain, when set through brtc.global.config, replaces the whole report URL rather
        // than only the host.
        return sdkDomain == null ? "https://rtc-report.example/sdkreport" : sdkDomain;
    }

    ///////////////////////////////////////////////////////////////////////////////
    //void apis.
    ///////////////////////////////////////////////////////////////////////////////

    @Override
    public void stopLocalAudio() {
        // Queued while no engine exists or earlier calls still wait; otherwise it runs at once on
        // the calling thread.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.stopLocalAudio();
            }
        });
    }

    @Override
    public void setLocalViewRotation(final int rotation) {
        // The rotation is captured when called, so a queued call replays with the value given at
        // that time.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setLocalViewRotation(rotation);
            }
        });
    }

    @Override
    public void muteLocalAudio(final boolean mute) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.muteLocalAudio(mute);
            }
        });
    }

    @Override
    public void muteLocalVideo(final boolean mute) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.muteLocalVideo(mute);
            }
        });
    }

    @Override
    public void muteRemoteAudio(final String userId, final boolean mute) {
        // The parameter shadows the userId field, so the engine receives the caller's id, not the
        // joined user's id.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.muteRemoteAudio(userId, mute);
            }
        });
    }

    @Override
    public void muteAllRemoteAudio(final boolean mute) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.muteAllRemoteAudio(mute);
            }
        });
    }

    @Override
    public void startScreenCapture(final BRTCSendVideoConfig config, final RenderOptions options) {
        // Both the config and the options are captured by reference and held by the queued task
        // until replay.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.startScreenCapture(config, options);
            }
        });
    }

    @Override
    public void setLocalView(final boolean enable, final VideoRenderView renderView) {
        // The render view reference stays in the queue until the engine exists, which keeps that
        // view reachable until then.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setLocalView(enable, renderView);
            }
        });
    }

    @Override
    public void stopLocalPreview() {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.stopLocalPreview();
            }
        });
    }

    @Override
    public void startRemoteView(final String userId,
                                final int streamType,
                                final VideoRenderView renderView) {
        // Like muteRemoteAudio, userId here is the parameter, not the field set by enterRoom.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.startRemoteView(userId, streamType, renderView);
            }
        });
    }

    @Override
    public void stopRemoteView(String json) {
        // Before an engine exists, the first call stores json as is. A later differing call merges
        // each top-level object section into the stored one, with new values written as strings
        // through optString.
        if (adaptee == null) {
            if (settingsJson == null) {
                settingsJson = json;
            } else if (!settingsJson.equals(json)) {
                // Worked case: stored {"a":{"x":"1"}} and new {"a":{"y":"2"},"b":{"z":"3"}} give
                // {"a":{"x":"1","y":"2"},"b":{"z":"3"}}; for b, obj2 is null, so the new section
                // itself is stored.
                try {
                    JSONObject settingsJsonObject = new JSONObject(json);
                    JSONObject jsonObject = new JSONObject(settingsJson);
                    Iterator<String> iter = settingsJsonObject.keys();
                    JSONObject obj1, obj2;
                    while (iter.hasNext()) {
                        String key = iter.next();

                        obj1 = settingsJsonObject.optJSONObject(key);
                        obj2 = jsonObject.optJSONObject(key);
                        if (obj1 != null) {
                            Iterator<String> item = obj1.keys();
                            while (item.hasNext()) {
                                String s = item.next();
                                String ss = obj1.optString(s);
                                if (obj2 != null) {
                                    obj2.put(s, ss);
                                } else {
                                    obj2 = obj1;
                                }
                            }
                        }
                        // When the new value under a key is not an object, the stored section is
                        // written back unchanged; if neither is an object, put receives null and
                        // org.json removes the key.
                        jsonObject.put(key, obj2);
                    }
                    settingsJson = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reads endpoints only from this call's json, matching brtc.global.config
            // case-insensitively. getJSONObject throws on any non-object top-level value, which
            // ends the scan in the catch, so keys visited after it are not read.
            try {
                JSONObject cfg = new JSONObject(json);
                Iterator<String> iter = cfg.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    JSONObject obj = cfg.getJSONObject(key);
                    if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                        if (obj.has("sdk_domain")) {
                            sdkDomain = obj.getString("sdk_domain");
                        }
                        if (obj.has("api_url")) {
                            apiUrl = obj.getString("api_url");
                        }
                        if (obj.has("proxies")) {
                            proxies = obj.getString("proxies");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With an engine present, the text replaces settingsJson without merging and no
            // endpoints are read.
            settingsJson = json;
        }

        // Read whether or not an engine exists; comments are sent with the next token request.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("brtc.app.config")) {
                JSONObject appJO = jsonObject.getJSONObject("brtc.app.config");
                if (appJO != null && appJO.has("comments")) {
                    comments = appJO.getString("comments");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The queued task passes this call's raw json, not the merged text, so the engine sees
        // each call's settings in order.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.stopRemoteView(json);
            }
        });
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
        postTask(new Runnable() {
            @Override
            public void run() {
                // mute is effectively final, so the anonymous class captures the value given to
                // this call.
                adaptee.muteAllRemoteVideoStreams(mute);
            }
        });
    }

    @Override
    public void setVideoConfig(BRTCSendVideoConfig cfg) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setVideoConfig(cfg);
            }
        });
    }

    @Override
    public void setAudioQuality(BRTCAudioQuality quality) {
        audioQuality = quality;
        // The task reads the audioQuality field at run time, not the parameter.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setAudioQuality(audioQuality);
            }
        });
    }

    @Override
    public void setLocalRotation(final BRTCVideoRotation rotation) {
        // The lambda is queued and replayed exactly like the anonymous Runnables around it.
        postTask(() -> adaptee.setLocalRotation(rotation));
    }

    @Override
    public void setRemoteVideoMute(final String userID, boolean mute) {
        postTask(new Runnable() {
            @Override
            public void run() {
                // userID is the caller's value and is captured when called.
                adaptee.setRemoteVideoMute(userID,mute);
            }
        });
    }

    @Override
    public void setRemoteViewRotation(final String userId, final int rotation) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setRemoteViewRotation(userId, rotation);
            }
        });
    }

    @Override
    public void setRemoteMirrorType(final String userID, final BRTCVideoStreamType streamType, final BRTCVideoMirrorType mirrorType) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setRemoteMirrorType(userID, streamType, mirrorType);
            }
        });
    }

    @Override
    public void setLocalFillMode(final BRTCVideoFillMode mode) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setLocalFillMode(mode);
            }
        });
    }

    @Override
    public void stopRemoteView(final String userId, final int streamType) {
        postTask(new Runnable() {
            @Override
            public void run() {
                // Stops one remote stream by user and type; it is distinct from the settings
                // overload above, which shares this name.
                adaptee.stopRemoteView(userId, streamType);
            }
        });
    }

    @Override
    public void setRemoteFillMode(final String userId, final BRTCVideoFillMode mode) {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setRemoteFillMode(userId, mode);
            }
        });
    }

    @Override
    public int updateVideoConfig(final boolean enable, final BRTCSendVideoConfig cfg) {
        // Not queued: it returns -1 while no engine exists or after release, otherwise the
        // engine's own result. It runs outside the lock.
        int ret = -1;
        if (adaptee != null) {
            ret = adaptee.updateVideoConfig(enable, cfg);
        }

        return ret;
    }

    @Override
    public int setRemoteVideoStreamType(final String userId,
                                final BRTCVideoStreamType type) {
        // Same rule as updateVideoConfig: -1 with no engine, no queuing.
        int ret = -1;
        if (adaptee != null) {
            ret = adaptee.setRemoteVideoStreamType(userId, type);
        }

        return ret;
    }

    @Override
    public void leaveRoom() {
        // Leaving does not clear adaptee, so later calls still run directly on the same engine;
        // only releaseAdaptee sets it to null.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.leaveRoom();
            }
        });
    }

    @Override
    public void setLogLevel(final BRTCLogLevel level) {
        // A level set before joining is applied only after the engine exists and the join has
        // started.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.setLogLevel(level);
            }
        });
    }

    @Override
    public void pauseScreenCapture() {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.pauseScreenCapture();
            }
        });
    }

    @Override
    public void resumeScreenCapture() {
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.resumeScreenCapture();
            }
        });
    }

    @Override
    public void stopScreenCapture() {
        // Queued like pause and resume, so the three keep their call order during replay.
        postTask(new Runnable() {
            @Override
            public void run() {
                adaptee.stopScreenCapture();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////
    //Inner callback for RtcEngine events.
    ///////////////////////////////////////////////////////////////////////////////
    private RtcEngineListener innerListener = new RtcEngineListener() {
        // The only event that does more than forward: reportError passes it to the listener with a
        // null Bundle and also to RtcReporter with reportInfo.
        @Override
        public void onError(int i, String s, Bundle bundle) {
            reportError(i, s);
        }

        @Override
        public void onConnectionLost() {
            // Each forwarded event is dropped when no listener is set at that moment; nothing is
            // buffered.
            if (listener != null) {
                listener.onConnectionLost();
            }
        }

        @Override
        public void onTryToReconnect() {
            if (listener != null) {
                listener.onTryToReconnect();
            }
        }

        @Override
        public void onConnectionRecovery() {

            if (listener != null) {
                listener.onConnectionRecovery();
            }
        }

        @Override
        public void onEnterRoom(long l) {
            if (listener != null) {
                // The value is passed on unchanged; this adapter adds no meaning to it.
                listener.onEnterRoom(l);
            }
        }

        @Override
        public void onExitRoom(int i) {
            if (listener != null) {
                listener.onExitRoom(i);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String s) {
            if (listener != null) {
                listener.onRemoteUserEnterRoom(s);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String s, int i) {
            if (listener != null) {
                listener.onRemoteUserLeaveRoom(s, i);
            }
        }

        @Override
        public void onUserVideoAvailable(String s, boolean b) {
            if (listener != null) {
                listener.onUserVideoAvailable(s, b);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String s, boolean b) {
            if (listener != null) {
                listener.onUserSubStreamAvailable(s, b);
            }
        }

        @Override
        public void onUserAudioAvailable(String s, boolean b) {
            if (listener != null) {
                listener.onUserAudioAvailable(s, b);
            }
        }

        @Override
        public void onFirstVideoFrame(String s, int i, int i1, int i2) {
            if (listener != null) {
                listener.onFirstVideoFrame(s, i, i1, i2);
            }
        }

        @Override
        public void onFirstAudioFrame(String s) {
            if (listener != null) {
                listener.onFirstAudioFrame(s);
            }
        }

        @Override
        public void onSendFirstLocalVideoFrame(int i) {
            if (listener != null) {
                listener.onSendFirstLocalVideoFrame(i);
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            if (listener != null) {
                listener.onSendFirstLocalAudioFrame();
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<UserVolumeInfo> arrayList, int i) {
            // The engine's list is passed on without copying.
            if (listener != null) {
                listener.onUserVoiceVolume(arrayList, i);
            }
        }

        @Override
        public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {
            if (listener != null) {
                // The byte array is handed over as received; changes made by the listener are
                // visible to any other holder.
                listener.onRecvCustomCmdMsg(s, i, i1, bytes);
            }
        }

        @Override
        public void onRecvSEIMsg(String s, byte[] bytes) {
            if (listener != null) {
                listener.onRecvSEIMsg(s, bytes);
            }
        }

        @Override
        public void onStatistics(RtcStatistics rtcStatistics) {
            if (listener != null) {
                listener.onStatistics(rtcStatistics);
            }
        }

        @Override
        public void onScreenCaptureStarted() {
            if (listener != null) {
                listener.onScreenCaptureStarted();
            }
        }

        @Override
        public void onScreenCapturePaused() {
            if (listener != null) {
                listener.onScreenCapturePaused();
            }
        }

        @Override
        public void onScreenCaptureResumed() {
            if (listener != null) {
                listener.onScreenCaptureResumed();
            }
        }

        @Override
        public void onScreenCaptureStoped(int i) {
            if (listener != null) {
                listener.onScreenCaptureStoped(i);
            }
        }

    };

    ///////////////////////////////////////////////////////////////////////////////
    //Internal functions
    ///////////////////////////////////////////////////////////////////////////////

    private void requestToken(String sig, Context context, final TokenCallback<JsonObject> callback) {
        // The path is appended to apiUrl as it stands at call time. roomId and userId come from
        // the fields enterRoom set just before, and comments from the last stopRemoteView call.
        String url = apiUrl + "/vrm/api/auth/token/vt";
        JsonObject map = new JsonObject();
        map.addProperty("sig", sig);
        // The timestamp in milliseconds is sent as a string, not a number.
        map.addProperty("ts", String.valueOf(System.currentTimeMillis()));
        map.addProperty("comments", comments);
        map.addProperty("room_id", roomId);
        map.addProperty("user_id", userId);

        final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String postContent = gson.toJson(map);

        final AsyncHttpURLConnection httpConnection = new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.POST, url, postContent,
                new AsyncHttpURLConnection.c() {


            @Override
            public void a(Exception ex) {
                LogUtil.e(getLogTag(), "onHttpError: " + ex.getMessage());
                reportError(-2002, ex.getMessage());
            }

            @Override
            public void onHttpComplete(String response) {
                JsonParser jsonParser = new JsonParser();
                // A body such as {"data":[]} leads to a null callback and the -2003 path in
                // enterRoom. A body without data is only logged; no error is reported and queued
                // calls keep waiting.
                JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
                JsonElement jsonElement = jsonObject.get("data");
                if (null != jsonElement) {
                    if (jsonElement.toString().equals("[]")) {
                        callback.onTokenReceived(null);
                    } else {
                        callback.onTokenReceived(jsonObject.getAsJsonObject("data"));
                    }
                } else {
                    LogUtil.e(getLogTag(), "Fatal error when get token, response message: " + response);
                }

            }
        }, 3000);
        httpConnection.a("application/json");
        httpConnection.b();
    }

    /**
     * roomId and userId are written by enterRoom and only read by requestToken; comments is
     * written by stopRemoteView.
     */
    private String roomId;
    private String userId;
    private String comments;
}
