/*
 * Drives the exam flow through each screen. openExam goes from the exam list, through the
 * introduction screen, to the question pages. takeExam builds on it: it taps one option on each
 * question page, confirms the submit dialog and builds the result screen. Each screen is built by
 * hand from the intent the previous screen started, and each step awaits the matching backend path
 * before it reads views. The tests can change the examSubjects data in the backend before opening.
 * They then check the widgets of each question, the score shown, the stored result row and where
 * the certificate button leads.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D7: an exam from the list, question by question, scored by the server against its pass mark. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

    /** Opens the exam list and starts the exam: its question pages. */
    static ExamDetailActivity openExam() throws Exception {
        // Sign-in comes before any screen is built, so the requests made while a screen is set up
        // are made as the signed-in user.
        TestHxlApplication.signIn();
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getExamList");
        // The loading dialog must be closed once the list response has come back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ClockListActivityTest.shown(list.recyclerView).contains("Meridian basics"));
        // Row 0 is taken to be the exam named above. The click only records the start intent,
        // which the next line reads.
        list.recyclerView.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so each next screen is
        // built by hand from the recorded intent and gets its extras from it.
        Intent open = shadowOf(list).getNextStartedActivity();
        ExamIntroduceActivity intro = Robolectric.buildActivity(ExamIntroduceActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getExamResult");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // click waits out the double-tap guard before tapping (see ToClockActivityTest.click).
        ToClockActivityTest.click(intro.findViewById(R.id.btn_start));
        Intent start = shadowOf(intro).getNextStartedActivity();
        ExamDetailActivity exam = Robolectric.buildActivity(ExamDetailActivity.class, start).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getExamSubject");
        // Run after the question request so the fragment manager holds the question pages before a
        // caller reads them.
        TestHxlApplication.idle();
        return exam;
    }

    /** Opens the exam list, starts the exam, picks one option per question, submits; the result screen. */
    static ExamResultActivity takeExam(int... options) throws Exception {
        ExamDetailActivity exam = openExam();
        // q walks through options in step with the fragments, so options needs one entry for each
        // question page, or the index runs past its end.
        int q = 0;
        // Every fragment is cast to ExamFragment, so the activity must hold only question pages,
        // and their order is taken as the question order.
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            ExamFragment question = (ExamFragment) f;
            RecyclerView choices = question.getView().findViewById(R.id.recyclerView);
            // The result is thrown away. The call is made so the option rows are present before
            // getChildAt picks one.
            ClockListActivityTest.shown(choices);
            choices.getChildAt(options[q++]).performClick();
            // Next is tapped after each answer. After the last page it leads to the submit step
            // awaited below.
            ToClockActivityTest.click(question.getView().findViewById(R.id.txt_next));
        }
        // The server time is fetched before the submit confirmation dialog appears. Its tv_content
        // view is the button that confirms.
        TestHxlApplication.awaitCall("common-server/systemTimer/getTimer");
        ToClockActivityTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        TestHxlApplication.awaitCall("activitys/exam/userSubmit");
        // The scored result opens as a new activity, and the result screen is built from its
        // intent.
        Intent result = shadowOf(exam).getNextStartedActivity();
        return Robolectric.buildActivity(ExamResultActivity.class, result).setup().get();
    }

    /**
     * Before opening, the second seeded question is changed to subjectTypes 3 with an image, which
     * the assertions treat as a fill-in with a picture, while page 0 stays a choice question. The
     * fixed screen size matters for the full-width check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720×1280
    public void aQuestionPlaysItsVideoFullScreenShowsItsPictureAndOnlyAFillInTakesATypedAnswer() throws Exception {
        JsonObject second = TestHxlApplication.backend.list("examSubjects").get(1);
        second.addProperty("subjectTypes", 3);
        second.addProperty("subjectImg", TestHxlApplication.backend.baseUrl() + "/images/exam-6312.png");
        ExamDetailActivity exam = openExam();
        ExamFragment choice = (ExamFragment) exam.getSupportFragmentManager().getFragments().get(0);
        ExamFragment fillIn = (ExamFragment) exam.getSupportFragmentManager().getFragments().get(1);
        assertFalse(choice.editAnswer.isShown());
        assertTrue(fillIn.editAnswer.isShown());
        assertTrue(fillIn.imgCover.isShown());
        // The play button is touched through the window's decor view instead of with performClick,
        // so it is reached as a finger would reach it.
        FindFragmentTest.touch(exam.getWindow().getDecorView(), choice.imgPlay);
        // The video signature request must carry the question's file id, and the player's model
        // must then hold the same id.
        assertEquals("file-6311", TestHxlApplication.awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
        assertEquals("file-6311", choice.superPlayerView.getPlayingModel().videoId.fileId);
        // The first changePlayMode goes full screen, where the player sits in frameVideo and fills
        // the screen width. The second brings it back as the third child (index 2) of
        // frameContent.
        choice.superPlayerView.changePlayMode();
        assertSame(choice.frameVideo, choice.superPlayerView.getParent());
        assertTrue(FindFragmentTest.fullWidthOnScreen(exam.getWindow().getDecorView(), choice.superPlayerView));
        choice.superPlayerView.changePlayMode();
        assertSame(choice.superPlayerView, choice.frameContent.getChildAt(2));
    }

    /**
     * Options 0 and 0 score 50 with one question counted. Since 0 and 1 score 100 in the next
     * test, option 0 on page 2 is the wrong one. With 50, the certificate lookup leads to
     * NoDataActivity.
     */
    @Test
    public void aFailedExamIsScoredAndGetsNoCertificate() throws Exception {
        ExamResultActivity result = takeExam(0, 0);
        assertEquals("50", result.txtGetNumber.getText().toString());
        assertEquals("1题", result.txtExamCountAnswer.getText().toString());
        ToClockActivityTest.click(result.txtMyCard);
        TestHxlApplication.awaitCall("curriculum/credential/getCertificateRecordByCount");
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(NoDataActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Options 0 then 1 answer both questions right. The result is 100 both on screen and in the
     * examResults row stored for user 1.
     */
    @Test
    public void aPassOpensTheCertificate() throws Exception {
        ExamResultActivity result = takeExam(0, 1);
        assertEquals("100", result.txtGetNumber.getText().toString());
        JsonObject stored = ClockListActivityTest.rows("examResults", "userId", "1").get(0);
        assertEquals(100, stored.get("examFraction").getAsInt());
        ToClockActivityTest.click(result.txtMyCard);
        TestHxlApplication.awaitCall("curriculum/credential/getCertificateRecordByCount");
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ClockCertificateActivity.class.getName(), next.getComponent().getClassName());
        // The certificate image URL passed in imgUrl must point under /certificates/.
        assertTrue(next.getStringExtra("imgUrl").contains("/certificates/"));

        // the list counts those who took the exam; the certificate row shows the day it came
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getExamList");
        assertTrue(ClockListActivityTest.shown(list.recyclerView).contains("2人参加考试"));
        // The certificate screen is opened directly with certificateCount 1 instead of through the
        // result screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCertificateActivity.class).putExtra("certificateCount", 1);
        MyCertificateActivity certificates = Robolectric.buildActivity(MyCertificateActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("curriculum/credential/getCertificateRecordList");
        TestHxlApplication.idle();
        // The date is formatted with the JVM's default zone and locale. The row text must contain
        // this date followed by 参加考试.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        boolean dated = false;
        // Only fragments with certificateType 1 are checked. dated keeps the last one's result and
        // stays false if there is none, so the assert then fails.
        for (Fragment f : certificates.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCertificateFragment && ((MyCertificateFragment) f).certificateType == 1) {
                dated = ClockListActivityTest.shown(((MyCertificateFragment) f).recyclerView).contains(today + "参加考试");
            }
        }
        assertTrue(dated);
    }
}
