/*
 * Adapts an abstract RTC session onto the Vloud client: it creates the client, builds and rebuilds
 * one local stream from a camera or screen capturer, and binds local and remote streams to render
 * views. Most public calls only post a Runnable to workerHandler, so state such as localStream,
 * remoteStreams and the mute maps is changed on that worker thread. Canvas setup is posted to
 * mainHandler first and then hops back to the worker to bind the stream. Screen capture has its
 * own HandlerThread whose messages tear down and rebuild the local stream. Callers must build the
 * session through create(), then call enterRoom before any local preview can create a stream,
 * since enterRoom is what creates the localStream wrapper.
 */
package org.jaltavia.sdk.adapter.boomcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;

import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.HardwareVideoEncoderFactory;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.boom.webrtc.sdk.VloudClient;
import org.boom.webrtc.sdk.VloudSniffer;
import org.boom.webrtc.sdk.VloudStream;
import org.boom.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.VideoFrameConverter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.rtc.AppContextProvider;
import app.rtc.ClientObserver;
import app.rtc.RenderContext;
import app.rtc.StreamObserver;
import app.rtc.AudioFrameObserver;
import app.rtc.VideoFrameHook;
import app.rtc.RoomConfig;
import app.rtc.TimeUtils;
import app.rtc.JoinParams;
import app.rtc.RtcEngineListener;
import app.rtc.RtcVideoFrame;
import app.rtc.UserVolumeInfo;
import app.rtc.VideoRenderView;
import app.jaltavia.adapter.AbstractRtcSession;
import app.jaltavia.adapter.DelegatingVideoRenderer;
import app.jaltavia.adapter.MainThreadEventProxy;
import app.jaltavia.adapter.RtcConfig;
import app.jaltavia.adapter.SessionInfo;
import app.jaltavia.adapter.ValueHolder;
import app.rtc.DeviceUtils;
import renderer.boom.BoomRenderView;
import renderer.boom.BoomStream;
import app.rtc.RenderOptions;
import app.rtc.RtcStatistics;
import app.rtc.RtcStreamState;
import app.rtc.LogConfig;
import app.rtc.StatsCollector;
import app.rtc.StatsLogger;

/**
 * Session adapter built by create(). The constructor parses the extra JSON parameters, and
 * initEngine then creates the client and the screen-capture helper. After that, the worker thread
 * carries out the room, stream and mute requests.
 */
public class BoomRTC extends AbstractRtcSession {

  private final static String TAG = "BRTC-Impl";
  // native log tag prefixes to ignore
  private final static String[] LOG_TAG_PREFIX_IGNORE = {
      "turn_port",
      "p2p_transport",
      "dtls_srtp_transport",
      "channel",
      "basic_port_allocator",
      "acm_receiver",
      "remote_ntp_time_estimator",
      "audio_device_buffer",
      "video_render_frames"
  };

  // messages handled by the screen setup thread
  private final static int MSG_MEDIA_PROJ_OK = 2;
  /**
   * Handled on screenHandler by running screenCapture.prepare(). The other two message codes fall
   * into a shared case that swaps the capturer and rebuilds the local stream.
   */
  private final static int MSG_PREPARE_START = 3;
  private final static int MSG_SERVICE_BOUND = 4;

  /**
   * Top-level keys of the extra-params JSON that stopRemoteView(String) matches, ignoring case.
   * Each key's value is read as a JSON object.
   */
  private final static String BOOM_AUDIO_EXTRA_KEY = "brtc.audio.config";
  private final static String BOOM_VIDEO_EXTRA_KEY = "brtc.video.params";
  private final static String BOOM_FIELD_TRIALS_EXTRA_KEY = "brtc.field.trials";
  private final static String BOOM_GLOBAL_CONFIG_EXTRA_KEY = "brtc.global.config";
  private final static String BOOM_APP_CONFIG_EXTRA_KEY = "brtc.app.config";

  /**
   * Created and started once in setupScreenCapture. Its looper runs screenHandler, and release()
   * quits it.
   */
  private HandlerThread screenThread;
  private Handler screenHandler;

  /**
   * Taken from the "comments" field of the app config extra key. It is passed to client.a when a
   * client exists, and it always goes into buildReportJson at enterRoom.
   */
  private String appComments;

  /**
   * Sorts raw sensor angles into four buckets and, only when the bucket changes, asks the session
   * to apply sensor rotation. The session is held through a WeakReference, and updates are skipped
   * once it has been collected.
   */
  private static class OrientationTracker extends OrientationEventListener {

    private WeakReference<BoomRTC> rtcRef;

    /**
     * Starts at -1, which matches none of the buckets 0 to 3, so the first known angle always
     * triggers an update.
     */
    private int lastOrientation = -1;

    OrientationTracker(Context context, BoomRTC s) {
      super(context);
      rtcRef = new WeakReference<>(s);
    }

