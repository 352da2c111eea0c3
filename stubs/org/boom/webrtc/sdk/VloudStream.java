// Stand-in for the Vloud/Boom WebRTC stream (org.boom.webrtc.sdk): keeps its config, sinks and
// enabled flags; no media. Short member names are those the app's code calls.
package org.boom.webrtc.sdk;

import android.graphics.Bitmap;

import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoSink;

import org.boom.webrtc.sdk.bean.VloudStreamConfig;

import java.util.ArrayList;
import java.util.List;

import app.rtc.AudioFrameObserver;
import app.rtc.StreamObserver;
import app.rtc.VideoFrameHook;

public class VloudStream {

    public enum EncMirrorMode { NO_MIRROR, HORIZON_MIRROR, VERTICAL_MIRROR, HORIZON_VERTICAL_MIRROR }

    public enum EncRotationMode { KVideoRotation_0, KVideoRotation_90, KVideoRotation_180, KVideoRotation_270 }

    private final VloudStreamConfig config;
    private final List<VideoSink> sinks = new ArrayList<>();
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private int streamIndex;

    private VloudStream(VloudStreamConfig config) {
        this.config = config;
    }

    /** creates a local stream */
    public static VloudStream a(VloudStreamConfig config) {
        return new VloudStream(config);
    }

    public VloudStreamConfig a() {
        return config;
    }

    /** id */
    public String c() {
        return config.userId;
    }

    /** enables audio */
    public void a(boolean enable) {
        audioEnabled = enable;
    }

    /** enables video */
    public void b(boolean enable) {
        videoEnabled = enable;
    }

    /** adds / removes a sink */
    public void a(VideoSink sink) {
        if (sink != null && !sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void b(VideoSink sink) {
        sinks.remove(sink);
    }

    /** audio quality */
    public void a(int quality) {
    }

    /** selects a simulcast stream */
    public void b(int index) {
        streamIndex = index;
    }

    public void a(EncRotationMode mode) {
    }

    public void a(EncMirrorMode mode) {
    }

    public void a(StreamObserver observer) {
    }

    public void a(List<Size> captureSizes) {
    }

    public void a(VideoFrameHook hook) {
    }

    public void a(AudioFrameObserver observer) {
    }

    /** placeholder picture while video is off */
    public void a(Bitmap bitmap, int fps) {
    }

    public void a(VideoCapturer capturer, int captureMode) {
    }

    /** capture and publish steps (start / stop capture, release, ...) */
    public void d() {
    }

    public void e() {
    }

    public void f() {
        sinks.clear();
    }

    public void g() {
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }

    public void k() {
    }
}
