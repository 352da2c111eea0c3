/*
 * Opens the home of a medical-case activity for course C6001 and activity 6002 and tests two paths
 * from it. The first opens the last case in the latest feed and posts a 60-character comment from
 * its detail screen. It finds the comment in the backend data by its text, then gives the detail a
 * bean for another user's case that carries only a patient name. The second checks the header's
 * counts and that the ranking screen asks for source 1 and lists both students across its rank
 * fragments.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D9: the cases ranking of a medical-case activity, by cases written. */
@RunWith(RobolectricTestRunner.class)
public class MedicalHomeActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720×1280, with text measured as drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCaseFromTheFeedIsCommented() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MedicalHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6002");
        MedicalHomeActivity home = Robolectric.buildActivity(MedicalHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/getMhIndexList");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ClockListActivityTest.shown(home.latestFragment.recyclerView);
        // The last row that was laid out is clicked, not row 0. The detail it opens must be case
        // 6801, as checked below.
        int row = home.latestFragment.recyclerView.getChildCount() - 1;
        home.latestFragment.recyclerView.getChildAt(row).performClick();
        MedicalDetailActivity detail = Robolectric.buildActivity(MedicalDetailActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/get_details");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6801, detail.detailBean.getMedicalHistory().id);
        // A visible linWrite means the comment box is offered on this case.
        assertEquals(android.view.View.VISIBLE, detail.linWrite.getVisibility());
        // The full text is also the key used below to find the stored comment.
        String comment = "请问这个病例里用了哪些穴位，每个穴位按揉多长时间，力度如何掌握，病人第二天感觉怎么样，是否需要配合热敷或者拔罐一起治疗？"; // 60 characters
        detail.editDiscuss.setText(comment);
        // The send button is touched through the decor view instead of with performClick.
        FindFragmentTest.touch(detail.getWindow().getDecorView(), detail.findViewById(com.app.hongxinglin.R.id.txt_to_discuss));
        TestHxlApplication.awaitCall("activitys/medical/comment");
        // The stored comment row must carry the commenter's nickName.
        assertEquals("Student One", ClockListActivityTest.rows("medicalComments", "comment", comment)
                .get(0).get("nickName").getAsString());

        // another user's case without its history still lists the patient
        TestHxlApplication.backend.calls.clear();
        // The bean has isMy false and only patientInfo set, with no medical history.
        detail.showMedicalDetail(new com.google.gson.Gson().fromJson(
                "{\"isMy\":false,\"patientInfo\":{\"patientName\":\"Wang\"}}", MedicalDetailBean.class));
        TestHxlApplication.awaitCall("activitys/medical/getComment");
        TestHxlApplication.idle();
        String rowsShown = String.join("|", ClockListActivityTest.shown(detail.recyclerView));
        // Rows are joined with a pipe, so "|Wang " matches only a row that starts with "Wang " and
        // is not the first row. The row text is the assert message if it fails.
        assertTrue(rowsShown, rowsShown.contains("|Wang "));
    }

    @Test
    public void theRankCountsCasesWritten() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MedicalHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6002");
        MedicalHomeActivity home = Robolectric.buildActivity(MedicalHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        // Expected header: two people and two cases, with five spaces between, as the screen
        // formats it.
        assertEquals("2人参与     2个医案", home.txtPersonClock.getText().toString());
        ToClockActivityTest.click(home.txtClockRunk);
        MedicalRankActivity rank = Robolectric.buildActivity(MedicalRankActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/common/getRankings");
        TestHxlApplication.idle();
        // The rankings request must carry source 1.
        assertEquals("1", TestHxlApplication.backend.lastCall("activitys/common/getRankings").query.get("source"));
        String shown = "";
        // The rows of every ClockRankFragment are joined, so each student may appear in any tab.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClockRankFragment) {
                shown += ClockListActivityTest.shown(((ClockRankFragment) f).recyclerView);
            }
        }
        assertTrue(shown, shown.contains("Student Two") && shown.contains("Student One"));
    }
}