    @Override
    public void onOrientationChanged(int orientation) {
      // Angles reported as unknown, for example when the device lies flat, are dropped and the
      // last bucket is kept.
      if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
        return;
      }
      int tempVar;
      // Example: 100° lies in (45,135] and gives bucket 2, 200° gives 3 and 300° gives 0. Both 10°
      // and 330° fall through to the else branch and give 1, so the final branch covers both ends
      // of the circle.
      if ((orientation > 45 && orientation <= 135)) {
        tempVar = 2;
      } else if (orientation > 135 && orientation <= 225) {
        tempVar = 3;
      } else if (orientation > 225 && orientation <= 315) {
        tempVar = 0;
      } else {
        tempVar = 1;
      }
      // Repeated angles inside the same bucket cause no work, so rotation is reapplied only on a
      // bucket change.
      if (lastOrientation != tempVar) {
        lastOrientation = tempVar;
        BoomRTC s = rtcRef.get();
        if (s != null) {
          s.computeRotationDegrees();
          // applySensorRotation does nothing while gsensorMode is disabled, so the tracker only
          // has an effect when sensor mode is on.
          s.applySensorRotation(lastOrientation);
        }
      }
    }
  }

  private OrientationTracker orientationTracker;

  /**
   * Assigned from the appId of the join params in enterRoom.
   */
  private String userSig;
  private String roomToken;
  /**
   * Built in enterRoom from the join params and handed to client.a together with the appId.
   */
  private RoomConfig roomConfig;

  /**
   * Created in setupScreenCapture during initEngine. Several methods read isScreenCapturing() on
   * it to choose between the screen capturer and the camera capturer, and to choose which video
   * config applies.
   */
  private BRTCScreenCapture screenCapture;

  private VloudClient client;
  private VloudSniffer sniffer;

  /**
   * Wrapper created in enterRoom for the local user. createLocalStream attaches a VloudStream to
   * it and releaseLocalStream detaches it. leaveRoom sets the wrapper back to null.
   */
  private BoomStream localStream;
  /**
   * Replaced with a fresh random UUID each time createLocalStream builds a stream, so every
   * rebuilt stream gets a new id.
   */
  private String localStreamId = UUID.randomUUID().toString();
  /**
   * Canvas given to setLocalView. updateCanvasMirror applies mirror flags to it, and
   * setLocalMirrorMode is ignored while it is null.
   */
  private VideoRenderView localCanvas;

  /**
   * Camera send config. setVideoConfig replaces it, and adjustCaptureSize overwrites its
   * resolution with the closest size the camera supports.
   */
  private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
  /**
   * Used instead of videoConfig while screen capture is active. startScreenCapture replaces it
   * when it is given a non-null config.
   */
  private BRTCSendVideoConfig screenVideoConfig = new BRTCSendVideoConfig();
  private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();

  /**
   * Stamped onto the chosen config and onto any pending sub config at every createLocalStream
   * call. The "codec_name" video extra switches it between H264 and VP8.
   */
  private BRTCSendVideoConfig.VideoCodec videoCodec = BRTCSendVideoConfig.VideoCodec.H264;

  /**
   * Config for the second, smaller video layer. updateVideoConfig(true, ...) sets it, and
   * buildStreamConfig adds it as an extra layer when it is non-null.
   */
  private BRTCSendVideoConfig pendingVideoConfig;

  private boolean inRoom;
  private boolean localAudioMutedFlag;
  private boolean localVideoMutedFlag;
  /**
   * When true, verbose native lines tagged vld_client that contain UploadReportStats go straight
   * to Log.v under BRTC-stats. They skip the level and tag-prefix filters.
   */
  private boolean verboseStatsLogEnabled;

  /**
   * Guards pendingStats so that reportStatistics can copy its fields and clear its lists as one
   * step.
   */
  private final Object statsLock = new Object();
  private RtcStatistics pendingStats;
  /**
   * Set by the mute-all calls. While either flag is true, the per-user video or audio mute calls
   * always mute, whatever value they are given.
   */
  private boolean allVideo = false;
  private boolean allAudio = false;
  /**
   * While false, the local audio frame observer returns at once and no volume is analysed or
   * reported.
   */
  private boolean reportVolume = false;

  /**
   * Read in buildStreamConfig. The Clear preference maps to MAINTAIN_RESOLUTION and every other
   * preference maps to MAINTAIN_FRAMERATE.
   */
  private BRTCDef.BRTCVideoQosPreference qosPreference = BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear;
  /**
   * Threshold the native log callback checks through LogConfig.isEnabled. The native_log level
   * extra sets it, and setLogLevel does not.
   */
  private BRTCDef.BRTCLogLevel logLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelVerbose;

  /**
   * 上一次上报数据的时间
   */
  private long lastStatsTime = 0;
  /**
   * Divided by 10 to give the analysis entry's intervalTicks, so 300 ms becomes 30.
   */
  private int statsIntervalMs;
  /**
   * Rescheduled by reportStatistics itself, which forms a self-repeating loop on workerHandler.
   */
  private final Runnable statsRunnable = new Runnable() {
    @Override
    public void run() {
      reportStatistics();
    }
  };

  /**
   * Per user id, slot 0 holds the big-stream canvas and slot 1 the sub-stream canvas.
   * startRemoteView fills the slots and setRemoteMirrorType reads them.
   */
  private HashMap<String, VideoRenderView[]> renderersByUser = new HashMap<>();

  /**
   * Last mute value each remote user asked for, keyed by the int user id. These values are kept
   * separately from what allVideo or allAudio forced onto the stream.
   */
  private Map<Integer, Boolean> videoMuteState = new HashMap<>();
  private Map<Integer, Boolean> audioMuteState = new HashMap<>();

  /**
   * Last mute value accepted per user. Comparing it with the requested state ends the worker task
   * early when the value is unchanged.
   */
  private Map<Integer, Boolean> videoMuteSent = new HashMap<>();
  private Map<Integer, Boolean> audioMuteSent = new HashMap<>();

  /**
   * Remote streams keyed by int user id. initEngine replaces the map, enterRoom clears it and
   * release() sets it to null.
   */
  private ConcurrentHashMap<Integer, BoomStream> remoteStreams = new ConcurrentHashMap<>();
  /**
   * Audio analysis entries keyed by user id. The entry for the local user is seeded in enterRoom
   * and createLocalStream, and the audio observer replaces it on every frame.
   */
  private ConcurrentHashMap<Integer, StatsCollector.Entry> remoteStatsMap = new ConcurrentHashMap<>();

  // 摄像头枚举
  private CameraEnumerator cameraEnumerator;
  // 摄像头，视频拾取器
  private CameraVideoCapturer cameraCapturer;
  // 摄像头朝向
  private CameraFacing cameraFacing = CameraFacing.FRONT;

  // 共享录屏
  private ScreenCapturerAndroid screenCapturer;

  /**
   * Only prepares the stats holder and applies the extra JSON parameters; the client is not
   * created here. Because field initialisers run before this body, the parsed values overwrite
   * defaults such as nativeLogEnabled and audioConfig before initEngine reads them.
   */
  public BoomRTC(RtcConfig sessionParams) {
    super(sessionParams, "BBRTC");

    // The lists are allocated up front so that reportStatistics can copy and clear them without
    // null checks.
    pendingStats = new RtcStatistics();
    pendingStats.localStats = new ArrayList<>();
    pendingStats.remoteStats = new ArrayList<>();

    stopRemoteView(sessionParams.extParams);

    SessionInfo info = sessionParams.sessionInfo;
  }

  /**
   * Filled in createCameraCapturer from the selected camera's formats, then cleared of duplicate
   * sizes and sorted by ascending area.
   */
  private Vector<CameraEnumerationAndroid.CaptureFormat> captureFormats = new Vector<CameraEnumerationAndroid.CaptureFormat>();
  // Store sizes collected from CaptureFormat
  private List<Size> captureSizes = new ArrayList<>();

  // enable native log
  private boolean nativeLogEnabled = true;

  /**
   * Stored by setAudioQuality and passed to the stream by its getValue() in createLocalStream. The
   * Music value also clears the noise suppression and high-pass flags in audioConfig.
   */
  private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;

  /**
   * Manual rotation last accepted by setLocalRotation. createLocalStream reapplies it to every new
   * stream.
   */
  private BRTCDef.BRTCVideoRotation rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
  /**
   * While this is not DISABLE, sensor buckets drive encoder rotation and setLocalRotation returns
   * without storing anything.
   */
  private BRTCDef.BRTCGSensorMode gsensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

  private int rotationDegrees;
  /**
   * Passed to each new stream together with bitmapFps, which defaults to 5.
   */
  private Bitmap placeholderBitmap = null;
  private int bitmapFps = 5;
  /**
   * Mirror mode for the local canvas, with values 0 to 3 decoded in updateCanvasMirror. A null
   * value leaves the canvas unmirrored.
   */
  private ValueHolder localMirrorMode = null;
  /**
   * Set by the "enc_mirror" video extra. It is applied at once to an existing stream, and again in
   * the publish branch of setLocalMuteState.
   */
  private VloudStream.EncMirrorMode encMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;

  private ClientObserver clientObserver = new ClientObserver() {
  };

  private StreamObserver streamObserver = new StreamObserver() {
  };

  /**
   * Set by setEventListener and cleared by release(). notifyErrorWithMessage checks it for null,
   * but most other callbacks call it directly.
   */
  private MainThreadEventProxy listener;

  /**
   * On the worker, records allAudio and then sets the audio mute on every remote stream's state
   * and VloudStream. A user's audioMuteState is filled only when missing, so an earlier per-user
   * request keeps its value.
   */
  @Override
  public void muteAllRemoteAudio(final boolean mute) {
    LogUtil.i(TAG, "muteAllRemoteAudio: " + mute);
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        allAudio = mute;
        for (Map.Entry<Integer, BoomStream> item : remoteStreams.entrySet()) {
          muteLocalStreamAudio(item.getValue(), mute);

          // Remote stream keys carry the user id as text. parseUserId turns it into the int key
          // used by the mute maps.
          int uid = parseUserId(item.getValue().getStreamKey().getUserId());
          if (videoMuteState.containsKey(uid)) {
            boolean muteVideo = videoMuteState.get(uid);
          }
          if (!audioMuteState.containsKey(uid)) {
            audioMuteState.put(uid, mute);
          }
        }
      }
    });
  }

  /**
   * Mutes or unmutes one remote user's audio on the worker. allAudio takes priority, the listener
   * hears onFirstAudioFrame if the stream is ready, and the requested value is remembered per
   * user.
   */
  @Override
  public void muteRemoteAudio(String userId, final boolean mute) {
    LogUtil.i(TAG, "muteRemoteAudio: uid:" + userId + ", mute:" + mute
        + ", isAudioAllMute:" + allAudio);
    if (workerHandler == null) {
      return;
    }
    final int uid = parseUserId(userId);
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        BoomStream stream = getStreamById(uid);
        if (stream == null) {
          return;
        }
        // Example: with allAudio true, muteRemoteAudio(u, false) still mutes the stream, while
        // audioMuteState records false for u.
        boolean muted = allAudio ? true : mute;
        muteLocalStreamAudio(stream, muted);
        if (stream.isReady()) {
          listener.onFirstAudioFrame(stream.getStreamKey().getUserId());
        }
        if (videoMuteState.containsKey(uid)) {
          boolean muteVideo = videoMuteState.get(uid);
        }
        // Stores the requested value rather than the forced one, so lifting allAudio can later
        // restore each user's own choice.
        audioMuteState.put(uid, mute);
        // When the value already sent equals the value just requested, the task ends here.
        // Otherwise the new value is recorded as sent.
        if (audioMuteSent.containsKey(uid)
            && audioMuteState.containsKey(uid)
            && audioMuteSent.get(uid).equals(audioMuteState.get(uid))) {
          return;
        }
        audioMuteSent.put(uid, mute);
      }
    });
  }

  /**
   * Acts only while a screen capture is running, and tells the listener once the capture has
   * paused.
   */
  @Override
  public void pauseScreenCapture() {
    if (screenCapture.isScreenCapturing() && screenCapture != null) {
      screenCapture.pause();
      listener.onScreenCapturePaused();
    }
  }

  @Override
  public void resumeScreenCapture() {
    if (screenCapture.isScreenCapturing() && screenCapture != null) {
      screenCapture.resume();
      listener.onScreenCaptureResumed();
    }
  }

  /**
   * Stops and releases the helper. The listener is not notified and the local stream is not
   * rebuilt here.
   */
  @Override
  public void stopScreenCapture() {
    if (screenCapture == null) {
      return;
    }
    screenCapture.stop();
    screenCapture.release();
  }

  /**
   * Returns the screen capturer while screen capture is active; that capturer stays null until the
   * screen setup thread has handled a projection message. Otherwise it creates the camera
   * enumerator and capturer on first use and reuses the cached capturer, and it returns null when
   * no camera is found.
   */
  private VideoCapturer getVideoCapturer() {
    if (screenCapture.isScreenCapturing()) {
      return screenCapturer;
    } else {
      if (cameraCapturer == null) {
        if (cameraEnumerator == null) {
          initCameraEnumerator();
        }
        cameraCapturer = createCameraCapturer(cameraEnumerator);
        if (cameraCapturer == null) {
          return null;
        }
      }
      return cameraCapturer;
    }
  }

  public RenderContext getRenderContext() {
    return VloudClient.d();
  }

  /**
   * Runs once from create(). It sets the orientation tracker, process-wide trial strings, native
   * logging and client settings, then creates the client for appId and finally the screen-capture
   * helper. Calls that use client rely on this having run.
   */
  private void initEngine() {
    orientationTracker = new OrientationTracker(context, this);
    // Passes fixed trial strings to VloudClient.b, the same call the field-trials extra uses for
    // each key+value pair.
    VloudClient.b("WebRTC-FlexFEC-03/Enabled/");
    VloudClient.b("WebRTC-FlexFEC-03-Advertised/Enabled/");
    VloudClient.b("WebRTC-SendNackDelayMs/10/");
    // The callback filters native logs in this order: the verbose stats route, then the logLevel
    // check, then the ignored tag prefixes. It then forwards each remaining line at its own
    // severity under the BRTC-native tag.
    if (nativeLogEnabled) {
      VloudClient.a(
          new Loggable() {
            @Override
            public void onLogMessage(String msg, Logging.Severity severity, String tag) {
              // Example: a verbose line tagged "vld_client" whose text contains UploadReportStats
              // goes to BRTC-stats even when logLevel would drop verbose lines.
              if (verboseStatsLogEnabled
                  && severity == Logging.Severity.LS_VERBOSE
                  && tag.startsWith("vld_client")
                  && msg.contains("UploadReportStats")) {
                Log.v("BRTC-stats", "[" + tag + "]" + msg);
                return;
              } else if (!LogConfig.isEnabled(logLevel, severity)) {
                return;
              }
              // Prefix match, so a tag such as "p2p_transport_channel" is dropped by the
              // "p2p_transport" entry.
              for (String s : LOG_TAG_PREFIX_IGNORE) {
                if (tag.startsWith(s)) {
                  return;
                }
              }
              switch (severity) {
                case LS_VERBOSE:
                  LogUtil.v("BRTC-native", "[" + tag + "]" + msg);
                  break;
                case LS_INFO:
                  LogUtil.i("BRTC-native", "[" + tag + "]" + msg);
                  break;
                case LS_WARNING:
                  LogUtil.w("BRTC-native", "[" + tag + "]" + msg);
                  break;
                case LS_ERROR:
                  LogUtil.e("BRTC-native", "[" + tag + "]" + msg);
                  break;
                default:
                  break;
              }
            }
          }, Logging.Severity.LS_VERBOSE);
    }
    VloudClient.a((float) 10);
    VloudClient.a(VloudClient.VideoLowQualityType.BALANCED);

    VloudClient.b(context);

    // Created with appId and clientObserver. enterRoom, leaveRoom and every local stream rebuild
    // call methods on this instance.
    client = VloudClient.a(appId, clientObserver);
    client.a(new AppContextProvider(context));
    client.a(true, roomMode * 1000, 1);

    remoteStreams = new ConcurrentHashMap<>();

    // The instance is constructed with the context and not stored.
    new StatsLogger(context);

    setupScreenCapture();
  }

  /**
   * Creates the helper, its thread and its handler only once. The handler is handed to the helper
   * on every call, so the helper can post the message codes back to this thread.
   */
  private void setupScreenCapture() {
    if (screenCapture == null) {
      screenCapture = new BRTCScreenCapture(context);
      screenThread = new HandlerThread("screen_setup_thread", 5);
      screenThread.start();
      screenHandler = new Handler(screenThread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
          switch (msg.what) {
            case MSG_PREPARE_START:
              screenCapture.prepare();
              break;
            case MSG_MEDIA_PROJ_OK:
            case MSG_SERVICE_BOUND: {
              // With no local VloudStream there is nothing to rebuild, so a capture switch that
              // arrives before preview or room entry is dropped.
              if (localStream == null || localStream.getStream() == null) {
                return;
              }

              // Passes the message's two int arguments and its Intent to createScreenCapturer.
              // When capture has already stopped, the field is cleared so getVideoCapturer falls
              // back to the camera.
              if (screenCapture.isScreenCapturing()) {
                screenCapturer = screenCapture.createScreenCapturer(msg.arg1, msg.arg2, (Intent) msg.obj);
              } else {
                screenCapturer = null;
              }

              LogUtil.d(TAG, "isScreen: " + screenCapture.isScreenCapturing());
              // The old stream must be released first, because createLocalStream returns early
              // while a VloudStream is attached. Only after that can it build one around the
              // capturer getVideoCapturer now picks.
              releaseLocalStream(true);
              if (createLocalStream(getVideoCapturer())) {
                client.a(localStream.getStream());
                localStream.getStream().e();
              } else {
                LogUtil.e(TAG, "Failed to create local video stream");
              }

              break;
            }
            default:
              break;
          }
        }
      };
    }
    screenCapture.setHandler(screenHandler);
  }

  /**
   * Follows cameraFacing, which setLocalView sets and the switch callback corrects to the side
   * actually chosen.
   */
  public boolean isFrontCamera() {
    return cameraFacing == CameraFacing.FRONT;
  }

  /**
   * Treats W×H and H×W as the same size and removes the later entry, then calls itself again to
   * restart the scan. Example: [1280x720, 720x1280, 640x480] becomes [1280x720, 640x480].
   */
  private void removeDuplicateSizes() {
    for (int i = 0; i < captureFormats.size(); i++) {
      for (int j = i + 1; j < captureFormats.size(); j++) {
        if ((captureFormats.get(i).width == captureFormats.get(j).width
            && captureFormats.get(i).height == captureFormats.get(j).height)
            || (captureFormats.get(i).width == captureFormats.get(j).height
            && captureFormats.get(i).height == captureFormats.get(j).width)) {
          captureFormats.remove(j);
          removeDuplicateSizes();
        }
      }
    }
  }

  /**
   * Exchange sort by pixel area, smallest first. Example: 1280x720 (921600) before 640x480
   * (307200) is swapped, giving 640x480 first.
   */
  private void sortCaptureFormats() {
    CameraEnumerationAndroid.CaptureFormat tmp;
    for (int i = 0; i < captureFormats.size(); i++) {
      for (int j = i + 1; j < captureFormats.size(); j++) {
        if (captureFormats.get(i).width * captureFormats.get(i).height
            > captureFormats.get(j).width * captureFormats.get(j).height) {
          tmp = captureFormats.get(i);
          captureFormats.set(i, captureFormats.get(j));
          captureFormats.set(j, tmp);
        }
      }
    }
  }

  /**
   * The switch is asynchronous, and cameraSwitchHandler updates cameraFacing and the mirror when
   * it completes. The call does nothing while no camera capturer exists.
   */
  public void switchCamera() {
    if (cameraCapturer != null) {
      cameraCapturer.switchCamera(cameraSwitchHandler);
    }
  }

  /**
   * 上报数据回调
   */
  private void reportStatistics() {
    // Clears any pending run first, so that a direct call from enterRoom does not leave two loops
    // scheduled.
    workerHandler.removeCallbacks(statsRunnable);
    final RtcStatistics stats = new RtcStatistics();
    // Copies the scalar fields and both lists under the lock and then empties the pending lists.
    // The listener receives lists that later samples never touch.
    synchronized (statsLock) {
      stats.timestamp = TimeUtils.now();
      stats.sendBitrate = pendingStats.sendBitrate;
      stats.receiveBitrate = pendingStats.receiveBitrate;
      stats.packetLoss = pendingStats.packetLoss;
      stats.rtt = pendingStats.rtt;
      stats.frameRate = pendingStats.frameRate;
      stats.localStats = new ArrayList<>();
      stats.remoteStats = new ArrayList<>();
      stats.localStats.addAll(pendingStats.localStats);
      stats.remoteStats.addAll(pendingStats.remoteStats);

      pendingStats.remoteStats.clear();
      pendingStats.localStats.clear();
    }
    if (mainHandler != null) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (listener != null) {
            listener.onStatistics(stats);
          }
        }
      });
    }

    if (workerHandler != null) {
      // The schedule keeps a fixed 2000 ms grid rather than waiting 2000 ms after each run.
      // Example: start at T, next target T+2000; a run late at T+2050 schedules the next after
      // 1950 ms (T+4000). A run more than 2000 ms late is scheduled at 0 delay.
      if (lastStatsTime == 0) {
        lastStatsTime = System.currentTimeMillis();
      }
      long delay = lastStatsTime + 2000 - System.currentTimeMillis();
      workerHandler.postDelayed(statsRunnable, delay > 0 ? delay : 0);
      lastStatsTime += 2000;
    }
  }

  /**
   * Decodes localMirrorMode as 0 for none, 1 for horizontal, 2 for vertical and 3 for both. Other
   * values or a null mode leave both flags false, and the result is applied to localCanvas when
   * one is set.
   */
  private void updateCanvasMirror() {
    boolean isScreenCapturing = false;
    if (screenCapture != null) {
      isScreenCapturing = screenCapture.isScreenCapturing();
    }
    if (localCanvas == null && isScreenCapturing) {
      return;
    }
    boolean mirrorH = false;
    boolean mirrorV = false;
    if (localMirrorMode != null) {
      switch (localMirrorMode.getValue()) {
        case 0:
          mirrorH = false;
          mirrorV = false;
          break;
        case 1:
          mirrorH = true;
          mirrorV = false;
          break;
        case 2:
          mirrorH = false;
          mirrorV = true;
          break;
        case 3:
          mirrorH = true;
          mirrorV = true;
          break;
        default:
          break;
      }
    }
    VideoRenderView canvas = localCanvas;
    if (canvas != null) {
      canvas.setMirror(mirrorH, mirrorV);
    }
  }

  @Override
  public void leaveRoom() {
    leaveRoomInternal(0);
  }

  /**
   * Tears down on the worker: it unbinds and releases the local stream and clears the wrapper,
   * then unbinds and runs teardown calls on each remote stream. It finally calls client.b() and
   * reports onExitRoom with the reason. The remote map keeps its entries until the next enterRoom
   * clears it.
   */
  private void leaveRoomInternal(final int reason) {
    LogUtil.i(TAG, "leaveRoom, reason:" + reason);
    if (workerHandler == null) {
      return;
    }

    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        if (localStream != null) {
          localStream.bindRenderView(null, null);
          releaseLocalStream(true);
          localStream = null;
        }
        if (remoteStreams != null) {
          for (Map.Entry<Integer, BoomStream> item : remoteStreams.entrySet()) {
            VloudStream stream = item.getValue().getStream();
            item.getValue().bindRenderView(null, null);
            if (stream != null) {
              // An IllegalStateException from one remote stream is logged inside the loop, so the
              // remaining streams are still processed.
              try {
                stream.h();
                stream.k();
                client.b(stream);
              } catch (IllegalStateException e) {
                e.printStackTrace();
              }
            }
          }
        }
        inRoom = false;
        client.b();
        listener.onExitRoom(reason);
      }
    });
  }

  /**
   * Uses the Camera2 enumerator when the device reports support for it and otherwise falls back to
   * the Camera1 enumerator.
   */
  private void initCameraEnumerator() {
    if (Camera2Enumerator.isSupported(context)) {
      cameraEnumerator = new Camera2Enumerator(context);
      LogUtil.i(TAG, "Use Camera2 API.");
    } else {
      cameraEnumerator = new Camera1Enumerator(true);
      LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
    }
  }

  /**
   * Posts the final teardown to the worker, which stops the sniffer, destroys the client, calls
   * VloudClient.e() and sets remoteStreams and listener to null. The stats callback is removed and
   * the screen thread quit right away, before super.release() runs.
   */
  @Override
  public void release() {
    LogUtil.i(TAG, "destroy");
    if (null != workerThread && null != workerHandler) {
      workerHandler.post(new Runnable() {
        @Override
        public void run() {
          if (sniffer != null) {
            sniffer.b();
            LogUtil.i(TAG, "VloudSniffer stopped");
          }

          if (client != null) {
            VloudClient.a(client);
            client = null;
            LogUtil.i(TAG, "VloudClient destroy finished");
          }

          VloudClient.e();

          remoteStreams.clear();
          remoteStreams = null;
          listener = null;
        }
      });
      workerHandler.removeCallbacks(statsRunnable);
    }
    if (screenThread != null) {
      screenThread.quit();
    }
    super.release();
  }

  /**
   * Returns false when there is no VloudStream to release. When isDestroying is true, stream.j()
   * runs before the other teardown calls. Detaching the stream lets the next createLocalStream
   * build a new one, but an IllegalStateException leaves it attached while true is still returned.
   */
  private boolean releaseLocalStream(boolean isDestroying) {
    if (localStream == null || localStream.getStream() == null) {
      Log.e(TAG, "Failed to release local stream because base stream object is null.");
      return false;
    }
    VloudStream stream = localStream.getStream();
    if (isDestroying) {
      stream.j();
    }
    try {
      stream.f();
      if (client != null) {
        client.b(stream);
      }
      localStream.setStream(null);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * Returns 0 in every case. When the facing differs it starts an asynchronous switch, and
   * cameraFacing changes only when the switch callback reports success.
   */
  public int setCameraFacing(boolean frontCamera) {
    CameraFacing selectFacing = frontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
    if (cameraFacing == selectFacing) {
      LogUtil.d(TAG, "Does not need to switch, now is " + cameraFacing.toString());
      return 0;
    }

    switchCamera();
    return 0;
  }

  /**
   * The local user's id resolves to localStream and any other id is looked up in remoteStreams.
   * The result can be null for an unknown id.
   */
  private BoomStream getStreamById(int id) {
    if (userContext != null && id == userContext.getUserId()) {
      return localStream;
    } else {
      synchronized (stateLock) {
        return remoteStreams.get(id);
      }
    }
  }

  /**
   * On the worker, an unmute is refused with error -1317 when hasFlagSecond() is false; that flag
   * is also fed into each stream config. Otherwise it updates the shared mute state, which may
   * publish or unpublish, enables audio on the VloudStream as the opposite of mute, and records
   * the flag.
   */
  @Override
  public void muteLocalAudio(final boolean mute) {
    LogUtil.i(TAG, "muteLocalAudio: " + mute);
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        if (!mute && !hasFlagSecond()) {
          notifyError(-1317);
          return;
        }

        if (localStream == null) {
          return;
        }

        RtcStreamState streamKey = localStream.getStreamKey();
        if (streamKey == null) {
          return;
        }
        setLocalMuteState(streamKey, true, mute);

        VloudStream stream = localStream.getStream();
        if (stream != null) {
          try {
            stream.a(!mute);
          } catch (IllegalStateException e) {
            e.printStackTrace();
          }
        }
        if (localStream.isReady()) {
          listener.onSendFirstLocalAudioFrame();
        }
        localAudioMutedFlag = mute;
      }
    });
  }

  /**
   * Same flow as muteLocalAudio for video, gated by hasFlagThird() and reporting -1314 on a
   * refused unmute. The ready notification carries the local user id.
   */
  @Override
  public void muteLocalVideo(final boolean mute) {
    LogUtil.i(TAG, "muteLocalVideo: " + mute);
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        if (!mute && !hasFlagThird()) {
          notifyError(-1314);
          return;
        }

        if (localStream == null) {
          return;
        }

        RtcStreamState streamKey = localStream.getStreamKey();
        if (streamKey == null) {
          return;
        }
        setLocalMuteState(streamKey, false, mute);

        VloudStream stream = localStream.getStream();
        if (stream != null) {
          try {
            stream.b(!mute);
          } catch (IllegalStateException e) {
            e.printStackTrace();
          }
        }
        if (localStream.isReady()) {
          listener.onSendFirstLocalVideoFrame(userContext.getUserId());
        }
        localVideoMutedFlag = mute;
      }
    });
  }

  private void applySensorRotation(int orientation) {
    if (gsensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
      updateRotation(orientation);
    }
  }

  /**
   * Maps a sensor bucket to encoder degrees and applies the result to the local VloudStream.
   * Phones get 90 for bucket 0, 0 for bucket 1 and 270 for bucket 2, while tablets get 0 for
   * buckets 0 and 2. Bucket 3 depends on the display rotation and on the camera facing.
   */
  private void updateRotation(int orientation) {
    if (localStream == null || localStream.getStream() == null) {
      return;
    }
    boolean isTablet = DeviceUtils.isTablet(context);
    int selectedOrientation = 0;
    switch (orientation) {
      case 0:
        if (isTablet) {
          selectedOrientation = 0;
        } else {
          selectedOrientation = 90;
        }
        break;
      case 1:
        selectedOrientation = 0;
        break;
      case 2:
        if (isTablet) {
          selectedOrientation = 0;
        } else {
          selectedOrientation = 270;
        }
        break;
      case 3: {
        if (isTablet) {
          // Example: a tablet with the front camera and a display rotation mapped to 90 gets 90
          // degrees; with rotation 0 it gets 270.
          int degrees = isFrontCamera() ? computeRotationDegrees() > 0 ? 90 : 270
              : computeRotationDegrees() <= 0 ? 90 : 270;
          selectedOrientation = degrees;
        } else {
          // On a phone, any display rotation other than 90 gives 180. At 90 the result is 90 for
          // the front camera and 270 for the back camera.
          if (computeRotationDegrees() != 90) {
            selectedOrientation = 180;
          } else {
            selectedOrientation = isFrontCamera() ? 90 : 270;
          }
        }
        break;
      }
      default:
        break;
    }

    // Degree values other than 0, 90, 180 or 270 keep the 0-degree mode.
    VloudStream.EncRotationMode encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_0;
    switch (selectedOrientation) {
      case 0:
        encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_0;
        break;
      case 90:
        encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_90;
        break;
      case 180:
        encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_180;
        break;
      case 270:
        encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_270;
        break;
      default:
        break;
    }

    VloudStream stream = localStream.getStream();
    if (stream != null) {
      stream.a(encBoomRotation);
    }
  }

  /**
   * Maps DeviceUtils.displayRotation values 1, 2 and 4 to 90, 180 and 270 degrees. Every other
   * value, including 0 and 3, gives 0.
   */
  private int computeRotationDegrees() {
    int degrees = 0;
    switch (DeviceUtils.displayRotation(context)) {
      case 1:
        degrees = 90;
        break;
      case 2:
        degrees = 180;
        break;
      case 4:
        degrees = 270;
        break;
      default:
        break;
    }
    return degrees;
  }

  private void notifyError(int errorCode) {
    notifyErrorWithMessage(errorCode, "");
  }

  /**
   * Errors are dropped without a trace while no listener is set, that is before setEventListener
   * or after release.
   */
  private void notifyErrorWithMessage(int errorCode, String descMessage) {
    if (listener != null) {
      listener.onError(errorCode, descMessage, null);
    }
  }

  /**
   * Runs on the calling thread, not the worker. It stops the stream, unbinds the view, stops and
   * drops the camera capturer and clears the enumerator, so the next preview creates both again.
   * Sensor rotation stops because the tracker is disabled.
   */
  @Override
  public void stopLocalPreview() {
    orientationTracker.disable();
    try {
      if (localStream == null) {
        return;
      }
      VloudStream stream = localStream.getStream();
      if (stream != null) {
        stream.i();
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }

    localStream.bindRenderView(null, null);
    if (cameraCapturer != null) {
      try {
        cameraCapturer.stopCapture();
        cameraCapturer = null;
      } catch (Exception e) {
        // ignore exception
      }
    }
    cameraEnumerator = null;
  }

  /**
   * On the worker, records allVideo and mutes or unmutes video on every remote stream's state and
   * VloudStream.
   */
  @Override
  public void muteAllRemoteVideoStreams(final boolean mute) {
    LogUtil.i(TAG, "muteAllRemoteVideoStreams: " + mute);
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        allVideo = mute;
        for (Map.Entry<Integer, BoomStream> item : remoteStreams.entrySet()) {
          setRemoteStreamMute(item.getValue(), mute);

          String uid = item.getValue().getStreamKey().getUserId();
          if (audioMuteState.containsKey(uid)) {
            boolean muteAudio = audioMuteState.get(uid);
          }
        }
      }
    });
  }

  /**
   * Records the video mute in the stream state and sets the VloudStream's video enabled flag to
   * the opposite of mute. An IllegalStateException from the stream is logged.
   */
  private void setRemoteStreamMute(BoomStream stream, boolean mute) {
    updateStreamState(stream, null, null, mute, null);
    VloudStream vloudStream = stream.getStream();
    if (vloudStream != null) {
      boolean enable = !mute;
      try {
        vloudStream.b(enable);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Records the audio mute in the stream state and sets the VloudStream's audio enabled flag to
   * the opposite of mute. The remote-audio mute methods call it for remote streams.
   */
  private void muteLocalStreamAudio(BoomStream stream, boolean mute) {
    updateStreamState(stream, null, null, null, mute);
    VloudStream vloudStream = stream.getStream();
    if (vloudStream != null) {
      try {
        LogUtil.i(TAG, vloudStream.c() + " enableAudio:" + !mute);
        vloudStream.a(!mute);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Held only while getStreamById reads remoteStreams.
   */
  private final Object stateLock = new Object();

  /**
   * A null argument leaves the matching field unchanged. The positional arguments set, in order,
   * published, videoEnabled, videoMuted and audioMuted. Example: updateStreamState(s, null, null,
   * true, null) changes only videoMuted.
   */
  private void updateStreamState(
      final BoomStream stream, Boolean broadcast, Boolean localAV, Boolean remoteV, Boolean remoteA) {

    if (stream == null) {
      LogUtil.w(TAG, "Try to update stream state but stream object is null");
      return;
    }

    RtcStreamState streamState = stream.getStreamKey();
    if (broadcast != null) {
      streamState.setPublished(broadcast);
    }
    if (localAV != null) {
      streamState.setVideoEnabled(localAV);
    }
    if (remoteV != null) {
      streamState.setVideoMuted(remoteV);
    }
    if (remoteA != null) {
      streamState.setAudioMuted(remoteA);
    }
  }

  /**
   * Sets one mute flag and recomputes live as true when either track is unmuted. When the
   * published flag read after setLive differs from the one read before, it makes sure a
   * VloudStream exists and runs the unpublish or publish branch.
   */
  private void setLocalMuteState(final RtcStreamState streamState, final boolean isAudio, final boolean muted) {
    if (isAudio) {
      streamState.setAudioMuted(muted);
    } else {
      streamState.setVideoMuted(muted);
    }

    boolean oldPublished = streamState.isPublished();
    // Example: audio muted with video unmuted gives live true; muting both gives live false.
    boolean isLive = !streamState.isAudioMuted() || !streamState.isVideoMuted();
    streamState.setLive(isLive);
    LogUtil.i(TAG, "muteLocalBRtcStreamAV, set " + (isAudio ? "audio" : "video") + " mute state to " + muted);
    if (oldPublished != streamState.isPublished()) {
      LogUtil.i(TAG, "Stream living state change from " + oldPublished + " to " + streamState.isPublished());
      try {
        if (localStream == null) {
          Log.e(TAG, "Failed to set local stream mute state because base stream object is null.");
          return;
        }

        this.createLocalStream(getVideoCapturer());
        VloudStream stream = localStream.getStream();
        if (stream == null) {
          Log.e(TAG, "Failed to set local stream mute state because base vloud stream object is null.");
          return;
        }

        // The branch logged as Unpublish also releases the VloudStream and marks the wrapper not
        // ready. The branch logged as Publish hands the stream to client.a and reapplies
        // encMirrorMode.
        if (oldPublished) {
          LogUtil.i(TAG, "Unpublish stream");
          stream.h();
          releaseLocalStream(true);
          localStream.setReady(false);
        } else {
          LogUtil.i(TAG, "Publish stream");
          client.a(stream);
          stream.e();
          stream.a(encMirrorMode);
          stream.g();
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Only stores the quality. It takes effect when createLocalStream next builds a stream.
   */
  @Override
  public void setAudioQuality(BRTCDef.BRTCAudioQuality quality) {
    LogUtil.i(TAG, "startLocalAudio: " + quality);
    audioQuality = quality;
  }

  /**
   * Only logs; no capture or stream state changes here.
   */
  @Override
  public void stopLocalAudio() {
    LogUtil.i(TAG, "stopLocalAudio");
  }

  /**
   * Changes the Java-side LogUtil level only. The native log filter keeps using the logLevel
   * field.
   */
  @Override
  public void setLogLevel(BRTCDef.BRTCLogLevel loglevel) {
    LogUtil.setCurrentLevel(LogConfig.toLogLevel(loglevel));
  }

  /**
   * A config passed again as the same object is ignored. On the worker the new config is stored,
   * and when a local stream exists it is rebuilt and handed to the client so the change applies at
   * once. Without an existing stream it waits for the next createLocalStream.
   */
  @Override
  public void setVideoConfig(final BRTCSendVideoConfig config) {
    if (workerHandler == null || videoConfig == config) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        videoConfig = config;
        BRTCSendVideoConfig.Resolution videoSize = config.resolution;
        int width = videoSize.width;
        int height = videoSize.height;

        if (localStream == null || localStream.getStream() == null) {
          return;
        }

        releaseLocalStream(true);
        if (createLocalStream(getVideoCapturer())) {
          client.a(localStream.getStream());
          localStream.getStream().e();
        } else {
          LogUtil.e(TAG, "Failed to create local video stream");
        }
      }
    });
  }

  /**
   * Disables sensor rotation, stores the encoder config if one is given and starts the helper;
   * renderOptions must be non-null. Only the OS_VERSION_UNSUPPORT result is reported, as error
   * -1309. The actual capturer switch happens later on screenHandler.
   */
  @Override
  public void startScreenCapture(BRTCSendVideoConfig encoderConfig, RenderOptions renderOptions) {
    if (screenCapture == null) {
      return;
    }
    orientationTracker.disable();

    if (encoderConfig != null) {
      screenVideoConfig = encoderConfig;
    }

    View renderView = renderOptions.view;
    if (renderView != null) {
      screenCapture.setRenderView(renderView);
    }

    BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE errCode = screenCapture.start();
    if (BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.NO_ERROR != errCode) {
      if (errCode == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
        notifyError(-1309);
      }
    }
  }

  /**
   * The fill mode is applied and remembered only when a local stream wrapper exists at the time
   * the task runs.
   */
  @Override
  public void setLocalFillMode(final BRTCDef.BRTCVideoFillMode mode) {
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        if (localStream != null) {
          localStream.setFillMode(mode);
          fillMode = mode;
        }
      }
    });
  }

  /**
   * Ignored, without storing anything, while sensor mode is on. The rotation is stored before the
   * stream checks, so a later createLocalStream can reapply it. Values other than 90, 180 or 270
   * map to the 0-degree mode.
   */
  @Override
  public void setLocalRotation(BRTCDef.BRTCVideoRotation rot) {
    if (gsensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
      return;
    }
    rotation = rot;
    if (localStream == null) {
      return;
    }
    VloudStream stream = localStream.getStream();
    if (stream == null) {
      return;
    }
    VloudStream.EncRotationMode encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_0;
    if (rot == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
      encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_90;
    } else if (rot == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
      encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_180;
    } else if (rot == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
      encBoomRotation = VloudStream.EncRotationMode.KVideoRotation_270;
    }
    stream.a(encBoomRotation);
  }

  /**
   * Parses the extra-parameters JSON, called from the constructor. Every top-level value is read
   * with getJSONObject, so a non-object value throws a JSONException. The catch at the end then
   * ends parsing of all later keys.
   */
  @SuppressWarnings("AlibabaMethodTooLong")
  @Override
  public void stopRemoteView(String extParam) {
    if (extParam == null || extParam.isEmpty()) {
      return;
    }

    try {
      JSONObject jsExtParam = new JSONObject(extParam);
      Iterator<String> it = jsExtParam.keys();

      while (it.hasNext()) {
        String name = it.next();
        Object value = jsExtParam.getJSONObject(name);
        LogUtil.i(TAG, "extParams, (" + name + ")=(" + value.toString() + ")");

        // aec, ns, agc, highpass_filter, daaec and aec_dump_enable go into audioConfig for later
        // stream builds. The builtIn* keys go straight to static VloudClient calls.
        if (name.compareToIgnoreCase(BOOM_AUDIO_EXTRA_KEY) == 0) {
          if (audioConfig == null) {
            audioConfig = new BRTCSendAudioConfig();
          }
          if (value instanceof JSONObject) {
            JSONObject audioObject = (JSONObject) value;
            if (audioObject.has("aec")) {
              audioConfig.echoCancellation = (boolean) audioObject.getBoolean("aec");
            }
            if (audioObject.has("ns")) {
              audioConfig.noiseSuppression = audioObject.getBoolean("ns");
            }
            if (audioObject.has("agc")) {
              audioConfig.autoGainControl = audioObject.getBoolean("agc");
            }
            if (audioObject.has("highpass_filter")) {
              audioConfig.highpassFilter = audioObject.getBoolean("highpass_filter");
            }
            if (audioObject.has("daaec")) {
              audioConfig.delayAgnosticAec = audioObject.getBoolean("daaec");
            }
            if (audioObject.has("builtInaec")) {
              VloudClient.a(audioObject.getBoolean("builtInaec"));
            }
            if (audioObject.has("builtInns")) {
              VloudClient.c(audioObject.getBoolean("builtInns"));
            }
            if (audioObject.has("builtInagc")) {
              VloudClient.b(audioObject.getBoolean("builtInagc"));
            }
            if (audioObject.has("aec_dump_enable")) {
              audioConfig.aecDumpEnabled = audioObject.getBoolean("aec_dump_enable");
            }
            // Each entry is compared with Build.MANUFACTURER and Build.MODEL joined without a
            // separator. For example, manufacturer "M" and model "X1" match the entry "MX1", which
            // triggers the same call as builtInaec=true.
            if (audioObject.has("android_builtinaec_whitelist")) {
              JSONArray list = (JSONArray) audioObject.getJSONArray("android_builtinaec_whitelist");
              if (list != null && list instanceof JSONArray) {
                for (int i = 0; i < list.length(); i++) {
                  String item = list.getString(i);

                  if (item != null && item.equals(Build.MANUFACTURER + Build.MODEL)) {
                    VloudClient.a(true);
                    break;
                  }
                }
              }
            }
            // This list is processed after "daaec", so a matching device ends with
            // delayAgnosticAec false whatever daaec said.
            if (audioObject.has("android_daaec_blacklist")) {
              JSONArray list = (JSONArray) audioObject.getJSONArray("android_daaec_blacklist");
              if (list != null && list instanceof JSONArray) {

                for (int i = 0; i < list.length(); i++) {
                  String item = list.getString(i);

                  if (item != null && item.equals(Build.MANUFACTURER + Build.MODEL)) {
                    audioConfig.delayAgnosticAec = false;
                    break;
                  }
                }
              }
            }
          }
          LogUtil.i(TAG, "Set extra audio params, current config: " + audioConfig.toString());
        }
        // Reads local_mirror through setLocalMirrorMode, encoder mirror modes 0 to 3 and codec 0
        // (H264) or 1 (VP8). Out-of-range values leave the previous setting in place.
        if (name.compareToIgnoreCase(BOOM_VIDEO_EXTRA_KEY) == 0) {
          if (value instanceof JSONObject) {
            JSONObject videoObject = (JSONObject) value;
            if (videoObject.has("local_mirror")) {
              int mirror = videoObject.getInt("local_mirror");
              setLocalMirrorMode(new ValueHolder(mirror));
            }
            if (videoObject.has("enc_mirror")) {
              int encMirror = videoObject.getInt("enc_mirror");

              if (encMirror == 0) {
                encMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
              } else if (encMirror == 1) {
                encMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
              } else if (encMirror == 2) {
                encMirrorMode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
              } else if (encMirror == 3) {
                encMirrorMode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
              }

              // Applied to an existing stream right away. Otherwise the setting waits for the next
              // publish in setLocalMuteState.
              if (localStream != null) {
                VloudStream stream = localStream.getStream();
                if (stream != null) {
                  stream.a(encMirrorMode);
                }
              }
            }
            if (videoObject.has("codec_name")) {
              int codecName = videoObject.getInt("codec_name");

              if (codecName == 0) {
                videoCodec = BRTCSendVideoConfig.VideoCodec.H264;
              } else if (codecName == 1) {
                videoCodec = BRTCSendVideoConfig.VideoCodec.VP8;
              }
            }
            // Models are appended, without duplicates, to the static HardwareVideoEncoderFactory
            // list, which the whole process shares.
            if (videoObject.has("android_hardware_encode_blacklist")) {
              JSONArray list =
                  (JSONArray) videoObject.getJSONArray("android_hardware_encode_blacklist");
              if (list != null && list instanceof JSONArray) {
                for (int i = 0; i < list.length(); i++) {
                  String item = list.getString(i);

                  if (!HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.contains(item)) {
                    HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.add(item);
                  }
                }
              }
            }
          }
        }
        // Each key and value are joined without a separator before being passed to VloudClient.b.
        // Example: key "A/" with value "B/" gives "A/B/".
        if (name.compareToIgnoreCase(BOOM_FIELD_TRIALS_EXTRA_KEY) == 0) {
          if (value instanceof JSONObject) {
            JSONObject fieldTrialsObject = (JSONObject) value;
            Iterator<String> keyList = fieldTrialsObject.keys();
            while (keyList.hasNext()) {
              String key = keyList.next();

              if (fieldTrialsObject.has(key)) {
                String fieldTrialsValue = fieldTrialsObject.getString(key);
                LogUtil.i(TAG, "Add field trial: " + key + ", value:" + fieldTrialsValue);
                VloudClient.b(key + fieldTrialsValue);
              }
            }
          }
        }
        // The native_log enable flag is only read by initEngine, so it works when parsed from the
        // constructor; its level sets logLevel. Every hw_dec_limit entry needs both Codec and
        // MaxCount, or a JSONException ends parsing.
        if (name.compareToIgnoreCase(BOOM_GLOBAL_CONFIG_EXTRA_KEY) == 0) {
          if (value instanceof JSONObject) {
            JSONObject globalObject = (JSONObject) value;
            if (globalObject.has("native_log")) {
              JSONObject logObject = (JSONObject) globalObject.getJSONObject("native_log");

              if (logObject != null && logObject instanceof JSONObject) {
                Iterator<String> keyList = logObject.keys();

                while (keyList.hasNext()) {
                  String key = keyList.next();

                  if (key.compareToIgnoreCase("enable") == 0) {
                    nativeLogEnabled = logObject.getBoolean(key);
                  } else if (key.compareToIgnoreCase("level") == 0) {
                    int level = logObject.getInt(key);
                    logLevel = LogConfig.levelFromInt(level);
                  }
                }
              }
            }
            if (globalObject.has("hw_dec_limit")) {
              JSONArray codecLimits = (JSONArray) globalObject.getJSONArray("hw_dec_limit");
              if (codecLimits != null && codecLimits instanceof JSONArray) {
                for (int i = 0; i < codecLimits.length(); i++) {
                  JSONObject codecLimit = codecLimits.getJSONObject(i);

                  if (codecLimit != null && codecLimit instanceof JSONObject) {
                    String codec = codecLimit.getString("Codec");
                    int count = codecLimit.getInt("MaxCount");

                    LogUtil.i(TAG, "Set video hardware decoder max instance count: " + codec + "," + count);
                    VloudClient.a(codec, count);
                  }
                }
              }
            }
          }
        }
        // During construction client is still null, so the comments only reach client.a on a later
        // call. They are always kept for the report JSON built in enterRoom.
        if (name.compareToIgnoreCase(BOOM_APP_CONFIG_EXTRA_KEY) == 0) {
          if (value instanceof JSONObject) {
            JSONObject appObject = (JSONObject) value;
            if (appObject.has("comments")) {
              appComments = appObject.getString("comments");
              if (client != null) {
                client.a(appComments);
              }
            }
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * With useMini the sub config is stored even when -1 is returned; 0 means the big resolution is
   * strictly larger in both width and height. Example: 1280x720 over 320x180 gives 0, while
   * 1280x360 gives -1. Without useMini the sub layer is cleared. Either way the change applies
   * only to the next built stream.
   */
  @Override
  public int updateVideoConfig(boolean useMini, final BRTCSendVideoConfig subConfig) {
    if (workerHandler == null) {
      return -1;
    }
    if (useMini) {
      pendingVideoConfig = subConfig;

      // if big video configuration bigger than the mini one, than is ok
      BRTCSendVideoConfig.Resolution tempVar = videoConfig.resolution;
      BRTCSendVideoConfig.Resolution tempVar2 = subConfig.resolution;
      if ((tempVar.width > tempVar2.width && tempVar.height > tempVar2.height)) {
        return 0;
      }
      return -1;
    } else {
      pendingVideoConfig = null;

      return 0;
    }
  }

  /**
   * Requires a DelegatingVideoRenderer. The facing is set before any capturer exists so
   * createCameraCapturer picks that side. The canvas is attached on the main thread, and the
   * worker then builds the stream and binds it with a sink that reports the first frame size.
   */
  @Override
  public void setLocalView(final boolean frontCamera, final VideoRenderView canvas) {
    if (!(canvas instanceof DelegatingVideoRenderer)) {
      LogUtil.e(TAG, "Wrong canvas type, should be BRTCAdaptCanvas");
      return;
    }

    cameraFacing = frontCamera ? CameraFacing.FRONT : CameraFacing.BACK;

    localCanvas = canvas;

    orientationTracker.enable();

    updateCanvasMirror();

    if (mainHandler == null) {
      return;
    }
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        attachCanvas(canvas);
        if (workerHandler == null) {
          return;
        }
        workerHandler.post(new Runnable() {
          @Override
          public void run() {
            // Fails with a log when enterRoom has not yet created the localStream wrapper, so
            // preview can start only after entering a room.
            if (createLocalStream(getVideoCapturer())) {
              try {
                // An IllegalStateException from this stream call is logged and binding still
                // proceeds.
                localStream.getStream().d();
              } catch (IllegalStateException e) {
                e.printStackTrace();
              }

              final String userId = String.valueOf(userContext.getUserId());
              localStream
                  .bindRenderView(
                      ((DelegatingVideoRenderer) canvas).getDelegate(),
                      new FrameSizeSink(
                          new FrameSizeListener() {
                            @Override
                            public void onFrameSize(int width, int height) {
                              // Stream type 0 is reported for the local preview's first frame.
                              listener.onFirstVideoFrame(userId, 0, width, height);
                            }
                          }));
            } else {
              LogUtil.e(TAG, "Failed to create local stream, cannot start preview");
            }
          }
        });
      }
    });
  }

  /**
   * Ignored, and not stored, while no local canvas is set. This includes the call made during
   * construction.
   */
  public void setLocalMirrorMode(ValueHolder mode) {
    if (localCanvas == null) {
      return;
    }
    localMirrorMode = mode;
    updateCanvasMirror();
  }

  @Override
  public void setRemoteFillMode(final String userId, final BRTCDef.BRTCVideoFillMode mode) {
    if (workerHandler == null) {
      return;
    }
    final int uid = parseUserId(userId);
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        BoomStream stream = getStreamById(uid);
        if (stream == null) {
          return;
        }
        stream.setFillMode(mode);
      }
    });
  }

  /**
   * Returns 0 once the task is posted, before the outcome is known. The switch happens only when
   * vstream.a().c() reports more than 1. Big selects index 1 and every other type selects index 0.
   */
  @Override
  public int setRemoteVideoStreamType(final String userId, final BRTCDef.BRTCVideoStreamType streamType) {
    if (workerHandler == null) {
      return -1;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        int uid = parseUserId(userId);
        BoomStream stream = getStreamById(uid);
        if (stream == null) {
          return;
        }

        try {
          VloudStream vstream = stream.getStream();
          if (vstream == null) {
            return;
          }
          int streamCount = vstream.a().c();
          if (streamCount > 1) {
            stream.setStreamType(streamType);
            int streamIndex = (streamType != BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1);
            vstream.b(streamIndex);
          }
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
      }
    });
    return 0;
  }

  /**
   * Runs on the caller's thread and uses the canvases recorded by startRemoteView. Only horizontal
   * mirroring can be set here; vertical is always false.
   */
  @Override
  public void setRemoteMirrorType(final String userId, final BRTCDef.BRTCVideoStreamType streamType,
                                  BRTCDef.BRTCVideoMirrorType mirrorType) {
    if (renderersByUser.containsKey(userId)) {
      VideoRenderView[] cans = renderersByUser.get(userId);
      VideoRenderView canvas = null;
      if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
        canvas = cans[0];
      } else if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
        canvas = cans[1];
      }
      if (canvas != null) {
        canvas.setMirror(mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable, false);
      }
    }
  }

  /**
   * Same flow as muteRemoteAudio for video. allVideo forces mute, the requested value is kept in
   * videoMuteState, and videoMuteSent stops repeats of the same value.
   */
  @Override
  public void setRemoteVideoMute(final String userId, final boolean mute) {
    final int uid = parseUserId(userId);
    LogUtil.i(TAG, "muteRemoteVideoStream, uid:" + uid + ", mute:" + mute);
    if (workerHandler == null) {
      return;
    }

    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        BoomStream stream = getStreamById(uid);
        if (stream == null) {
          LogUtil.w(TAG, "Not found stream info by id(" + uid + "), cannot set video mute state");
          return;
        }

        boolean muteVideo = allVideo ? true : mute;
        setRemoteStreamMute(stream, muteVideo);

        if (audioMuteState.containsKey(uid)) {
          boolean audioMuted = audioMuteState.get(uid);
        }
        videoMuteState.put(uid, mute);
        if (videoMuteSent.containsKey(uid)
            && videoMuteState.containsKey(uid)
            && videoMuteSent.get(uid).equals(videoMuteState.get(uid))) {
          return;
        }
        videoMuteSent.put(uid, mute);
      }
    });
  }

  /**
   * Unbinds the user's stream whatever streamType is. The canvas slots in renderersByUser are left
   * unchanged.
   */
  @Override
  public void stopRemoteView(final String userId, final int streamType) {
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        int uid = parseUserId(userId);
        BoomStream vstream = getStreamById(uid);
        if (vstream == null) {
          return;
        }
        vstream.bindRenderView(null, null);
      }
    });
  }

  /**
   * Records the canvas in slot 0 for Big or slot 1 for Sub. Any other type is still attached and
   * bound but not recorded, so setRemoteMirrorType cannot reach it. Attaching happens on the main
   * thread.
   */
  @Override
  public void startRemoteView(final String userId,
                              final int streamType, final VideoRenderView canvas) {
    if (!(canvas instanceof DelegatingVideoRenderer)) {
      return;
    }

    if (mainHandler == null) {
      LogUtil.e(TAG, "mainHandler is null");
      return;
    }

    VideoRenderView[] canvases;
    if (!renderersByUser.containsKey(userId)) {
      canvases = new VideoRenderView[2];
    } else {
      canvases = renderersByUser.get(userId);
    }
    if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.getValue()) {
      canvases[0] = canvas;
    } else if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue()) {
      canvases[1] = canvas;
    }
    renderersByUser.put(userId, canvases);
    mainHandler.post(new BRTCAttachTask(canvas, userId, streamType));
  }

  /**
   * The only path that runs initEngine, so a session built with the constructor alone has no
   * client.
   */
  public static BoomRTC create(RtcConfig sessionParams) {
    BoomRTC adapter = new BoomRTC(sessionParams);
    adapter.initEngine();

    return adapter;
  }

  @Override
  public void setLocalViewRotation(final int rotation) {
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        if (localStream != null) {
          localStream.setRotation(rotation);
          rotationDegrees = rotation;
        }
      }
    });
  }

  @Override
  public void setRemoteViewRotation(final String userId, final int rotation) {
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        BoomStream stream = getStreamById(parseUserId(userId));
        if (stream == null) {
          return;
        }
        stream.setRotation(rotation);
      }
    });
  }

  /**
   * mainHandler must already exist, since every event is forwarded through it. The helper made in
   * initEngine receives the same proxy.
   */
  @Override
  public void setEventListener(RtcEngineListener eventListener) {
    this.listener = new MainThreadEventProxy(mainHandler, eventListener);
    if (screenCapture != null) {
      screenCapture.setListener(listener);
    }
  }


  /**
   * Forwards the first decoded frame's size together with the user id and stream type captured by
   * the attach task.
   */
  class FirstFrameForwarder implements FrameSizeListener {

    final BRTCAttachTask outer;

    FirstFrameForwarder(BRTCAttachTask outer) {
      this.outer = outer;
    }

    @Override
    public void onFrameSize(int width, int height) {
      listener.onFirstVideoFrame(outer.userId, outer.streamType, width, height);
    }
  }

  /**
   * Attaches the canvas on the main thread, then binds the user's stream on the worker. If the
   * stream is not in the map yet, it logs and gives up without retrying.
   */
  class BRTCAttachTask implements Runnable {
    final VideoRenderView canvas;
    final String userId;
    final int streamType;

    BRTCAttachTask(VideoRenderView canvas, String userId, int streamType) {
      this.canvas = canvas;
      this.userId = userId;
      this.streamType = streamType;
    }

    @Override
    public void run() {
      attachCanvas(canvas);
      if (workerHandler == null) {
        return;
      }
      workerHandler.post(
          new Runnable() {
            @Override
            public void run() {
              final BoomStream stream = getStreamById(parseUserId(userId));
              if (stream == null) {
                LogUtil.e(TAG, "get remote stream failed");
                return;
              }
              stream.bindRenderView(
                  ((DelegatingVideoRenderer) canvas).getDelegate(),
                  new FrameSizeSink(
                      new FirstFrameForwarder(BRTCAttachTask.this)));
            }
          });
    }
  }

  /**
   * On the worker, clears the remote map and stores the user context and token; a missing session
   * or appId reports -3319 or -2001. It builds the room config, joins through client.a, creates
   * the local stream wrapper, seeds the user's volume entry and starts the stats loop. The params
   * object must be an RtcConfig, because it is cast without a check.
   */
  @Override
  public void enterRoom(final JoinParams params) {
    if (workerHandler == null) {
      return;
    }
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        RtcConfig sessionParams = (RtcConfig) params;
        remoteStreams.clear();

        userContext = sessionParams.session;
        roomToken = sessionParams.roomToken;
        userSig = sessionParams.appId;

        if (sessionParams.session == null) {
          notifyError(-3319);
          return;
        }
        if (sessionParams.appId == null) {
          notifyError(-2001);
          return;
        }
        RoomConfig.Builder builder = new RoomConfig.Builder();
        builder.setRoomToken(sessionParams.roomToken);
        builder.setUserId(formatInt(sessionParams.session.getUserId()));
        builder.setPlatform("Android");
        builder.setSdkVersion("1.0.4");
        builder.setExtraInfo(buildReportJson(appComments));

        builder.setCaptureFps(sessionParams.captureFps);
        builder.setEncodeFps(sessionParams.encodeFps);
        builder.setSendFps(sessionParams.sendFps);
        builder.setRenderFps(sessionParams.renderFps);

        builder.setLogLevel(sessionParams.logLevel);
        builder.setConnectTimeoutMs(sessionParams.connectTimeoutMs);
        builder.setReconnectIntervalMs(sessionParams.reconnectIntervalMs);

        builder.setAudioQuality(sessionParams.audioQuality);
        builder.setVideoFillMode(sessionParams.videoFillMode);

        builder.setDeviceName(sessionParams.deviceName);

        roomConfig = builder.build();

        // A zero zoom ratio leaves the current setting untouched.
        if (sessionParams.zoomRatio != 0) {
          VloudClient.a(sessionParams.zoomRatio);
        }

        client.a(roomConfig, sessionParams.appId);

        inRoom = true;

        // Only the wrapper is created here. Its VloudStream is built later by createLocalStream,
        // from setLocalView or a mute change.
        localStream = new BoomStream(formatInt(userContext.getUserId()), localStreamId);
        remoteStatsMap.put(userContext.getUserId(), new StatsCollector.Entry());

        // Starts the 2000 ms loop. The first call sends whatever is pending and sets the schedule
        // base.
        reportStatistics();
        String path = sessionParams.logPath;
        if (path != null && !path.isEmpty()) {
          sniffer = new VloudSniffer(path);
          sniffer.a();
        }
      }
    });
  }

  /**
   * Wraps the canvas's view in a new BoomRenderView and installs it as the canvas delegate, so
   * every call replaces the previous delegate. Callers run it from mainHandler.
   */
  private void attachCanvas(VideoRenderView canvas) {
    if (canvas == null) {
      return;
    }

    final DelegatingVideoRenderer renderer = (DelegatingVideoRenderer) canvas;
    final BoomRenderView boomRenderView = new BoomRenderView(renderer.getContext());
    boomRenderView.setContainerView(renderer.getView());

    renderer.setDelegate(boomRenderView);
  }

  /**
   * Returns true without changes while a VloudStream is attached, so config changes need
   * releaseLocalStream first. Otherwise it picks the screen or camera config, snaps the camera
   * size, stamps the codec, builds the stream under a new id and attaches the capturer, sizes,
   * frame hook, placeholder and audio quality.
   */
  private boolean createLocalStream(VideoCapturer videoCapturer) {
    if (localStream == null) {
      Log.e(TAG, "Failed to create local stream because base stream object is null.");
      return false;
    }
    if (localStream != null && localStream.getStream() != null) {
      return true;
    }
    if (videoCapturer == null) {
      LogUtil.e(TAG, "Failed to create local stream because video capture is null.");
      return false;
    }

    BRTCSendVideoConfig config = videoConfig;
    if (screenCapture.isScreenCapturing()) {
      config = screenVideoConfig;
    } else {
      this.adjustCaptureSize(videoCapturer);
    }

    LogUtil.i(TAG, "Create local stream");
    config.codec = videoCodec;
    if (pendingVideoConfig != null) {
      pendingVideoConfig.codec = videoCodec;
    }
    localStreamId = UUID.randomUUID().toString();
    VloudStream stream = VloudStream.a(
        buildStreamConfig(
            localStreamId,
            audioConfig,
            config,
            pendingVideoConfig));
    stream.a(streamObserver);
    stream.a(videoCapturer, config.captureMode.ordinal());
    stream.a(this.captureSizes);

    stream.a(this.frameHook);
    stream.a(this.placeholderBitmap, this.bitmapFps);
    if (audioQuality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
      audioConfig.noiseSuppression = false;
      audioConfig.highpassFilter = false;
    }
    stream.a(audioQuality.getValue());

    localStream.setStream(stream);
    // Reapplies the manual rotation to the new stream; in sensor mode this call returns at once.
    setLocalRotation(rotation);
    remoteStatsMap.put(userContext.getUserId(), new StatsCollector.Entry());

    // When reportVolume is on, each local audio buffer is read as little-endian 16-bit samples and
    // folded into the local user's entry. Whenever the analysis returns frameCount 0, every
    // entry's volume and the largest one go to the listener. Example: volumes 12 and 40 report a
    // maximum of 40.
    stream.a(
        new AudioFrameObserver() {
          @Override
          public void onAudioFrame(ByteBuffer buf,
                                   int bitsPerSample,
                                   int sampleRate,
                                   int numberOfChannels,
                                   int numberOfFrames) {
            if (!reportVolume) {
              return;
            }
            ((Buffer) buf).rewind();
            buf.order(ByteOrder.LITTLE_ENDIAN);

            StatsCollector.Entry stats =
                StatsCollector.analyze(
                    buf.asShortBuffer(),
                    1,
                    remoteStatsMap.get(userContext.getUserId()));
            stats.intervalTicks = statsIntervalMs / 10;

            if (stats.frameCount == 0) {
              int maxVolume = 0;
              ArrayList<UserVolumeInfo> volumes = new ArrayList<>();
              for (Map.Entry<Integer, StatsCollector.Entry> ite : remoteStatsMap.entrySet()) {
                if (maxVolume < ite.getValue().volume) {
                  maxVolume = ite.getValue().volume;
                }
                volumes.add(new UserVolumeInfo("" + ite.getKey(), ite.getValue().volume));
              }
              listener.onUserVoiceVolume(volumes, maxVolume);
            }

            remoteStatsMap.put(userContext.getUserId(), stats);
          }
        });
    return true;
  }

  /**
   * Applies to camera capturers only. It overwrites videoConfig's resolution with the size
   * getClosestSupportedSize picks from captureSizes, so the stored config drifts to a supported
   * size. It skips the change when no sizes are known or no resolution is set.
   */
  private void adjustCaptureSize(VideoCapturer videoCapturer) {
    if (videoCapturer instanceof CameraVideoCapturer) {
      if (captureSizes.size() <= 0) {
        return;
      }

      if (videoConfig == null) {
        return;
      }
      BRTCSendVideoConfig.Resolution captureSize = videoConfig.resolution;
      if (captureSize == null) {
        return;
      }
      int bestWidth = captureSize.width;
      int bestHeight = captureSize.height;

      Size bestSize =
          CameraEnumerationAndroid.getClosestSupportedSize(captureSizes, bestWidth, bestHeight);
      videoConfig.resolution.width = bestSize.width;
      videoConfig.resolution.height = bestSize.height;
    }
  }

  /**
   * The first argument receives the stream id. A null audio config defaults to OPUS at 32. A null
   * big config defaults to H264 at 15 fps with 640, 360, 400 as width, height and bitrate. A sub
   * config adds a second width, height and bitrate layer.
   */
  private VloudStreamConfig buildStreamConfig(
      String userId,
      BRTCSendAudioConfig audioConfig,
      BRTCSendVideoConfig bigConfig,
      BRTCSendVideoConfig subConfig) {
    VloudStreamConfig.b_2 builder = VloudStreamConfig.b_2.b();
    builder.b(userId);

    builder.c(hasFlagSecond());
    builder.d(hasFlagThird());

    if (qosPreference == BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear) {
      builder.a(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION);
    } else {
      builder.a(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE);
    }

    // Every audio processing option defaults to on when audioConfig is null, except the dump file,
    // which defaults to off.
    Map<String, Boolean> audioOptions = new HashMap<>();
    audioOptions.put("highpass_filter", audioConfig != null ? audioConfig.highpassFilter : true);
    audioOptions.put("noise_suppression", audioConfig != null ? audioConfig.noiseSuppression : true);
    audioOptions.put("echo_cancellation", audioConfig != null ? audioConfig.echoCancellation : true);
    audioOptions.put("auto_gain_control", audioConfig != null ? audioConfig.autoGainControl : true);
    audioOptions.put("delay_agnostic_aec", audioConfig != null ? audioConfig.delayAgnosticAec : true);
    audioOptions.put("aec_dump_file_enable", audioConfig != null ? audioConfig.aecDumpEnabled : false);
    builder.a(audioOptions);

    builder.a(true);
    builder.b(true);

    if (audioConfig == null) {
      builder.a(BRTCSendAudioConfig.AudioCodec.OPUS.name());
      builder.a(32);
    } else {
      builder.a(audioConfig.bitrate);
      builder.a(audioConfig.codec.name());
    }

    if (bigConfig == null) {
      builder.c(BRTCSendVideoConfig.VideoCodec.H264.name());
      builder.b(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue());
      builder.a(640, 360, 400);
    } else {
      builder.a(bigConfig.resolution.width, bigConfig.resolution.height, bigConfig.bitrate);
      builder.c(bigConfig.codec.name());
      builder.b(bigConfig.frameRate);
    }

    if (subConfig != null) {
      builder.a(subConfig.resolution.width, subConfig.resolution.height, subConfig.bitrate);
    }

    return builder.a();
  }

  /**
   * Picks the first device facing the side in cameraFacing, falling back to the first device
   * listed. It then refreshes the capture formats and sizes from that device. The events handler
   * clears cameraEnumerator on error, disconnect or close, so a new enumerator is made on the next
   * capturer creation.
   */
  private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
    if (enumerator == null) {
      LogUtil.e(TAG, "Not found any camera device");
      return null;
    }

    final String[] deviceNames = enumerator.getDeviceNames();
    if (deviceNames.length == 0) {
      LogUtil.e(TAG, "Not found any camera device");
      return null;
    }

    String selectedCameraDevice = null;
    for (String deviceName : deviceNames) {
      // 优先用当前的摄像头
      if (cameraFacing == CameraFacing.FRONT ? enumerator.isFrontFacing(deviceName)
          : cameraFacing == CameraFacing.BACK && enumerator.isBackFacing(deviceName)) {
        selectedCameraDevice = deviceName;
        break;
      }
    }
    if (selectedCameraDevice == null) {
      LogUtil.w(TAG, "Not found camera device name by facing(" + cameraFacing.toString() + "), use the first one");
      selectedCameraDevice = deviceNames[0];
    } else {
      LogUtil.i(TAG, "Select camera (" + selectedCameraDevice + "), facing: " + cameraFacing.toString());
    }

    CameraVideoCapturer capturer = enumerator.createCapturer(
        selectedCameraDevice, new CameraVideoCapturer.CameraEventsHandler() {
          @Override
          public void onCameraError(String errorDescription) {
            LogUtil.e(TAG, "Camera error: " + errorDescription);
            cameraEnumerator = null;
            // The camera's error text is passed to the listener with code -1301.
            notifyErrorWithMessage(-1301, errorDescription);
          }

          @Override
          public void onCameraDisconnected() {
            LogUtil.w(TAG, "Camera disconnected");
            cameraEnumerator = null;
          }

          @Override
          public void onCameraFreezed(String errorDescription) {
            LogUtil.w(TAG, "Camera freezed");
          }

          @Override
          public void onCameraOpening(String cameraName) {

          }

          @Override
          public void onFirstFrameAvailable() {
            LogUtil.i(TAG, "The first camera frame available");
          }

          @Override
          public void onCameraClosed() {
            LogUtil.w(TAG, "Camera closed");
            cameraEnumerator = null;
          }
        });

    // Formats are appended to captureFormats, duplicates by orientation-free size are removed, and
    // the list is sorted by area before sizes are collected.
    for (CameraEnumerationAndroid.CaptureFormat cf : enumerator.getSupportedFormats(selectedCameraDevice)) {
      captureFormats.add(cf);
    }
    // remove duplicate
    removeDuplicateSizes();
    sortCaptureFormats();
    collectCameraSizes();
    return capturer;
  }

  /**
   * Collect camera sizes supported from CaptureFormats into captureSizes.
   *
   * @return Collected camera sizes
   */
  private List<Size> collectCameraSizes() {
    if (captureFormats != null && captureFormats.size() > 0) {
      int i;
      Size findSize;
      for (i = 0; i < captureFormats.size(); i++) {
        findSize = new Size(captureFormats.get(i).width, captureFormats.get(i).height);
        LogUtil.i(TAG, "Camera size: [" + findSize.width + "x" + findSize.height
            + ", fps range: [" + captureFormats.get(i).framerate.min + "~" + captureFormats.get(i).framerate.max + "]");
        captureSizes.add(findSize);
      }
    }
    return captureSizes;
  }

  /**
   * 摄像头枚举
   */
  public enum CameraFacing {
    /**
     * 前置摄像头
     */
    FRONT(0, "FRONT"),

    /**
     * 后置摄像头
     */
    BACK(1, "BACK");

    private int id;

    private String type;

    CameraFacing(int id, String type) {
      this.id = id;
      this.type = type;
    }

    public int getId() {
      return id;
    }

    /**
     * Returns the label stored with the constant, which the camera log lines print.
     */
    @Override
    public String toString() {
      return type;
    }
  }

  /**
   * On success, cameraFacing is set from the side the camera actually switched to and the mirror
   * is refreshed. A failure reports -1316 with the camera's message.
   */
  private CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
      cameraFacing = isFrontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
      updateCanvasMirror();
    }

    @Override
    public void onCameraSwitchError(String s) {
      LogUtil.e(TAG, "Camera switch error: " + s);
      notifyErrorWithMessage(-1316, s);
    }
  };

  /**
   * Reports the rotated width and height of the first frame only. Later frames are ignored.
   */
  private static class FrameSizeSink implements VideoSink {

    private FrameSizeListener callback;

    private boolean firstFrameReceived;

    /**
     * 构造函数
     *
     * @param listener 回调
     */
    FrameSizeSink(FrameSizeListener listener) {
      this.callback = listener;
      firstFrameReceived = false;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
      if (!firstFrameReceived) {
        callback.onFrameSize(
            videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight());
      }
      firstFrameReceived = true;
    }
  }

  /**
   * 解码第一帧回调
   */
  interface FrameSizeListener {

    /**
     * 解码第一帧回调
     *
     * @param width 宽度
     * @param height 高度
     */
    void onFrameSize(int width, int height);
  }

  /**
   * Last local fill mode applied by setLocalFillMode to an existing wrapper.
   */
  private BRTCDef.BRTCVideoFillMode fillMode;

  /**
   * With no frameProcessor the captured frame passes through unchanged. Otherwise the frame is
   * converted, cloned and given to the processor together with its clone. The clone is then
   * converted back with the shared EGL base and texture helper. A failed conversion or clone falls
   * back to the original frame.
   */
  private VideoFrameHook frameHook = new VideoFrameHook() {
    @Override
    public VideoFrame processFrame(final VideoFrame frame) {
      if (frameProcessor != null) {
        // Native video frame to java video frame
        RtcVideoFrame javaFrame = VideoFrameConverter.toRtcVideoFrame(frame);
        if (javaFrame == null) {
          return frame;
        }

        VideoFrame processed = frame;
        try {
          RtcVideoFrame origin = (RtcVideoFrame) javaFrame.clone();
          frameProcessor.compareFrames(javaFrame, origin);

          // When the processor left the source id unchanged, the clone's transform mode is set to
          // 1 before it is converted back.
          if (javaFrame.transform.sourceId == origin.transform.sourceId) {
            origin.transform.mode = 1;
          }
          processed = VideoFrameConverter.toVideoFrame(
              origin, VloudClient.d().getEglBase(), VloudClient.d().getTextureHelper());
        } catch (CloneNotSupportedException e) {
          e.printStackTrace();
        }
        if (processed != null) {
          return processed;
        }
      }
      return frame;
    }

    // Capturer start and stop are forwarded to the processor as GL context created and destroyed.
    @Override
    public void onCapturerStarted(boolean b) {
      if (frameProcessor != null) {
        frameProcessor.onGLContextCreated();
      }
    }

    @Override
    public void onCapturerStopped() {
      if (frameProcessor != null) {
        frameProcessor.onGLContextDestroyed();
      }
    }
  };

  /**
   * While null, frames pass through untouched and capturer start and stop events are not
   * forwarded.
   */
  private RtcEngineListener.GLFrameListener frameProcessor;
}
