/*
 * Wraps the TRTC SDK's shared cloud instance behind calls that take this program's BRTC types,
 * turning fill modes, stream types, mirror and rotation choices and send-video configs into SDK
 * constants and parameter objects. Two pieces of state carry across calls. encParam holds the
 * camera encoder settings that restartLocalPreview reapplies after screen sharing. renderParams
 * collects the fill mode, rotation and mirror type that setRemoteRenderParams sends for remote
 * users. enterRoom starts each session as audience with default encoder settings, and destroy
 * releases the shared instance that the other methods work through.
 */
package app.rtc.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

import app.rtc.VideoRenderView;
import app.jaltavia.adapter.ValueHolder;
import app.rtc.RenderOptions;


public class TrtcEngine {
    /**
     * Set in the constructor and used by all instance methods except the conversion helpers.
     */
    public TRTCCloud cloud;

    /**
     * The camera preview target from the last startLocalView, reused by restartLocalPreview; it is
     * null until startLocalView runs.
     */
    public TXCloudVideoView localView;

    /**
     * One object shared by all remote users: setRemoteFillMode and setRemoteRotation write into
     * it, and setRemoteRenderParams sends the whole object, so settings made for one user carry
     * over to the next user passed to setRemoteRenderParams.
     */
    public TRTCCloudDef.TRTCRenderParams renderParams;

    /**
     * Last camera encoder settings, set by enterRoom and setVideoEncConfig. restartLocalPreview
     * reapplies them because screen sharing starts capture with its own parameters.
     */
    public TRTCCloudDef.TRTCVideoEncParam encParam;

    public TrtcEngine(Context context) {
        TRTCCloud.getSDKVersion();
        renderParams = new TRTCCloudDef.TRTCRenderParams();
        // cloud is the SDK's shared instance, the same one that destroy releases.
        cloud = TRTCCloud.sharedInstance(context);
    }

