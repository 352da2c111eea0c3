/*
 * Seeds the fake backend with two enrolments and one ten-minute study record dated today, then
 * opens the study tab and checks its statistics, its course lists by type and the ranking screen.
 * The record's 600 seconds are what the statistics show as 10 minutes and one study day. Once the
 * statistics request and three records requests have returned, every StudyClassFragment is
 * checked: the type 0 list holds both courses and each typed list holds one course of its own
 * category. Tapping the ranking link opens the ranking screen, built from the captured intent,
 * which loads the user's rank and the full list and sends the list request again on a pull to
 * refresh.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragmentTest;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D5: the study tab's statistics, its course lists by type, and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    private final BackendServer backend = TestHxlApplication.backend;

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theStudyTabShowsTodaysStudyTheCoursesByTypeAndTheRanking() throws Exception {
        TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5001");
        StudyRoutes.enrol(backend, "1", "SC5002");
        // Start and end times are built on today's date so the record counts toward today's study
        // day and today's minutes.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("userId", 1);
        record.addProperty("curriculumCode", "SC5001");
        record.addProperty("contentCode", "SC5001-1");
        // Start and end are ten minutes apart, matching the 600 studySeconds.
        record.addProperty("startDate", today + " 00:00:01");
        record.addProperty("endDate", today + " 00:10:01");
        record.addProperty("studySeconds", 600);
        record.addProperty("lastPlaySecond", 600);
        // The record is written straight into the backend's data rather than through a request, so
        // nothing is awaited for it.
        backend.data.getAsJsonArray("studyRecords").add(record);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyClassFragmentTest.studyCentre(main);
        TestHxlApplication.awaitCall("curriculum/studyCore/getMyStudyStatistics");
        // Three records requests are awaited so every course list has its data before the lists
        // are read.
        DiscussListFragmentTest.awaitCalls("curriculum/studyCore/getStudyRecords", 3);
        // 600 seconds show as 10 minutes and one study day, while the chapter count stays 0.
        assertEquals("10", text(main, R.id.txt_time));
        assertEquals("1", text(main, R.id.txt_study_day));
        assertEquals("0", text(main, R.id.txt_study_chapter));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyClassFragment) {
                StudyClassFragment list = (StudyClassFragment) f;
                // The type 0 list holds both enrolled courses; every other list holds one, and its
                // first row's curriculum category must equal the list's type.
                int expected = list.type == 0 ? 2 : 1;
                assertEquals(expected, list.dataList.size());
                if (list.type != 0) {
                    assertEquals(list.type, ((ClassRecorderBean) list.dataList.get(0)).getCurriculumCategory());
                }
            }
        }

        main.findViewById(R.id.txt_study_rank).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StudyRankActivity rank = Robolectric.buildActivity(StudyRankActivity.class, opened).setup().get();
        TestHxlApplication.awaitCall("curriculum/studyCore/getMyStudyRankingList");
        TestHxlApplication.awaitCall("curriculum/studyCore/getStudyRankingList");
        // The user's own rank and time come from the seeded ranking and the 600 seconds above; the
        // full list has three entries, headed by another user.
        assertEquals("3", rank.txtMyRank.getText().toString());
        assertEquals("0时10分", rank.txtMyTime.getText().toString());
        assertEquals("Student One", rank.txtRunkName.getText().toString());
        assertEquals(3, rank.rankList.size());
        assertEquals("Student Five", ((StudyRunkBean) rank.rankList.get(0)).getNickName());
        // A pull on the ranking screen must send the ranking list request again.
        ClockListActivityTest.pullToRefresh(rank.swipeRefreshLayout, "curriculum/studyCore/getStudyRankingList");
    }
}
