// Stand-in for the Vloud/Boom WebRTC client (org.boom.webrtc.sdk): the static setup calls and the
// room client the app's BoomRTC drives; no media, no signalling. Short member names are those the
// app's code calls.
package org.boom.webrtc.sdk;

import android.content.Context;

import com.baijiayun.Loggable;
import com.baijiayun.Logging;

import java.util.ArrayList;
import java.util.List;

import app.rtc.AppContextProvider;
import app.rtc.ClientObserver;
import app.rtc.RenderContext;
import app.rtc.RoomConfig;

public class VloudClient {

    public enum VideoLowQualityType { BALANCED }

    private static final RenderContext RENDER_CONTEXT = new RenderContext() {
        @Override
        public Object getEglBase() {
            return null;
        }

        @Override
        public Object getTextureHelper() {
            return null;
        }
    };

    private final String appId;
    private final ClientObserver observer;
    private RoomConfig roomConfig;
    private final List<VloudStream> published = new ArrayList<>();

    private VloudClient(String appId, ClientObserver observer) {
        this.appId = appId;
        this.observer = observer;
    }

    /** the shared render context */
    public static RenderContext d() {
        return RENDER_CONTEXT;
    }

    /** adds a field trial */
    public static void b(String fieldTrial) {
    }

    public static void b(Context context) {
    }

    public static void a(Context context) {
    }

    /** installs a native logger */
    public static void a(Loggable loggable, Logging.Severity severity) {
    }

    public static void a(Logging.Severity severity) {
    }

    /** zoom ratio */
    public static void a(float ratio) {
    }

    public static void a(VideoLowQualityType type) {
    }

    /** built-in AEC / NS / AGC */
    public static void a(boolean enable) {
    }

    public static void c(boolean enable) {
    }

    public static void b(boolean enable) {
    }

    /** codec and its stream count */
    public static void a(String codec, int count) {
    }

    /** creates a client */
    public static VloudClient a(String appId, ClientObserver observer) {
        return new VloudClient(appId, observer);
    }

    /** destroys a client */
    public static void a(VloudClient client) {
        if (client != null) {
            client.published.clear();
        }
    }

    /** global release */
    public static void e() {
    }

    public void a(AppContextProvider provider) {
    }

    /** joins the room */
    public void a(RoomConfig roomConfig, String appId) {
        this.roomConfig = roomConfig;
    }

    /** app comments */
    public void a(String appComments) {
    }

    /** publishes a stream */
    public void a(VloudStream stream) {
        if (!published.contains(stream)) {
            published.add(stream);
        }
    }

    /** unpublishes a stream */
    public void b(VloudStream stream) {
        published.remove(stream);
    }

    public void a(boolean enable, int intervalMs, int mode) {
    }

    /** leaves the room */
    public void b() {
        roomConfig = null;
        published.clear();
    }
}
