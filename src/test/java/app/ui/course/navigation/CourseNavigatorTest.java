/*
 * Exercises CourseNavigator.openContentByStatus against the shared backend of TestHxlApplication.
 * Contents are looked up by code in the backend's "studyContents" list, while courses are built
 * locally with a sign-up flag. The first test shows that a course the user has not signed up for
 * lets one video through and refuses another, and that opening a paid video's screen directly
 * still plays nothing. The second enrols user 1 and checks that image-text and web-link contents
 * open their own screens, which then load. Started screens are read back from the application in
 * launch order.
 */
package app.ui.course.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnImageTextDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ForbidActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D1: which content a user may open, and the screens each kind of content opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseNavigatorTest {
    /**
     * Contents come from this backend's data, so every content code used below must exist there.
     */
    private final BackendServer backend = TestHxlApplication.backend;

    /**
     * Finds the entry whose contentCode equals code and converts it to the app's bean with Gson;
     * an unknown code fails the test with that code as the message.
     */
    private CurriculumContentsBean content(String code) {
        for (JsonObject c : backend.list("studyContents")) {
            if (c.get("contentCode").getAsString().equals(code)) {
                return new Gson().fromJson(c, CurriculumContentsBean.class);
            }
        }
        throw new AssertionError(code);
    }

    /**
     * isSign is the sign-up flag: 2 for the course not signed up for, 1 where it counts as signed.
     * showStatus is the same for every course built here.
     */
    private static CurriculumInfosBean course(String code, int isSign) {
        CurriculumInfosBean course = new CurriculumInfosBean();
        course.setCurriculumCode(code);
        course.setCurriculumName("a course");
        course.setIsSign(isSign);
        course.setShowStatus(4);
        return course;
    }

    /**
     * Each call removes and returns the next recorded started activity, or null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void withoutSigningUpOnlyTheTrialVideoPlays() throws Exception {
        TestHxlApplication.signIn();
        // ForbidActivity serves only as a live host Activity to start screens from.
        Activity host = Robolectric.buildActivity(ForbidActivity.class).setup().get();
        CurriculumInfosBean notSigned = course("SC5001", 2);

        // SC5001-1 is refused for the unsigned course: false is returned, a toast is shown and no
        // screen is started.
        assertFalse(CourseNavigator.INSTANCE.openContentByStatus(host, notSigned, content("SC5001-1"), null));
        assertEquals("请先报名课程", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // SC5001-2 passes for the same course, so the need to sign up is decided per content, not
        // per course.
        assertTrue(CourseNavigator.INSTANCE.openContentByStatus(host, notSigned, content("SC5001-2"), null));
        ColumnVideoDetailActivity trial = Robolectric.buildActivity(ColumnVideoDetailActivity.class, nextStarted()).setup().get();
        // The player's model is read only after the backend's signing call has been answered.
        TestHxlApplication.awaitCall("common-server/tencent/getvideoPsign");
        SuperPlayerView player = trial.findViewById(R.id.superPlayerView);
        assertEquals("vod-5102", player.getPlayingModel().videoId.fileId);

        // a paid video's screen reached anyway: the server signs it for none but who may watch, nothing plays
        Intent paid = new Intent(host, ColumnVideoDetailActivity.class)
                .putExtra("curriculumContent", content("SC5001-1")).putExtra("columnDetail", course("SC5001", 1));
        // The course here claims isSign 1, so the local flag allows playback and cannot be what
        // refuses it. The empty player shows the refusal comes from the signing call, because user
        // 1 was never enrolled in this test.
        ColumnVideoDetailActivity refused = Robolectric.buildActivity(ColumnVideoDetailActivity.class, paid).setup().get();
        TestHxlApplication.awaitCall("common-server/tencent/getvideoPsign");
        // No playing model means playback never started; the latest toast is the server's failure
        // message.
        assertNull(((SuperPlayerView) refused.findViewById(R.id.superPlayerView)).getPlayingModel());
        assertEquals("服务器异常,操作失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageTextAndWebLinkContentOpenTheirScreens() throws Exception {
        TestHxlApplication.signIn();
        // Enrols user "1" in both courses on the backend, so their paid contents may be opened.
        StudyRoutes.enrol(backend, "1", "SC5001");
        StudyRoutes.enrol(backend, "1", "SC5002");
        Activity host = Robolectric.buildActivity(ForbidActivity.class).setup().get();

        // Image-text content starts ColumnImageTextDetailActivity. Building that screen requests
        // the comment list, and the request's contentCode query must be the opened content's code.
        assertTrue(CourseNavigator.INSTANCE.openContentByStatus(host, course("SC5001", 1), content("SC5001-3"), null));
        Intent imageText = nextStarted();
        assertEquals(ColumnImageTextDetailActivity.class.getName(), imageText.getComponent().getClassName());
        Robolectric.buildActivity(ColumnImageTextDetailActivity.class, imageText).setup();
        assertEquals("SC5001-3", TestHxlApplication.awaitCall("curriculum/curriculum/evaluateMessageList").query.get("contentCode"));

        // Web-link content starts WebActivity, and its WebView loads the content's link;
        // Robolectric's WebView only records the URL.
        assertTrue(CourseNavigator.INSTANCE.openContentByStatus(host, course("SC5002", 1), content("SC5002-3"), null));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("https://live.example/room/5106", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
