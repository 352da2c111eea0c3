/*
 * Sets up an RTC session and builds the JSON payloads it reports. The constructor copies values
 * from the config and starts a worker HandlerThread named after the path. It also binds a handler
 * to the main looper, picks webrtcType from the path and starts event reporting. On API 26 and
 * later it adds a timer that flushes the report queue every two seconds. The helper methods build
 * Gson JsonObjects for device, stream, media and report payloads, and buildActionJson stamps each
 * event with the next number from seqCounter. release tears all of this down and resets the
 * counter, so it belongs after the session's last use.
 */
package app.jaltavia.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.jaltavia.sdk.adapter.utils.NetworkUtils;

import app.rtc.RtcSession;
import app.rtc.report.EventReportManager;
import app.rtc.report.EventReportQueue;

/**
 * 抽象 RTC 会话
 */
public abstract class AbstractRtcSession implements RtcEngineApi{
    /**
     * Not assigned by the constructor; it must be set before buildActionJson runs, or parseUserId
     * gets a null or empty id, because both read its user id.
     */
    public RtcSession userContext;
    public Gson gson = new Gson();
    public Context context;
    /**
     * Posts to the context's main looper; release sets it to null.
     */
    public Handler mainHandler;

    public String sessionId;
    /**
     * The default of 2 is replaced by config.roomMode in the constructor.
     */
    public int roomMode = 2;
    public String appId;
    public String token;
    /**
     * Created only on API 26 and later; release checks the same version before cancelling it.
     */
    public Timer reportTimer;
    public HandlerThread workerThread;
    /**
     * Runs work on workerThread's looper and is null after release, so code that posts to it must
     * run between construction and release.
     */
    public Handler workerHandler;
    /**
     * Next sequence number for action events; buildActionJson increments it and release resets it
     * to 0.
     */
    public int seqCounter;
    public int webrtcType;//响应的RTC服务类型：0：默认为BBRTC    1：TBRTC

    /**
     * A bit set tested by hasFlag and replaced whole by setFlags.
     */
    public int flags;

    /**
     * The three flags are the distinct bits 1, 2 and 4, so they can be OR-ed together into flags.
     */
    public static int FLAG_FIRST = 1;
    public static int FLAG_SECOND = 1 << 1;
    public static int FLAG_THIRD = 1 << 2;

