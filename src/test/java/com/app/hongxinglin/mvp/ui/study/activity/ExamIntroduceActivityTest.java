/*
 * Checks the exam ranking. The stored user info is set to id 1 with a nickname, the intro for exam
 * 6301 is opened, and its sort row starts ExamRankActivity. The ranking request must carry source
 * 2, the user's own rank must show the no-ranking text, and another student must be listed.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;

import app.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D7: an exam's ranking, by the best scores the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ExamIntroduceActivityTest {

    @Test
    public void theRankListsBestScores() throws Exception {
        TestHxlApplication.signIn();
        PersonInfo me = new PersonInfo();
        me.id = 1;
        me.nickName = "Student One";
        // Saves a local user with id 1 and the nickname used in the backend rows, beside the
        // sign-in token.
        PrefsManager.getInstance().setUserInfo(me);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExamIntroduceActivity.class)
                .putExtra("currCode", "C6001").putExtra("examId", 6301);
        ExamIntroduceActivity intro = Robolectric.buildActivity(ExamIntroduceActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getExamResult");
        ToClockActivityTest.click(intro.findViewById(R.id.lin_sort));
        ExamRankActivity rank = Robolectric.buildActivity(ExamRankActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/common/getRankings");
        // lastCall reads the query of the latest rankings request, which must carry source 2.
        assertEquals("2", TestHxlApplication.backend.lastCall("activitys/common/getRankings").query.get("source"));
        // The user's own rank row must show the no-ranking text even though another student is
        // listed below.
        assertEquals("暂无排名", rank.txtMyRank.getText().toString());
        assertTrue(ClockListActivityTest.shown(rank.recyclerView).toString().contains("Student Two"));
    }
}
