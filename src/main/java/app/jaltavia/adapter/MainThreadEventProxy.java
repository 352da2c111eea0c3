/*
 * Implements RtcEngineListener by re-posting every callback as a Runnable on the Handler given to
 * the constructor. There the Runnable calls the same method, with the same arguments, on the
 * wrapped listener, and every callback except onUserVoiceVolume logs the event first. Callbacks
 * therefore reach the listener on that handler's looper thread, in posting order, and never on the
 * thread that raised them. When either the handler or the listener is null at call time, the event
 * is dropped; only onFirstVideoFrame and onRemoteUserLeaveRoom log an error in that case.
 */
package app.jaltavia.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

import app.rtc.RtcEngineListener;
import app.rtc.UserVolumeInfo;
import app.rtc.RtcStatistics;

public class MainThreadEventProxy implements RtcEngineListener{
    /**
     * The log tag shared by every message this class writes.
     */
    public static String TAG = "MainThreadProxyEventHan";
    /**
     * Can be any Handler; the listener runs on whatever looper it belongs to.
     */
    public Handler mainHandler;
    /**
     * Read when each Runnable runs, not when it is posted, so a listener swapped in between the
     * two receives the already queued events.
     */
    public RtcEngineListener listener;

    public MainThreadEventProxy(Handler handler, RtcEngineListener listener){
        mainHandler = handler;
        this.listener = listener;
    }


    @Override
    public void onTryToReconnect() {
        // Checked at post time; with a null handler or listener the event never reaches anyone and
        // nothing is logged.
        if (mainHandler != null && listener != null) {
            // If the handler's looper has already quit, post returns false and the event does not
            // reach the listener.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onTryToReconnect");
                    listener.onTryToReconnect();
                }
            });
        }
    }

    @Override
    public void onConnectionRecovery() {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onConnectionRecovery");
                    listener.onConnectionRecovery();
                }
            });
        }
    }

    @Override
    public void onConnectionLost() {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onConnectionLost");
                    listener.onConnectionLost();
                }
            });
        }
    }

    @Override
    public void onFirstAudioFrame(String uid) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // uid is captured by the anonymous Runnable, which Java permits because the
                    // parameter is effectively final.
                    LogUtil.d(TAG, "onFirstAudioFrame: uid-" + uid);
                    listener.onFirstAudioFrame(uid);
                }
            });
        }
    }

    @Override
    public void onFirstVideoFrame(String uid, int streamType, int width, int height) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onFirstVideoFrame: uid-" + uid+", width-" + width+ ", height-" + height);
                    listener.onFirstVideoFrame(uid, streamType, width, height);
                }
            });
        }else{
            // One of only two callbacks that log when an event is dropped.
            LogUtil.e(TAG, "onFirstVideoFrame mainHandler: " + mainHandler + " listener: " + listener);
        }

    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onSendFirstLocalVideoFrame: streamType-" + streamType);
                    listener.onSendFirstLocalVideoFrame(streamType);
                }
            });
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onSendFirstLocalAudioFrame");
                    listener.onSendFirstLocalAudioFrame();
                }
            });
        }
    }

    @Override
    public void onEnterRoom(long elapsed) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onEnterRoom: result-" + elapsed);
                    // elapsed is forwarded unchanged; the log labels it as the result.
                    listener.onEnterRoom(elapsed);
                }
            });
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Logged at info level under the name onLeaveRoom, while the listener still
                    // receives onExitRoom.
                    LogUtil.i(TAG, "onLeaveRoom: reason-" + reason);
                    listener.onExitRoom(reason);
                }
            });
        }
    }

    @Override
    public void onStatistics(RtcStatistics statistics) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Logged at verbose level through android.util.Log directly. toString runs on
                    // the handler thread, so the text shows the object's state at run time, not at
                    // post time.
                    Log.v(TAG,statistics.toString());
                    listener.onStatistics(statistics);
                }
            });
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onScreenCaptureStarted()");
                    listener.onScreenCaptureStarted();
                }
            });
        }
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onScreenCaptureStopped: reason-" + reason);
                    listener.onScreenCaptureStoped(reason);
                }
            });
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if(mainHandler != null && listener != null){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onScreenCapturePaused()");
                    listener.onScreenCapturePaused();
                }
            });
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if(mainHandler != null && listener != null){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onScreenCaptureResumed()");
                    listener.onScreenCaptureResumed();
                }
            });
        }
        
    }    

    @Override
    public void onError(int errorCode, String message, Bundle extra) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e(TAG, "onError: errorCode-" + errorCode);
                    // extra is the same Bundle reference the engine passed in.
                    listener.onError(errorCode, message, extra);
                }
            });
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String uid) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onRemoteUserEnterRoom: uid-" + uid);
                    listener.onRemoteUserEnterRoom(uid);
                }
            });
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String uid, int reason) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onUserLeave: userId-" + uid + ", reason-" + reason);
                    listener.onRemoteUserLeaveRoom(uid, reason);
                }
            });
        }else{
            // The other drop that logs, naming which of the two references was null.
            LogUtil.e(TAG, "onRemoteUserLeaveRoom mainHandler: " + mainHandler + " listener: " + listener);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String uid, boolean available) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onUserSubStreamAvailable: uid-" + uid + ", available-" + available);
                    listener.onUserSubStreamAvailable(uid, available);
                }
            });
        }
    }

    @Override
    public void onUserAudioAvailable(String uid, boolean available) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onUserAudioAvailable: uid-" + uid + ", available-" + available);
                    listener.onUserAudioAvailable(uid, available);
                }
            });
        }
    }

    @Override
    public void onUserVideoAvailable(String uid, boolean isvideo) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checks listener again on the handler thread, since the field may have
                    // changed between post and run.
                    if (listener != null) {
                        LogUtil.d(TAG, "onUserVideoAvailable, uid:" + uid + ", available:" + isvideo);
                        listener.onUserVideoAvailable(uid,isvideo);
                    }
                }
            });
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<UserVolumeInfo> userVolumeList, int totalVolume) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Forwarded without logging; it is the same list reference, so any change the
                    // caller makes before the Runnable runs is what the listener sees.
                    listener.onUserVoiceVolume(userVolumeList,totalVolume);
                }
            });
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Arrays.toString prints the bytes as signed numbers, so the bytes 1 and 2
                    // appear as "[1, 2]".
                    LogUtil.d(TAG, "onRecvSEIMsg: userId-" + userId + ", data-" + Arrays.toString(message));
                    listener.onRecvSEIMsg(userId, message);
                }
            });
        }
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
        if (mainHandler != null && listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "onRecvSEIMsg: userId-" + userId + ", data-" + Arrays.toString(message));
                    // cmdId and seq reach the listener but are not part of the logged text.
                    listener.onRecvCustomCmdMsg(userId, cmdId, seq, message);
                }
            });
        }
    }

}
