/*
 * Exercises the clock-in home of activity 6001, code C6001, for a signed-in user. One test checks
 * that the certificate is refused with a message before any clock-in and that the ranking lists
 * another student. Another adds a clock-in by user 1 dated today. It then checks the home's button
 * text, that the personal list shows only that post, that edit and delete go through the post's
 * menu, and that the certificate now opens. The third test opens a feed post, comments on it,
 * likes the comment and opens the notice. ownPostMenu serves the edit and delete paths.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D6: the activity's home: certificate, rank, my clock-ins, comments on the feed, notices. */
@RunWith(RobolectricTestRunner.class)
public class ClockHomeActivityTest {

    @Test
    public void theCertificateWaitsForAClockInAndTheRankCountsThem() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClockHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6001");
        ClockHomeActivity home = Robolectric.buildActivity(ClockHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        // Tapping the second tab must move the pager to index 1.
        ToClockActivityTest.click(home.tab2);
        assertEquals(1, home.viewPager.getCurrentItem());
        ToClockActivityTest.click(home.txtMyCertificate);
        TestHxlApplication.awaitCall("activitys/common/getCreateImg");
        // With no clock-in yet, the certificate request still starts ClockShareActivity, but with
        // an errorMsg extra stating the one-day requirement.
        Intent refused = shadowOf(home).getNextStartedActivity();
        assertEquals(ClockShareActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("打卡1天后可领取证书", refused.getStringExtra("errorMsg"));

        ToClockActivityTest.click(home.txtClockRunk);
        ClockRankActivity rank = Robolectric.buildActivity(ClockRankActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/common/getRankings");
        TestHxlApplication.idle();
        boolean shown = false;
        // Looks at every attached ClockRankFragment, so the test passes if any of them shows
        // Student Two, and refreshes each to check that its refresh ends.
        for (androidx.fragment.app.Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClockRankFragment) {
                shown |= ClockListActivityTest.shown(((ClockRankFragment) f).recyclerView).contains("Student Two");
                ClockListActivityTest.pullToRefresh(((ClockRankFragment) f).swipeRefreshLayout, "activitys/common/getRankings");
            }
        }
        assertTrue(shown);
    }

    @Test
    public void onlyMyOwnClockInsAreListedAndEarnTheCertificate() throws Exception {
        TestHxlApplication.signIn();
        // deepCopy keeps punch 6201 untouched while the copy keeps its other fields; id, owner,
        // text and date then turn it into a clock-in by user 1.
        JsonObject punch = ClockListActivityTest.rows("punches", "id", "6201").get(0).deepCopy();
        punch.addProperty("id", 6202);
        punch.addProperty("userId", 1);
        punch.addProperty("logContent", "Neiguan calms the heart");
        // Today's date in yyyy-MM-dd form is what the home's "already clocked in today" text is
        // checked against below.
        punch.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        TestHxlApplication.backend.data.getAsJsonArray("punches").add(punch);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClockHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6001");
        ClockHomeActivity home = Robolectric.buildActivity(ClockHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        assertEquals("今日已打卡,明天再来吧", home.txtToClock.getText().toString());
        ToClockActivityTest.click(home.txtMyClock);
        ClockMyActivity my = Robolectric.buildActivity(ClockMyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getMyPunchLogCalendar");
        TestHxlApplication.awaitCall("activitys/punch/getMyPunchList");
        // The loading dialog must be closed once both calls have answered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ClockListActivityTest.shown(my.recyclerView).toString().contains("Neiguan calms the heart"));
        // The post the copy was taken from must not appear in the personal list.
        assertTrue(!ClockListActivityTest.shown(my.recyclerView).toString().contains("Hegu eases headaches"));
        // Edit from the personal list must open ToClockActivity prefilled with the post's text.
        ToClockActivity edit = Robolectric.buildActivity(ToClockActivity.class, ownPostMenu(my.recyclerView, R.id.tv_edit, my)).setup().get();
        assertEquals("Neiguan calms the heart", edit.editContent.getText().toString());
        TestHxlApplication.awaitCall("activitys/punch/getPunchList");
        // The same edit menu on the home feed must pass the post itself as a serializable extra,
        // checked by its id 6202.
        Intent fromFeed = ownPostMenu(home.latestFragment.recyclerView, R.id.tv_edit, home);
        assertEquals(6202, ((com.app.hongxinglin.mvp.model.entity.ClockDataListBean) fromFeed.getSerializableExtra("clockDataListBean")).getId());

        // With a clock-in now stored, the same request leads to ClockCertificateActivity instead
        // of the refusal seen in the first test.
        ToClockActivityTest.click(home.txtMyCertificate);
        TestHxlApplication.awaitCall("activitys/common/getCreateImg");
        Intent certificate = shadowOf(home).getNextStartedActivity();
        assertEquals(ClockCertificateActivity.class.getName(), certificate.getComponent().getClassName());
        Robolectric.buildActivity(ClockCertificateActivity.class, certificate).setup();
        // Delete opens a confirmation dialog; tapping its tv_content view confirms, and the
        // request must name post 6202.
        ownPostMenu(my.recyclerView, R.id.tv_delete, my);
        ToClockActivityTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        assertEquals("6202", TestHxlApplication.awaitCall("activitys/punch/deletePunch").query.get("id"));
    }

    /** Taps the "···" of one's own first post in the list, then the menu's item; returns the screen it starts. */
    private static Intent ownPostMenu(androidx.recyclerview.widget.RecyclerView list, int item, android.app.Activity host) throws Exception {
        // Lays the list out first so that row 0 exists before it is tapped.
        ClockListActivityTest.shown(list);
        // Assumes the caller's own post is the first row; its txt_info view opens the menu dialog.
        ToClockActivityTest.click(list.getChildAt(0).findViewById(R.id.txt_info));
        ToClockActivityTest.click(ShadowDialog.getLatestDialog().findViewById(item));
        // Returns null when the menu item starts no screen, as on the delete path, whose caller
        // ignores the result.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aClockInFromTheFeedIsCommented() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClockHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6001");
        ClockHomeActivity home = Robolectric.buildActivity(ClockHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getPunchList");
        // The loading dialog must be gone once the feed has answered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ClockListActivityTest.shown(home.latestFragment.recyclerView);
        home.latestFragment.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ClockDetailActivity.class.getName(), next.getComponent().getClassName());

        ClockDetailActivity detail = Robolectric.buildActivity(ClockDetailActivity.class, next).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getUserCommentList");
        detail.editDiscuss.setText("Useful, thank you");
        ToClockActivityTest.click(detail.findViewById(R.id.txt_to_discuss));
        TestHxlApplication.awaitCall("activitys/punch/userComment");
        // The stored comment must hold the typed text and the signed-in user's nickname.
        JsonObject c = ClockListActivityTest.rows("punchComments", "punchId", "6201").get(0);
        assertEquals("Useful, thank you", c.get("comment").getAsString());
        assertEquals("Student One", c.get("nickName").getAsString());
        TestHxlApplication.idle();
        assertTrue(ClockListActivityTest.shown(detail.recyclerView).toString().contains("Useful, thank you"));
        // Likes the first comment row; after another layout pass its like count must read 1.
        ToClockActivityTest.click(detail.recyclerView.getChildAt(0).findViewById(R.id.img_like));
        TestHxlApplication.awaitCall("activitys/punch/userGive");
        ClockListActivityTest.shown(detail.recyclerView);
        assertEquals("1", ((TextView) detail.recyclerView.getChildAt(0).findViewById(R.id.txt_like_count)).getText().toString());

        // The home's notice button opens the notice screen, whose title comes from the
        // getPunchNotice answer.
        ToClockActivityTest.click(home.findViewById(R.id.btn_notice));
        ClockNoticeActivity notice = Robolectric.buildActivity(ClockNoticeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getPunchNotice");
        assertEquals("Clock in before 22:00", notice.txtNoticeTitle.getText().toString());
    }
}
