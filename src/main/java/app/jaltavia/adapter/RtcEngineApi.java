package app.jaltavia.adapter;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

import app.rtc.JoinParams;
import app.rtc.RtcEngineListener;
import app.rtc.VideoRenderView;
import app.rtc.RenderOptions;

/*
 * 基础接口
 * */
public interface RtcEngineApi {

    /**
     * 进入房间
     */
    void enterRoom(JoinParams joinParams);

    /**
     * 离开房间(离开当前房间)
     */
    void leaveRoom();

    /**
     * 设置本地渲染view和预览
     *
     * @param enable true：开启 false：关闭
     * @param view   本地渲染view
     */
    void setLocalView(boolean enable, VideoRenderView view);

    /**
     * 渲染远端view
     *
     * @param remoteRender 远端画面
     */

    void startRemoteView(String uid, int streamType, VideoRenderView remoteRender);

    /**
     * 设置扩展参数（JSON，按顶层的组合并，如 brtc.global.config、brtc.app.config）
     *
     * @param json 扩展参数
     */
    void stopRemoteView(String json);

    /**
     * 停止本地音频采集
     */

    void stopLocalAudio();

    /**
     * 设置远端用户拉取的流类型
     *
     * @return 0：成功
     */
    int setRemoteVideoStreamType(String uid, BRTCDef.BRTCVideoStreamType streamType);

    /**
     * Returns an int. Like every method here, it is left to subclasses, because AbstractRtcSession
     * implements none of them.
     */
    int updateVideoConfig(boolean isScreenShare,BRTCSendVideoConfig config);
    /**
     * 静音本地音频
     *
     * @param mute true：静音 false：取消静音
     */
    void muteLocalAudio(boolean mute);

    /**
     * 静音本地的视频
     *
     * @param mute true：静音 false：取消静音
     */
    void muteLocalVideo(boolean mute);

    /**
     * 静音所有远端音频
     *
     * @param mute true：静音 false：取消静音
     */
    void muteAllRemoteAudio(boolean mute);

    /**
     * 静音某个的音频
     *
     * @param userId userId
     * @param mute true：静音 false：取消静音
     */
    void muteRemoteAudio(String userId,boolean mute);

    /**
     * 状态回调
     *
     * @param cb        状态回调
     */
    void setEventListener(RtcEngineListener cb);

    /**
     * 设置日志级别
     *
     * @param level 日志级别
     */

    void setLogLevel(BRTCDef.BRTCLogLevel level);

    /**
     * 静音所有远端视频
     *
     * @param mute true：静音 false：取消静音
     */
    void muteAllRemoteVideoStreams(boolean mute);

    /**
     * 设置音频质量
     *
     * @param quality 音频质量
     */
    void setAudioQuality(BRTCDef.BRTCAudioQuality quality);

    /**
     * 设置本地画面渲染模式
     *
     * @param mode 填充模式
     */
    void setLocalFillMode(BRTCDef.BRTCVideoFillMode mode);

    /**
     * 设置本地画面的旋转角度
     *
     * @param rotation 角度
     */
    void setLocalRotation(BRTCDef.BRTCVideoRotation rotation);

    /**
     * 指定远端用户的画面渲染模式
     *
     * @param userId userId
     * @param mode    填充模式
     */
    void setRemoteFillMode(String userId, BRTCDef.BRTCVideoFillMode mode);

    /**
     * 关闭远端view
     *
     * @param userId    userId
     * @param streamType 流类型
     */
    void stopRemoteView(String userId, int streamType);

    /**
     * mute远端的视频
     *
     * @param userId userId
     * @param mute   是否静音
     */
    void setRemoteVideoMute(String userId, boolean mute);

    /**
     * 设置远端画面的旋转角度
     *
     * @param userId   userId
     * @param rotation 角度
     */
    void setRemoteViewRotation(String userId, int rotation);

    /**
     * 设置远端画面镜像模式
     *
     * @param userId userId
     * @param streamType 流类型
     * @param mirrorType 远端画面镜像类型
     */
    void setRemoteMirrorType(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirrorType);

    /**
     * 停止屏幕共享
     */
    void stopScreenCapture();

    /**
     * 设置本地画面的旋转角度
     *
     * @param rotation 角度
     */

    void setLocalViewRotation(int rotation);

    /**
     * 开始屏幕共享
     *
     * @param config  编码配置
     * @param renderConfig 共享配置
     */
    void startScreenCapture(BRTCSendVideoConfig config, RenderOptions renderConfig);

    /**
     * 设置视频参数
     *
     * @param config 配置
     */
    void setVideoConfig(BRTCSendVideoConfig config);

    /**
     * 停止本地预览
     */
    void stopLocalPreview();

    /**
     * 暂停屏幕采集
     */
    void pauseScreenCapture();

    /**
     * 恢复屏幕采集
     */
    void resumeScreenCapture();

}