    public AbstractRtcSession(RtcConfig config, String path){
        sessionId = UUID.randomUUID().toString();
        new SessionInfo();
        seqCounter = 0;
        appId = config.roomId;
        token = config.token;
        context = config.appContext;

        String tk = config.token;
        roomMode = config.roomMode;
        // start must come before getLooper, which returns null for a HandlerThread that is not
        // running.
        workerThread = new HandlerThread(path);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(context.getMainLooper());

        // Only "TBRTC" gives 1; "BBRTC" and any other path, for example "XRTC", give 0.
        switch (path) {
            case"BBRTC":
                webrtcType = 0;
                break;
            case"TBRTC":
                webrtcType = 1;
                break;
            default:
                webrtcType = 0;
                break;
        }
        // Paired with the stop call in release.
        EventReportManager.getInstance(context).start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (reportTimer == null){
                reportTimer = new Timer();
            }
            // 每 2 秒执行一次
            reportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    EventReportQueue.flush();
                }
            }, 0, 2 * 1000);
        }
    }

    /**
     * device is manufacturer and model joined with no separator, and ua and ip are sent as empty
     * strings.
     */
    public JsonObject buildDeviceInfoJson(){
        JsonObject deviceInfoJson = new JsonObject();
        String device = Build.MANUFACTURER + Build.MODEL;
        deviceInfoJson.addProperty("device", device);
        deviceInfoJson.addProperty("network", NetworkUtils.getNetworkType());
        deviceInfoJson.addProperty("platform", "Android");
        deviceInfoJson.addProperty("role", "anchor");
        deviceInfoJson.addProperty("version", "1.0.4");
        deviceInfoJson.addProperty("ua", "");
        deviceInfoJson.addProperty("ip", "");
        return deviceInfoJson;
    }

    /**
     * 创建StreamConfig的JsonObject
     * @param cameraId 摄像头编号（未使用）
     * @param StreamConfig 流
     * @param audio 是否有音频(userAudioAvailable)
     * @param video 是否有视频(userVideoAvailable)
     * @param audio_enabled 是否开启麦克风
     * @param video_enabled 是否开启摄像头
     * @param w 流的宽度
     * @param h 流的高度
     * @param fps 流的帧率
     * @param bps 流的码率
     * @param codec 视频编码
     * @param abps 音频码率
     * @param acodec 音频编码
     */
    public JsonObject buildStreamConfigJson(String cameraId, String StreamConfig, boolean audio, boolean video, boolean audio_enabled,
        boolean video_enabled, int w, int h, int fps, int bps, String codec, int abps, String acodec){
        // Gives {"microphoneId", "cameraId", "stream", "audio", "video", "audio_enable",
        // "video_enable", "attribute": {"video": {w, h, fps, bitrate, codec}, "audio": {bitrate,
        // codec}}}, with microphoneId and cameraId always set to fixed text.
        JsonObject joConfig = new JsonObject();
        joConfig.addProperty("microphoneId", "audio device");
        joConfig.addProperty("cameraId", "camera");
        joConfig.addProperty("stream", StreamConfig);
        joConfig.addProperty("audio", audio);
        joConfig.addProperty("video", video);
        joConfig.addProperty("audio_enable", audio_enabled);
        joConfig.addProperty("video_enable", video_enabled);

        JsonObject jsVideo = new JsonObject();
        jsVideo.addProperty("w", w);
        jsVideo.addProperty("h", h);
        jsVideo.addProperty("fps", fps);
        jsVideo.addProperty("bitrate", bps);
        jsVideo.addProperty("codec", codec);

        JsonObject jsAudio = new JsonObject();
        jsAudio.addProperty("bitrate", abps);
        jsAudio.addProperty("codec", acodec);

        JsonObject camera = new JsonObject();
        camera.add("video", jsVideo);
        camera.add("audio", jsAudio);
        joConfig.add("attribute", camera);

        return joConfig;
    }

    public JsonObject buildMediaStateJson(boolean audio, boolean video, String stream){
        JsonObject mediaStateJson = new JsonObject();
        mediaStateJson.addProperty("audio", audio);
        mediaStateJson.addProperty("video", video);
        mediaStateJson.addProperty("stream", stream);
        return mediaStateJson;
    }

    public JsonObject buildSizeJson(int w, int h){
        JsonObject joSize = new JsonObject();
        joSize.addProperty("w", w);
        joSize.addProperty("h", h);
        return joSize;
    }

    public String formatInt(int value){
        return String.valueOf(value);
    }

    /**
     * Unlike the other builders, this returns the serialized string rather than a JsonObject.
     */
    public String buildReportJson(String msg){
        JsonObject reportJson = new JsonObject();
        reportJson.addProperty("platform", "Android");
        reportJson.addProperty("device", Build.MANUFACTURER + Build.MODEL);
        reportJson.addProperty("network", NetworkUtils.getNetworkType());
        reportJson.addProperty("role", "anchor");
        reportJson.addProperty("comments", msg);
        return new Gson().toJson(reportJson);
    }

    public  String buildActionJson(final String action, final JsonObject options, final String callId,
                                      final String errorHint, final long startedAt, final long finishedAt,
                                      final int statusCode, final String statusContent){
        // Fills errorCode with 0 and hands off to the next overload.
        return buildActionJson(action,options,callId,errorHint,startedAt,finishedAt,statusCode,statusContent,0);
    }

    public  String buildActionJson(final String action, final JsonObject options, final String callId,
                                      final String errorHint, final long startedAt, final long finishedAt,
                                      final int statusCode, final String statusContent, final int errorCode){
        // Fills vErrorCode with 0, so both shorter overloads end in the full one below.
        return buildActionJson(action,options,callId,errorHint,startedAt,finishedAt,statusCode,statusContent,errorCode,0);
    }
    /**
     * ts is the time this JSON is built, while sendTs and receiveTs carry startedAt and finishedAt
     * as given. eid is a fresh random UUID on each call, and success holds statusCode as an int,
     * not a boolean.
     */
    public  String buildActionJson(final String action, final JsonObject options, final String callId,
                                      final String errorHint, final long startedAt, final long finishedAt,
                                      final int statusCode, final String statusContent, final int errorCode, final int vErrorCode){
        JsonObject actionJson = new JsonObject();
        actionJson.addProperty("type", "action");
        actionJson.addProperty("room", callId);
        actionJson.addProperty("user", String.valueOf(userContext.getUserId()));
        actionJson.addProperty("callId", errorHint);
        actionJson.addProperty("ts", System.currentTimeMillis());
        actionJson.addProperty("action", action);
        actionJson.addProperty("sendTs", startedAt);
        actionJson.addProperty("receiveTs", finishedAt);
        actionJson.addProperty("eid", UUID.randomUUID().toString());
        // Post-increment: the first event after construction or release gets seq 0, the next gets
        // 1.
        actionJson.addProperty("seq", seqCounter++);
        actionJson.addProperty("success", statusCode);
        actionJson.addProperty("platform", "Android");
        actionJson.addProperty("version", "1.0.4");
        actionJson.addProperty("webrtcType", webrtcType);
        actionJson.addProperty("comments", statusContent);
        actionJson.addProperty("errorcode", errorCode);
        actionJson.addProperty("vErrorcode",vErrorCode);
        // When options is null the key is left out rather than written as JSON null.
        if (options != null) {
            actionJson.add("options", options);
        }
        return gson.toJson(actionJson);
    }

    /**
     * A null or empty uid gives the session user's own id; "12" gives 12.
     */
    public int parseUserId(String uid){
        if (uid == null || uid.isEmpty()){
            return userContext.getUserId();
        }
        int userId = -1;
        try{
            userId = Integer.parseInt(uid);
        }catch (NumberFormatException ex){
            // 非数字时返回 -1
        }
        return userId;
    }

    public void setFlags(int flags){
        this.flags = flags;
    }

    /**
     * All bits of the mask must be set. With flags = 5 (FIRST and THIRD), hasFlag(FLAG_FIRST) is
     * true, hasFlag(FLAG_SECOND) is false and hasFlag(3) is false.
     */
    public final boolean hasFlag(int flag){
        return (this.flags & flag) == flag;
    }

    public final boolean hasFlagFirst(){
        return hasFlag(FLAG_FIRST);
    }
    /**
     * FLAG_SECOND is consulted only when FLAG_FIRST is set: flags 0 gives true, 1 gives false and
     * 3 gives true.
     */
    public boolean hasFlagSecond(){
        if (hasFlagFirst()){
            return hasFlag(FLAG_SECOND);
        }
        return true;
    }
    /**
     * Same rule with bit 4: flags 0 gives true, 1 gives false and 5 gives true.
     */
    public boolean hasFlagThird(){
        if (hasFlagFirst()){
            return hasFlag(FLAG_THIRD);
        }
        return true;
    }

    /**
     * This and the following buildStream methods all return an object whose only key is "stream".
     */
    public JsonObject buildStreamJson(String stream){
        JsonObject streamJson = new JsonObject();
        streamJson.addProperty("stream", stream);
        return streamJson;
    }

    public JsonObject buildStreamOptions(String stream){
        JsonObject streamJson = new JsonObject();
        streamJson.addProperty("stream", stream);
        return streamJson;
    }

    public JsonObject buildStreamInfo(String stream){
        JsonObject streamJson = new JsonObject();
        streamJson.addProperty("stream", stream);
        return streamJson;
    }

    public JsonObject buildStreamParams(String stream){
        JsonObject streamJson = new JsonObject();
        streamJson.addProperty("stream", stream);
        return streamJson;
    }

    public JsonObject buildStreamTarget(String stream){
        JsonObject streamJson = new JsonObject();
        streamJson.addProperty("stream", stream);
        return streamJson;
    }

    public JsonObject buildReasonJson(String reason){
        JsonObject reasonObj = new JsonObject();
        reasonObj.addProperty("reason", reason);
        return reasonObj;
    }

    public JsonObject buildStreamMessage(String stream){
        JsonObject streamMessageJson = new JsonObject();
        streamMessageJson.addProperty("stream", stream);
        return streamMessageJson;
    }

    /**
     * HandlerThread.quitSafely, used below, needs API 18.
     */
    @RequiresApi(api = 18)
    public void release() {
        // Uses the same version check as the constructor, because the timer exists only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            reportTimer.cancel();
            reportTimer.purge();
            reportTimer = null;
        }
        EventReportManager.getInstance(context).stop();
        seqCounter = 0;
        if (workerThread != null){
            // quitSafely lets messages that are already due finish, then ends the loop without
            // delivering delayed ones.
            workerThread.quitSafely();
            try {
                // Waits at most 2000 ms and continues even if the thread is still running.
                workerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt status so code further up the caller's stack can still
                // see it.
                Thread.currentThread().interrupt();
            }
            workerThread = null;
            workerHandler = null;
        }
        mainHandler = null;
    }
}
