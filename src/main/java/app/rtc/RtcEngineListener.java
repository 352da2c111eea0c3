package app.rtc;

import android.os.Bundle;

import java.util.ArrayList;

import app.rtc.RtcStatistics;

/**
 * Callbacks are registered through RtcEngineImpl.setListener, which hands the implementation to
 * the current adapter. A null listener is ignored there, and nothing is registered while there is
 * no adapter. After destroy(), the next engine has a new adapter, so the listener must be set
 * again. In GLFrameListener.processVideoFrame, note that VideoFrame2.clone shares the pixel buffer
 * with the source frame. Writing through a cloned frame's data therefore changes the original too.
 */
public interface RtcEngineListener {

    /**
     * 进房结果回调
     *
     * @param result 进房结果
     */
    void onEnterRoom(long result);

    /**
     * 退房事件通知
     *
     * @param reason - 退房原因
     */
    void onExitRoom(int reason);

    /**
     * 房间异常通知
     *
     * @param code - 通知错误码
     * @param msg  - 通知错误信息
     * @param args - 附加信息
     */
    void onError(int code, String msg, Bundle args);

    /**
     * 房间内的其它用户 SEI 数据回调
     *
     * @param userId -来源用户id
     * @param data   -数据
     */
    void onRecvSEIMsg(String userId, byte[] data);

    /**
     * 发送首帧本地视频数据的回调
     *
     * @param type 视频流类型
     */
    void onSendFirstLocalVideoFrame(int type);

    /**
     * 发送首帧音频数据的回调
     */
    void onSendFirstLocalAudioFrame();

    /**
     * 用户音频状态变更通知
     *
     * @param userId -用户ID
     * @param status -音频是否可用
     */
    void onUserAudioAvailable(String userId, boolean status);

    /**
     * 音频首帧回调
     *
     * @param userId -用户ID
     */
    void onFirstAudioFrame(String userId);

    /**
     * 用户主流视频状态变更通知
     *
     * @param userId -用户ID
     * @param status -主流视频是否可用
     */
    void onUserVideoAvailable(String userId, boolean status);

    /**
     * 用户辅流状态变更通知
     *
     * @param userId -用户ID
     * @param status -辅流视频是否可用
     */
    void onUserSubStreamAvailable(String userId, boolean status);

    /**
     * 视频首帧回调
     *
     * @param userId -用户ID
     * @param width  视频宽度
     * @param height 视频高度
     * @param type   视频流类型
     */
    void onFirstVideoFrame(String userId, int width, int height, int type);

    /**
     * 用户声音大小事件回调
     *
     * @param list   用户的音量信息
     * @param total  总音量
     */
    void onUserVoiceVolume(ArrayList<UserVolumeInfo> list, int total);

    /**
     * 远端用户进入房间通知
     *
     * @param userId -用户id
     */
    void onRemoteUserEnterRoom(String userId);

    /**
     * 远端用户离开房间通知
     *
     * @param userId -用户id
     * @param reason -用户离开房间原因
     */
    void onRemoteUserLeaveRoom(String userId, int reason);

    /**
     * 尝试重新连接通知
     */
    void onTryToReconnect();

    /**
     * 统计信息上报
     *
     * @param statistics 统计信息
     */
    void onStatistics(RtcStatistics statistics);

    /**
     * 当前连接丢失
     */
    void onConnectionLost();

    /**
     * 当前连接恢复
     */
    void onConnectionRecovery();

    /**
     * 屏幕分享暂停
     */
    void onScreenCapturePaused();

    /**
     * 屏幕分享恢复
     */
    void onScreenCaptureResumed();

    /**
     * 屏幕分享开始
     */
    void onScreenCaptureStarted();

    /**
     * 屏幕分享停止
     * @param reasonCode 停止原因
     */
    void onScreenCaptureStoped(int reasonCode);

    /**
     * 房间内的其它用户自定义消息回调
     * @param userId -来源用户id
     * @param cmdID -命令ID
     * @param seq -消息序列号
     * @param message -消息数据
     */
    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    /**
     * 自定义视频处理回调接口
     */
    interface GLFrameListener {
        /**
         * GL Context 创建通知
         */
        void onGLContextCreated();

        /**
         * GL Context 销毁通知
         */
        void onGLContextDestroyed();

        /**
         * 自定义视频处理函数
         *
         * @param src 原始图像帧
         * @param dst 处理后的图像帧
         */
        int processVideoFrame(VideoFrame2 src, VideoFrame2 dst);

        /**
         * 自定义处理采集帧：src 为转换后的采集帧，dst 为处理前的副本，处理后送出 dst
         *
         * @param src 转换后的采集帧
         * @param dst 处理前复制的图像帧
         */
        int compareFrames(RtcVideoFrame src, RtcVideoFrame dst);
    }
}
