/*
 * Checks what follows when a live row's state is requested through the home screen's presenter:
 * for an enrolled user BJYWebActivity loads a room page or a playback page served by the fake
 * backend, with the room and sign-in data in its query string, and for a user who is not enrolled
 * the course page opens instead. tapLiveRow builds the home screen and calls the presenter
 * directly, query splits the loaded URL into its parameters, and served fetches a page over HTTP
 * so its home link can be handed to the web view client. Following that link from a room returns
 * to the home screen, finishes the room and posts a study record.
 */
package com.app.hongxinglin.mvp.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivityTest;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.jess.arms.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D2, D3: a live class and a replay opened from the home screen's live rows (getLiveInfoStatus). */
@RunWith(RobolectricTestRunner.class)
public class BJYWebActivityTest {
    private final BackendServer backend = TestHxlApplication.backend;

    /** What the home screen's live row does when tapped: asks the live state of its content. */
    private static void tapLiveRow(String contentCode, String curriculumCode) throws Exception {
        // Each call builds a fresh home screen; the presenter of its MainFragment makes the
        // live-state request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = null;
        // The loop keeps the last MainFragment found; if none is attached home stays null and the
        // reflective read below throws NullPointerException.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof MainFragment ? (MainFragment) f : home;
        }
        // mPresenter is declared on BaseFragment and is read by reflection after setAccessible.
        java.lang.reflect.Field p = BaseFragment.class.getDeclaredField("mPresenter");
        p.setAccessible(true);
        ((MainPresenter) p.get(home)).loadLiveInfoStatus(contentCode, curriculumCode, 1);
        // Only the status request is awaited here; the screen it leads to is taken afterwards from
        // the started-intent queue.
        TestHxlApplication.awaitCall("curriculum/curriculum/getLiveInfoStatus");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Splits a URL's query into a map: values stay URL-encoded, a repeated key keeps its last
     * value, a pair without '=' makes substring throw, and a URL without '?' is parsed from its
     * start because indexOf gives -1 and -1 + 1 is 0.
     */
    private static Map<String, String> query(String url) {
        Map<String, String> q = new HashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            q.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return q;
    }

    private String served(String path) throws Exception {
        // Opens a real HTTP connection to the fake backend and decodes the whole body as UTF-8;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aLiveClassOpensTheRoomPageWhoseHomeLinkReturnsHome() throws Exception {
        // The token signIn returns must come back as userToken in the room URL.
        String token = TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5002");
        tapLiveRow("SC5002-1", "SC5002");

        // Live content SC5002-1 leads to the room page with a room id and a sign, and without an
        // isLive parameter.
        BJYWebActivity room = Robolectric.buildActivity(BJYWebActivity.class, nextStarted()).setup().get();
        WebView web = room.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "/bjyRoom?"));
        Map<String, String> q = query(url);
        assertEquals("5104001", q.get("room_id"));
        assertEquals("room-sign-5104", q.get("sign"));
        assertEquals("app", q.get("userOrigin"));
        assertEquals("SC5002", q.get("curriculumCode"));
        assertEquals("SC5002-1", q.get("contentCode"));
        assertEquals(token, q.get("userToken"));
        assertFalse(q.containsKey("isLive"));

        // The home link's href is pulled from the served room page by a regular expression; group
        // 1 holds the href value.
        Matcher home = Pattern.compile("id=\"home\" href=\"([^\"]+)\"").matcher(served("/bjyRoom"));
        assertTrue(home.find());
        // Handing the link to the web view client's request hook acts as the page's navigation;
        // the assertions below require it to start the home screen and finish the room.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, home.group(1));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(room.isFinishing());
        // Leaving the room posts a study record for the watched content, which the backend keeps
        // as its newest row.
        BackendServer.Call record = TestHxlApplication.awaitCall("curriculum/studyCore/addStudyRecord");
        assertEquals("SC5002-1", record.json().get("contentCode").getAsString());
        assertEquals("SC5002-1", backend.list("studyRecords").get(backend.list("studyRecords").size() - 1)
                .get("contentCode").getAsString());
    }

    @Test
    public void aReplayOpensThePlaybackPageWithItsToken() throws Exception {
        TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5002");
        // SC5002-2 is a replay, so the playback page carries a token and no sign.
        tapLiveRow("SC5002-2", "SC5002");

        BJYWebActivity replay = Robolectric.buildActivity(BJYWebActivity.class, nextStarted()).setup().get();
        String url = shadowOf((WebView) replay.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "/bjyPlayBack?"));
        assertEquals("5105001", query(url).get("room_id"));
        assertEquals("review-token-5105", query(url).get("token"));
        assertNull(query(url).get("sign"));
        assertTrue(served("/bjyPlayBack").contains("id=\"home\""));
    }

    @Test
    public void withoutSigningUpTheLiveRowOpensTheCourseInstead() throws Exception {
        TestHxlApplication.signIn();
        // Without an enrolment the state request leads to the course page, opened with the course
        // code.
        tapLiveRow("SC5002-1", "SC5002");
        Intent opened = nextStarted();
        assertEquals(ColumnDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("SC5002", opened.getStringExtra("id"));
        ColumnDetailActivity course = Robolectric.buildActivity(ColumnDetailActivity.class, opened).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");
        // One more idle lets the course's content list fill its rows before their texts are read.
        TestHxlApplication.idle();
        assertTrue(TeacherActivityTest.texts(course.columnListFragment.recyclerView).contains("Live: the lung meridian"));
        assertNull(course.curriculumInfo.getCurriculumContents().get(0).sign); // the room's key only for who may watch
    }
}
