package app.jaltavia.adapter;

import android.content.Context;

import app.rtc.JoinParams;

/**
 * The constructor fills the JoinParams part and the room, app, token and user fields that this
 * class declares again; every other field here keeps its default below until a caller assigns it.
 */
public class RtcConfig  extends JoinParams {
    public SessionInfo sessionInfo;
    public String roomId;
    public String userSig;
    public Context appContext;//应用程序Context
    public int roomMode;//房间模式

    //视频采集帧率
    public int captureFps = 30;

    //视频编码帧率
    public int encodeFps = 30;

    //视频发送帧率
    public int sendFps = 30;

    //视频渲染帧率
    public int renderFps = 30;
    public int sceneType;//场景类型

    public int logLevel = 2;//日志级别

    public String logPath;//日志路径
    public String serverHost;//服务器地址

    public String mediaServerUrl;

    /**
     * Both values are in milliseconds.
     */
    public int connectTimeoutMs = 600;
    public int reconnectIntervalMs = 200;
    public String appId;
    public String token;
    public String userId;
    public float zoomRatio;//放大倍数
    public int audioQuality = 1;//音频质量模式
    public int videoFillMode = 3;//视频画面填充模式
    public String deviceName;

    public RtcConfig(JoinParams params){
        super(params.appKey, params.room, params.user, params.signature);
        roomId = params.roomId;
        appId = params.appId;
        token = params.token;
        userId = params.userId;
    }
}
