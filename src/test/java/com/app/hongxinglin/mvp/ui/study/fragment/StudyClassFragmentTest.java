/*
 * Checks the study centre list inside the home screen's study tab: studyCentre switches to that
 * tab, waits for its records request and finds the StudyClassFragment of type 0 among the study
 * fragment's children. One test enrols the user in a video course, follows its study button into
 * the video screen, checks which video the player was given, and on leaving checks that a study
 * record is posted and stored and that a freshly built home screen counts one study day. The other
 * shows that a course with no content offers a details button that opens the course page instead.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StudyClassFragmentTest {
    /**
     * The fake backend held by the test application; tests enrol users and read stored rows
     * through it.
     */
    private final BackendServer backend = TestHxlApplication.backend;

    /** The study centre's list of all courses (type 0), in the study tab of the home screen. */
    static StudyClassFragment studyCentre(MainActivity main) throws InterruptedException {
        // Clicking rb_2 makes the home screen show the study fragment, whose records request is
        // awaited before its children are searched.
        main.findViewById(R.id.rb_2).performClick();
        TestHxlApplication.awaitCall("curriculum/studyCore/getStudyRecords");
        StudyFragment study = main.getSupportFragmentManager().getFragments().stream()
                .filter(StudyFragment.class::isInstance).map(StudyFragment.class::cast).findFirst().get();
        // The study fragment can hold several StudyClassFragments as children; the one with type 0
        // is the full course list.
        for (Fragment f : study.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyClassFragment && ((StudyClassFragment) f).type == 0) {
                return (StudyClassFragment) f;
            }
        }
        // Failing here names the missing list at once instead of returning null and failing later
        // on a field access.
        throw new AssertionError("no study centre list");
    }

    @Test
    public void aVideoFromTheStudyCentrePlaysAndItsRecordShows() throws Exception {
        TestHxlApplication.signIn();
        // Enrols user 1 in SC5001 before the home screen loads, so the list has a row for it.
        StudyRoutes.enrol(backend, "1", "SC5001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyClassFragment centre = studyCentre(main);
        ClockListActivityTest.pullToRefresh(centre.swipeRefreshLayout, "curriculum/studyCore/getStudyRecords");
        // The study-day count is still 0 because no study record exists yet.
        assertEquals("0", ((TextView) main.findViewById(R.id.txt_study_day)).getText().toString());
        RecyclerView list = centre.recyclerView;
        // A RecyclerView with no size creates no child views, so the list is given 480x2000 by
        // hand; without it getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        TextView toStudy = list.getChildAt(0).findViewById(R.id.txt_to_study);
        // The first row's button shows the label used for a course with playable content, unlike
        // the details label in the other test.
        assertEquals("去学习", toStudy.getText().toString());
        toStudy.performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ColumnVideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ColumnVideoDetailActivity> video = Robolectric.buildActivity(ColumnVideoDetailActivity.class, opened).setup();
        // Waits for the last-position request the video screen makes when it starts.
        TestHxlApplication.awaitCall("curriculum/studyCore/getLastStudySecond");
        SuperPlayerView player = video.get().findViewById(R.id.superPlayerView);
        SuperPlayerModel model = player.getPlayingModel();
        assertNotNull(model);
        // The player's model carries the content's file id and play signature exactly as the fake
        // backend serves them.
        assertEquals("vod-5101", model.videoId.fileId);
        assertEquals("psign.vod-5101.1", model.videoId.pSign);

        // Leaving the video screen must post a study record for the played content.
        video.get().onBackPressed();
        BackendServer.Call record = TestHxlApplication.awaitCall("curriculum/studyCore/addStudyRecord");
        assertEquals("SC5001-1", record.json().get("contentCode").getAsString());
        // The newest row is the last element of studyRecords, so index size() - 1 picks the record
        // just stored.
        JsonObject stored = backend.list("studyRecords").get(backend.list("studyRecords").size() - 1);
        assertEquals("1", stored.get("userId").getAsString());
        assertEquals("SC5001-1", stored.get("contentCode").getAsString());

        // the study centre, opened again, counts today as a day of study
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        studyCentre(again);
        TextView days = again.findViewById(R.id.txt_study_day);
        // The count can arrive after several rounds of queued work, so TestHxlApplication.idle is
        // called up to 20 times until the text reads 1, and the assertion below decides either
        // way.
        for (int i = 0; i < 20 && !"1".equals(days.getText().toString()); i++) {
            TestHxlApplication.idle();
        }
        assertEquals("1", days.getText().toString());
    }

    @Test
    public void aCourseWithNoContentOpensItsPageFromItsDetailsButton() throws Exception {
        TestHxlApplication.signIn();
        // C3002 is a course whose row offers the details button rather than the study button.
        StudyRoutes.enrol(backend, "1", "C3002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyClassFragment centre = studyCentre(main);
        ClockListActivityTest.shown(centre.recyclerView);
        TextView details = centre.recyclerView.getChildAt(0).findViewById(R.id.txt_to_study);
        assertEquals("查看详情", details.getText().toString());
        // The touch is dispatched through the decor view so it reaches the button the way a finger
        // would, instead of calling performClick directly.
        FindFragmentTest.touch(main.getWindow().getDecorView(), details);
        Intent opened = FindFragmentTest.nextScreen();
        assertEquals(ColumnDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The course page receives the course code in its id extra.
        assertEquals("C3002", opened.getStringExtra("id"));
    }
}