    /**
     * Only Fill maps to the SDK's fill render mode, while Fit and any other constant map to fit. A
     * null fillMode throws NullPointerException from the enum switch.
     */
    public static int toSdkFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        switch (fillMode) {
            case BRTCVideoFillMode_Fill:
                return TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
            case BRTCVideoFillMode_Fit:
            default:
                return TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        }
    }

    /**
     * Mutes all remote audio and video before installing the listener, so remote users stay silent
     * and unseen until a muteRemoteAudio, muteRemoteVideo or muteAll call with false unmutes them.
     */
    public void setListener(TRTCCloudListener listener) {
        cloud.muteAllRemoteAudio(true);
        cloud.muteAllRemoteVideoStreams(true);
        cloud.setListener(listener);
    }

    public void muteLocalAudio(boolean mute) {
        cloud.muteLocalAudio(mute);
    }

    public void exitRoom() {
        cloud.exitRoom();
    }

    /**
     * true selects the anchor role and false the audience role.
     */
    public void switchRole(boolean isPublisher) {
        cloud.switchRole(isPublisher ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience);
    }

    public void resumeScreenCapture() {
        cloud.resumeScreenCapture();
    }

    public void stopLocalAudio() {
        cloud.stopLocalAudio();
    }

    public void stopLocalPreview() {
        cloud.stopLocalPreview();
    }

    /**
     * Reverses startScreenShare. It stops screen capture, restores the camera encoder settings
     * saved in encParam when there are any, then restarts the preview into localView with the
     * front-camera flag fixed at true.
     */
    public void restartLocalPreview() {
        cloud.stopScreenCapture();
        if (encParam != null) {
            cloud.setVideoEncoderParam(encParam);
        }
        cloud.startLocalPreview(true, localView);
    }

    public void startLocalAudio(int quality) {
        cloud.startLocalAudio(quality);
    }

    /**
     * Returns null instead of throwing when cloud is null.
     */
    public TXDeviceManager getDeviceManager() {
        if (cloud != null) {
            return cloud.getDeviceManager();
        }
        return null;
    }

    public void muteLocalVideo(boolean mute) {
        cloud.muteLocalVideo(mute);
    }

    public void pauseScreenCapture() {
        cloud.pauseScreenCapture();
    }

    /**
     * Saves the converted settings in encParam as well as applying them, so restartLocalPreview
     * can bring them back after a screen share.
     */
    public void setVideoEncConfig(BRTCSendVideoConfig videoConfig) {
        encParam = toEncParam(videoConfig);
        cloud.setVideoEncoderParam(toEncParam(videoConfig));
    }

    /**
     * Releases the SDK's shared instance that cloud refers to, so this call belongs after every
     * other use of the engine.
     */
    public void destroy() {
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Always enters as audience, whatever role the caller wants, so switchRole(true) is needed to
     * become anchor. It then replaces encParam with settings built from a default-constructed
     * BRTCSendVideoConfig, overriding any earlier setVideoEncConfig, and applies them.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params) {
        cloud.enterRoom(params, 1);
        cloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
        this.encParam = toEncParam(videoConfig);
        cloud.setVideoEncoderParam(encParam);
    }

    public void muteRemoteVideo(String from, boolean mute) {
        cloud.muteRemoteVideoStream(from, mute);
    }

    public void muteAllRemoteVideo(boolean mute) {
        cloud.muteAllRemoteVideoStreams(mute);
    }

    /**
     * Maps the holder's value to encoder mirror and rotation: 1 mirrors without rotating, 2
     * mirrors and rotates 180, 3 rotates 180 without mirroring, and any other value does neither.
     * A null holder returns before the SDK is touched.
     */
    public void setVideoEncoderOptions(ValueHolder rotationValueHolder) {
        if (rotationValueHolder == null) {
            return;
        }
        boolean mirror = false;
        int rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        if (rotationValueHolder.getValue() == 1) {
            mirror = true;
            rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        } else if (rotationValueHolder.getValue() == 2) {
            mirror = true;
            rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
        } else if (rotationValueHolder.getValue() == 3) {
            mirror = false;
            rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
        }
        cloud.setVideoEncoderMirror(mirror);
        //turn off the SDK's gravity sensor orientation handling
        cloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        //set the rotation of the video stream you encode
        cloud.setVideoEncoderRotation(rotation);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        cloud.muteRemoteAudio(userId, mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        cloud.muteAllRemoteAudio(mute);
    }

    /**
     * The render view's view must be a TXCloudVideoView, as TxRenderView.init creates, or the cast
     * throws ClassCastException. The view is kept in localView for restartLocalPreview.
     */
    public void startLocalView(boolean isFrontCamera, VideoRenderView renderView) {
        localView = (TXCloudVideoView) renderView.getView();
        cloud.startLocalPreview(isFrontCamera, localView);
    }

    /**
     * Same cast rule as startLocalView, but the view is not stored.
     */
    public void startRemoteView(String userId, VideoRenderView renderView) {
        cloud.startRemoteView(userId, (TXCloudVideoView) renderView.getView());
    }

    public TXBeautyManager getBeautyManager() {
        if (cloud != null) {
            return cloud.getBeautyManager();
        }
        return null;
    }

    /**
     * Uses the same value mapping as setVideoEncoderOptions, applied to local rendering. It fills
     * a new params object, so the shared renderParams field is left untouched. For example, value
     * 2 sends rotation 180 with mirroring enabled, while 0 or 5 sends rotation 0 with mirroring
     * disabled.
     */
    public void setLocalRenderOptions(ValueHolder renderParamsRotationValueHolder) {
        if (cloud == null) {
            return;
        }
        if (renderParamsRotationValueHolder == null) {
            return;
        }
        TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
        renderParams.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        if (renderParamsRotationValueHolder.getValue() == 1) {
            renderParams.rotation = 0;
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
        } else if (renderParamsRotationValueHolder.getValue() == 2) {
            renderParams.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
        } else if (renderParamsRotationValueHolder.getValue() == 3) {
            renderParams.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        }
        cloud.setLocalRenderParams(renderParams);
    }

    /**
     * Sub selects the sub stream; Big, any other type and null select the big stream. mirrorType
     * is written into the shared renderParams, and a null or unlisted value keeps the mirror type
     * it already held. The object sent also carries the last fill mode and rotation set for any
     * remote user.
     */
    public void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirrorType) {
        int stream = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
        if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            stream = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
        } else if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
            stream = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB;
        }
        if (mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto) {
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO;
        } else if (mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable) {
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
        } else if (mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeDisable) {
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        }
        cloud.setRemoteRenderParams(userId, stream, renderParams);
    }

    public void setLocalFillMode(BRTCDef.BRTCVideoFillMode fillMode) {
        cloud.setLocalViewFillMode(toSdkFillMode(fillMode));

    }

    /**
     * Also records the mode in renderParams, so later setRemoteRenderParams calls resend it.
     */
    public void setRemoteFillMode(String userId, BRTCDef.BRTCVideoFillMode fillMode) {
        renderParams.fillMode = toSdkFillMode(fillMode);
        cloud.setRemoteViewFillMode(userId, toSdkFillMode(fillMode));
    }

    public void setLocalRotation(int rotation) {
        cloud.setLocalViewRotation(rotation);
    }

    public void setRemoteRotation(String userId, final int rotation) {
        // Also records the rotation in renderParams; the value goes to the SDK unchanged.
        renderParams.rotation = rotation;
        cloud.setRemoteViewRotation(userId, rotation);
    }

    public void stopRemoteView(String userId) {
        cloud.stopRemoteView(userId);
    }

    /**
     * The config is converted for the small stream, and the SDK's int result is returned
     * unchanged.
     */
    public int enableSmallStream(boolean enable, BRTCSendVideoConfig videoConfig) {
        return cloud.enableEncSmallVideoStream(enable, toEncParam(videoConfig));
    }

    /**
     * Only Big maps to the big stream; Sub and null both request the small stream here.
     */
    public int setRemoteStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        int stream = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig == streamType ?
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG :
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL;
        return cloud.setRemoteVideoStreamType(userId, stream);
    }

    /**
     * Stops the camera preview before starting screen capture with settings from videoConfig.
     * Those settings are not saved in encParam, which is what lets restartLocalPreview restore the
     * camera settings. options must be non-null, since its floatingView is read directly.
     */
    public void startScreenShare(BRTCSendVideoConfig videoConfig, RenderOptions options) {
        TRTCCloudDef.TRTCScreenShareParams params = new TRTCCloudDef.TRTCScreenShareParams();
        params.floatingView = options.floatingView;
        cloud.stopLocalPreview();
        cloud.startScreenCapture(toEncParam(videoConfig), params);
    }

    /**
     * A static call that passes the enum's int value straight to the SDK, independent of cloud.
     */
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
        TRTCCloud.setLogLevel(level.getValue());
    }

    /**
     * The G-sensor is disabled first so the rotation chosen here holds. The first matching
     * rotation returns at once, and null or any other value leaves the encoder rotation as it was.
     */
    public void setEncoderRotation(BRTCDef.BRTCVideoRotation videoRotation) {
        cloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        if (videoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0) {
            cloud.setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
            return;
        }
        if (videoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
            cloud.setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
            return;
        }
        if (videoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
            cloud.setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_180);
            return;
        }
        if (videoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
            cloud.setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_270);
        }
    }

    /**
     * Returns null for a null config. Otherwise it copies bitrate, frame rate and orientation
     * mode, and reduces encodeSize to a resolution preset through toResolution. encodeSize must be
     * non-null, or reading its width throws NullPointerException.
     */
    public final TRTCCloudDef.TRTCVideoEncParam toEncParam(BRTCSendVideoConfig config) {
        if (config == null) return null;
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        //视频分辨率
        int width = config.encodeSize.width;
        int height = config.encodeSize.height;
        int bitrate = config.targetBitrate;
        param.videoResolution = toResolution(width, height);
        param.videoBitrate = bitrate;
        param.videoFps = config.encodeFrameRate;
        param.videoResolutionMode = toResolutionMode(config.resolutionMode);
        return param;
    }

    // picks the TRTC resolution preset by the short edge and the aspect ratio
    public final int toResolution(int width, int height) {
        // Edge order is ignored, so 360x640 and 640x360 map alike.
        int shortEdge = Math.min(width, height);
        int longEdge = Math.max(width, height);

        // Square sizes: 240x240 has short edge 240, above 160 but within 270, so it returns 5.
        if (shortEdge == longEdge) {
            if (shortEdge <= 120) {
                return 1;
            }
            if (shortEdge <= 160) {
                return 3;
            }
            if (shortEdge <= 270) {
                return 5;
            }
            return 7;
        }

        // Aspect below 1.4, e.g. 640x480: 640/480 is about 1.33, and the short edge 480 passes 360
        // but not 480, giving 62.
        if (1.0 * longEdge / shortEdge < 1.4) {
            if (shortEdge <= 120) {
                return 50;
            }
            if (shortEdge <= 180) {
                return 52;
            }
            if (shortEdge <= 210) {
                return 54;
            }
            if (shortEdge <= 240) {
                return 56;
            }
            if (shortEdge <= 300) {
                return 58;
            }

            if (shortEdge <= 360) {
                return 60;
            }

            if (shortEdge <= 480) {
                return 62;
            }

            return 64;
        }

        // Wider sizes land here, e.g. 1280x720: ratio 1.78, and short edge 720 gives 112. A size
        // with one zero edge divides by zero to infinity, fails the 1.4 test and returns 100,
        // while 0x0 counts as square and returns 1.
        if (shortEdge <= 90) {
            return 100;
        }
        if (shortEdge <= 144) {
            return 102;
        }
        if (shortEdge <= 180) {
            return 104;
        }
        if (shortEdge <= 270) {
            return 106;
        }
        if (shortEdge <= 360) {
            return 108;
        }

        if (shortEdge <= 540) {
            return 110;
        }

        if (shortEdge <= 720) {
            return 112;
        }

        return 114;

    }

    /**
     * Portrait maps to 1; landscape, null and any other mode map to 0.
     */
    public final int toResolutionMode(BRTCSendVideoConfig.ORIENTATION_MODE mode) {
        if (mode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT) {
            return 1;
        } else if (mode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_LANDSACPE) {
            return 0;
        }
        return 0;
    }

}
