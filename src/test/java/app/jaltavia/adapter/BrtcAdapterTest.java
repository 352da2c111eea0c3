/*
 * Drives BrtcAdapter with a MockWebServer as the RTC API: the token reply is queued and the
 * adapter is pointed at the server by a config JSON. A recorder listener turns callbacks into
 * strings in events and errors, which the tests wait for and compare. One test joins through the
 * RtcEngineImpl singleton and renders a remote stream. The others call BrtcAdapter directly: one
 * checks the error reported for a token reply without ut, the other checks that an empty app id
 * sends no token request.
 */
package app.jaltavia.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.trtc.TRTCCloud;

import org.jaltavia.sdk.BRTCDef;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rtc.JoinParams;
import app.rtc.RtcEngine;
import app.rtc.RtcEngineImpl;
import app.rtc.RtcEngineListener;
import app.rtc.RtcStatistics;
import app.rtc.UserVolumeInfo;
import app.rtc.trtc.TxRenderView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * BrtcAdapter joins a room: it asks the RTC API for the room token, builds the engine session the
 * token names, enters the room and passes the session's events to its listener. The app reaches it
 * through RtcEngineImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class BrtcAdapterTest {
    private final MockWebServer api = new MockWebServer();
    /**
     * Callback strings such as "enter" or "video 77 true", in arrival order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each onError as "code message"; an empty list means no error.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api.start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys the engine singleton before the server and the shared TRTC instance, so the
        // next test builds both anew.
        RtcEngineImpl.destroy();
        api.shutdown();
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void joinsTheRoomAndReportsARemoteUsersStream() throws Exception {
        String payload = "{\"m\":1,\"c\":1400000001,\"l\":\"wss://media.example\",\"sub\":42,\"u\":\"7\",\"sig\":\"user-sig\"}";
        // The user token is three dot-separated parts, with the JSON payload in the middle as
        // unpadded, unwrapped Base64.
        String ut = "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        // The token reply: data.ut holds the token and data.services the service list.
        api.enqueue(new MockResponse().setBody("{\"data\":{\"ut\":\"" + ut + "\",\"services\":{\"collection\":\"c1\"}}}"));

        // as the app joins: the engine singleton over BrtcAdapter, which builds a BrtcEngine on TRTC
        Context context = RuntimeEnvironment.getApplication();
        RtcEngine engine = RtcEngineImpl.getInstance(context);
        // Points the token API at the mock server before joining.
        engine.callExperimentalAPI("{\"brtc.global.config\":{\"api_url\":\"" + api.url("/api") + "\"}}");
        engine.setListener(recorder());

        // The first value is the app id; the others reappear below as the token request's room_id,
        // user_id and sig.
        engine.joinRoom(new JoinParams("1400000001", "1001", "42", "room-sig"));

        // Waits up to 5 s for the token request, which is expected as a JSON body at
        // /vrm/api/auth/token/vt under the configured URL.
        RecordedRequest request = api.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/vrm/api/auth/token/vt", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("room-sig", body.getString("sig"));
        assertEquals("1001", body.getString("room_id"));
        assertEquals("42", body.getString("user_id"));

        awaitEvent("enter");
        // Remote user 77 entering on the shared TRTC instance must reach the listener as remote
        // enter, video and audio events.
        TRTCCloud.sharedInstance(context).remoteUserEnters("77");
        awaitEvent("video 77 true");

        assertEquals("[]", errors.toString());
        // Order matters: the remote user is announced before its video; the events string is the
        // failure message.
        assertTrue(events.toString(), events.indexOf("remote enter 77") < events.indexOf("video 77 true"));
        assertTrue(events.toString(), events.contains("audio 77 true"));

        // the remote user's stream goes to the view the app hands in
        DelegatingVideoRenderer canvas = new DelegatingVideoRenderer(context);
        engine.startRemoteView("77", BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, canvas);
        // The renderer's view is the container that the adapter fills with the actual video view.
        ViewGroup container = (ViewGroup) canvas.getView();
        long until = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s, idling the main looper, until a child view is added.
        while (container.getChildCount() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The renderer delegates to a TxRenderView, which draws into a SurfaceView.
        assertTrue(canvas.getDelegate() instanceof TxRenderView);
        assertTrue(container.getChildAt(0) instanceof SurfaceView);
    }

    @Test
    public void aTokenWithoutUserTokenIsReportedAsAnError() throws Exception {
        // The first reply has no ut; the second answers the error report.
        api.enqueue(new MockResponse().setBody("{\"data\":{\"services\":{}}}"));
        api.enqueue(new MockResponse());
        BrtcAdapter adapter = new BrtcAdapter(RuntimeEnvironment.getApplication());
        adapter.stopRemoteView("{\"brtc.global.config\":{\"api_url\":\"" + api.url("/api")
                + "\",\"sdk_domain\":\"" + api.url("/report") + "\"}}");
        adapter.setEventListener(recorder());

        adapter.enterRoom(new JoinParams("1400000001", "1001", "42", "room-sig"));

        // Waits up to 5 s for an error with plain sleeps, without idling the main looper.
        long until = System.currentTimeMillis() + 5000;
        while (errors.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        // Exactly one error, and no enter event, for a reply without ut.
        assertEquals("[-2001 missing ut #1]", errors.toString());
        assertTrue(events.isEmpty());
        // Skips the token request to reach the report that follows it.
        api.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest report = api.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/report", report.getRequestUrl().encodedPath());
        // The report carries the error code, the room id from JoinParams and the message as JSON
        // in ext.
        assertEquals("-2001", report.getRequestUrl().queryParameter("err_code"));
        assertEquals("1001", report.getRequestUrl().queryParameter("rid"));
        assertEquals("{\"err_msg\":\"missing ut #1\"}", report.getRequestUrl().queryParameter("ext"));
    }

    @Test
    public void aRoomWithoutAnAppIdAsksForNoToken() throws Exception {
        BrtcAdapter adapter = new BrtcAdapter(RuntimeEnvironment.getApplication());
        adapter.stopRemoteView("{\"brtc.global.config\":{\"api_url\":\"" + api.url("/api")
                + "\",\"sdk_domain\":\"" + api.url("/report") + "\"}}");
        adapter.setEventListener(recorder());

        // An empty first JoinParams value, the app id, must stop the join before any token
        // request.
        adapter.enterRoom(new JoinParams("", "1001", "42", "room-sig"));

        // Takes every request sent until 2 s pass with none; each must be a report, so a token
        // request fails the test.
        for (RecordedRequest sent; (sent = api.takeRequest(2, TimeUnit.SECONDS)) != null; ) {
            assertEquals("/report", sent.getRequestUrl().encodedPath());
        }
    }

    /**
     * Polls for up to 5 s, idling the main looper so that posted callbacks run, then fails with
     * the events seen so far.
     */
    private void awaitEvent(String event) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(event + " in " + events, events.contains(event));
    }

    /**
     * Records only the callbacks the tests check; the rest do nothing.
     */
    private RtcEngineListener recorder() {
        return new RtcEngineListener() {
            @Override public void onEnterRoom(long result) { events.add("enter"); }
            @Override public void onExitRoom(int reason) { events.add("exit"); }
            @Override public void onError(int code, String msg, Bundle args) { errors.add(code + " " + msg); }
            @Override public void onRecvSEIMsg(String userId, byte[] data) { }
            @Override public void onSendFirstLocalVideoFrame(int type) { }
            @Override public void onSendFirstLocalAudioFrame() { }
            @Override public void onUserAudioAvailable(String userId, boolean status) { events.add("audio " + userId + " " + status); }
            @Override public void onFirstAudioFrame(String userId) { }
            @Override public void onUserVideoAvailable(String userId, boolean status) { events.add("video " + userId + " " + status); }
            @Override public void onUserSubStreamAvailable(String userId, boolean status) { }
            @Override public void onFirstVideoFrame(String userId, int width, int height, int type) { }
            @Override public void onUserVoiceVolume(ArrayList<UserVolumeInfo> list, int total) { }
            @Override public void onRemoteUserEnterRoom(String userId) { events.add("remote enter " + userId); }
            @Override public void onRemoteUserLeaveRoom(String userId, int reason) { events.add("remote leave " + userId); }
            @Override public void onTryToReconnect() { }
            @Override public void onStatistics(RtcStatistics statistics) { }
            @Override public void onConnectionLost() { }
            @Override public void onConnectionRecovery() { }
            @Override public void onScreenCapturePaused() { }
            @Override public void onScreenCaptureResumed() { }
            @Override public void onScreenCaptureStarted() { }
            @Override public void onScreenCaptureStoped(int reasonCode) { }
            @Override public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) { }
        };
    }
}
