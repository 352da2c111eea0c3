/*
 * Exercises the course page from the fake backend. It covers the header, price and tabs, the trial
 * lesson against locked lessons, the catalogue, clock-in, case and exam tabs after sign-up, and
 * the introduction with its reviews, including writing a new one. It also covers sharing to WeChat
 * and a hidden course closing its page. The open helper resets screens and recorded calls, signs
 * in, starts the page as rows do, and waits for the detail call. Tests that need a sign-up or a
 * changed course edit backend.data before calling open.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.ui.course.navigation.CourseNavigator;

import backend.StudyRoutes;

import com.jess.arms.integration.AppManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the course the way item rows do (CourseNavigator.openColumn, which starts it from the
     * top screen AppManager knows: screens left over from earlier tests are dropped first).
     */
    public static ColumnDetailActivity open(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppManager.getAppManager().killAll();
        // Clearing the calls lets the detail call awaited below, and the lastCall checks in the
        // tests, refer to this opening only.
        TestHxlApplication.backend.calls.clear();
        TestHxlApplication.signIn();
        CourseNavigator.INSTANCE.openColumn(app, 1, code);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ColumnDetailActivity page = Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");
        TestHxlApplication.idle();
        return page;
    }

    /** Taps the content row at the position in the catalogue tab; returns the screen it started. */
    private static Intent tapContent(ColumnListFragment list, int position) throws Exception {
        // texts is called first and its result is dropped. findViewHolderForAdapterPosition only
        // finds holders for rows that are laid out.
        TeacherActivityTest.texts(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linList).performClick();
        TestHxlApplication.idle();
        // This returns null when the tap started no screen, which the tests use to show that a
        // locked row stayed shut.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCourseOpensWithItsHeaderPriceAndTabs() throws Exception {
        ColumnDetailActivity page = open("C3001");

        assertEquals("C3001", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumDetail").query.get("curriculumCode"));
        assertEquals("Needling basics", page.columnHeaderFragment.binding.tvTitleName.getText().toString());
        // The price is shown with a currency sign and one decimal, "￥199.0". Without a sign-up the
        // pager has three tabs.
        assertEquals("￥199.0", page.binding.tvNowPrice.getText().toString());
        assertEquals(app.getString(R.string.to_favor), page.binding.llTitle.txtLike.getText().toString());
        assertEquals(3, page.pagerAdapter.getCount());
        assertTrue(TeacherActivityTest.texts(page.columnSuggestFragment.recyclerView).contains("课程介绍"));
        List<String> catalogue = TeacherActivityTest.texts(page.columnListFragment.recyclerView);
        assertTrue(catalogue.toString(), catalogue.containsAll(List.of("Lesson 1: holding the needle", "Lesson 2: depth and angle")));
        assertEquals("C3001", TestHxlApplication.backend.lastCall("curriculum/curriculum/evaluateMessageList").query.get("curriculumCode"));
        assertEquals("C3001", TestHxlApplication.backend.lastCall("order/coupon/getMaxCouponAmount").query.get("courseCode"));
    }

    @Test
    public void withoutSignUpOnlyTheTrialOpensAndAfterItALockedLessonStaysShut() throws Exception {
        ColumnDetailActivity page = open("C3001");
        // Before sign-up, row 1 starts nothing and shows the sign-up toast, while row 0 (the
        // trial) opens the video screen.
        assertNull(tapContent(page.columnListFragment, 1));
        assertEquals("请先报名课程", ShadowToast.getTextOfLatestToast());
        Intent trial = tapContent(page.columnListFragment, 0);
        assertEquals(ColumnVideoDetailActivity.class.getName(), trial.getComponent().getClassName());
        ColumnVideoDetailActivity video = Robolectric.buildActivity(ColumnVideoDetailActivity.class, trial).setup().get();
        // The video screen asks for a play signature with the lesson's file id, "vod-3001".
        assertEquals("vod-3001", TestHxlApplication.awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
        FindFragmentTest.layout(video);
        assertTrue(video.binding.superPlayerView.getHeight() > 0);

        JsonObject sign = new JsonObject();
        sign.addProperty("userId", "1");
        sign.addProperty("curriculumCode", "C3001");
        // JsonObject.add replaces any existing signUps member, so only this one sign-up record is
        // present.
        TestHxlApplication.backend.data.add("signUps", new com.google.gson.JsonArray());
        TestHxlApplication.backend.data.getAsJsonArray("signUps").add(sign);
        page = open("C3001");
        // Once signed up the page has four tabs. Row 1 still stays shut, now with the toast saying
        // its unlock time has not come.
        assertEquals(4, page.pagerAdapter.getCount());
        assertNull(tapContent(page.columnListFragment, 1));
        assertEquals("未到解锁时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedUpCourseFillsItsCatalogueClockInCaseAndExamTabs() throws Exception {
        // The enrolment is set up before open so the page loads as signed up and fetches the
        // clock-in, case and exam tabs.
        StudyRoutes.enrol(TestHxlApplication.backend, "1", "C6001");
        ColumnDetailActivity page = open("C6001");
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getPunchActivityDetail");
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getMedicalActivityDetail");
        TestHxlApplication.awaitCall("activitys/exam/currDetailsInExam");
        assertTrue(TeacherActivityTest.texts(page.columnListFragment.recyclerView).contains("Lesson 1: the lung meridian"));
        assertTrue(TeacherActivityTest.texts(page.clockListFragment.getView()).contains("21 days of meridian notes"));
        assertTrue(TeacherActivityTest.texts(page.medicalListFragment.getView()).contains("Case notes of the month"));
        assertTrue(TeacherActivityTest.texts(page.examListFragment.getView()).contains("Meridian basics"));
        // For each tab button, the click must check the button and move the pager to the fragment
        // that belongs to that tab.
        for (int tab : new int[]{R.id.rb_clock, R.id.rb_catalog}) {
            android.widget.RadioButton button = page.findViewById(tab);
            button.performClick();
            TestHxlApplication.idle();
            assertTrue(button.isChecked());
            assertEquals(tab == R.id.rb_clock ? page.clockListFragment : page.columnListFragment,
                    page.pagerAdapter.getItem(page.binding.viewPager.getCurrentItem()));
        }
        androidx.recyclerview.widget.RecyclerView catalogue = page.columnListFragment.recyclerView;
        TeacherActivityTest.texts(catalogue);
        // The discuss area of the last catalogue row opens the course introduction.
        FindFragmentTest.click(catalogue.findViewHolderForAdapterPosition(catalogue.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.rl_discuss));
        assertEquals(ColumnIntroduceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIntroductionOpensFromTheHeaderWithTheCoursesTextAndReviews() throws Exception {
        // The review row is deep-copied so the row it came from stays as it was, and the copy is
        // attached to C3001.
        JsonObject review = com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest.rows("courseMessages", "dataType", "1").get(0).deepCopy();
        review.addProperty("curriculumCode", "C3001");
        TestHxlApplication.backend.data.getAsJsonArray("courseMessages").add(review);
        ColumnDetailActivity page = open("C3001");
        // The calls are cleared and a tap is allowed before the header link is tapped, so the
        // detail call awaited next belongs to the introduction.
        TestHxlApplication.backend.calls.clear();
        TestHxlApplication.allowTap();
        page.columnHeaderFragment.binding.tvFindSuggest.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ColumnIntroduceActivity intro = Robolectric.buildActivity(ColumnIntroduceActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");

        ColumnHeaderFragment header = (ColumnHeaderFragment) intro.getSupportFragmentManager().findFragmentById(R.id.fragment_column_header);
        assertEquals("Needling basics", header.binding.tvTitleName.getText().toString());
        assertEquals("C3001", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumDetail").query.get("curriculumCode"));
        ViewPager pages = intro.findViewById(R.id.viewPager);
        // The introduction has two pages, the course text and the reviews, and starts on the
        // first.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        TestHxlApplication.awaitCall("curriculum/curriculum/evaluateMessageList");
        List<String> intro0 = TeacherActivityTest.texts(((ColumnSuggestFragment) ((ColumnFragmentPagerAdapter) pages.getAdapter()).getItem(0)).recyclerView);
        assertTrue(intro0.toString(), intro0.contains("课程介绍"));
        List<String> reviews = TeacherActivityTest.texts(((DiscussListFragment) ((ColumnFragmentPagerAdapter) pages.getAdapter()).getItem(1)).recyclerView);
        assertTrue(reviews.toString(), reviews.contains("Clear lessons, good pace."));

        // 确定 after a review returns to the introduction, which shows 已评价 and the review
        StudyRoutes.enrol(TestHxlApplication.backend, "1", "C3001");
        FindFragmentTest.click(intro.findViewById(R.id.text_to_discuss));
        // The review form is started for a result. Its result code is handed back by hand below,
        // which makes the introduction reload its reviews and mark itself as reviewed.
        Intent toReview = shadowOf(intro).getNextStartedActivityForResult().intent;
        DiscussActivity form = Robolectric.buildActivity(DiscussActivity.class, toReview).setup().get();
        ((android.widget.EditText) form.findViewById(R.id.edit_discuss)).setText("Steady hands now.");
        FindFragmentTest.click(form.findViewById(R.id.txt_ok));
        TestHxlApplication.awaitCall("curriculum/curriculum/evaluate");
        TestHxlApplication.backend.calls.clear();
        // This confirms the dialog shown after the review was sent, which finishes the form.
        FindFragmentTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        assertTrue(form.isFinishing());
        shadowOf(intro).receiveResult(toReview, shadowOf(form).getResultCode(), null);
        TestHxlApplication.awaitCall("curriculum/curriculum/evaluateMessageList");
        assertEquals(app.getString(R.string.discuss_done), ((android.widget.TextView) intro.findViewById(R.id.text_to_discuss)).getText().toString());
        reviews = TeacherActivityTest.texts(((DiscussListFragment) ((ColumnFragmentPagerAdapter) pages.getAdapter()).getItem(1)).recyclerView);
        assertTrue(reviews.toString(), reviews.contains("Steady hands now."));
    }

    @Test
    public void theShareSheetHandsTheCourseToWeChatForAFriendOrTheMoments() throws Exception {
        ColumnDetailActivity page = open("C3001");
        // Scene 0 shares to a friend and scene 1 to the moments, and each share must carry its
        // scene number.
        for (int scene = 0; scene < 2; scene++) {
            FindFragmentTest.click(page.binding.llTitle.txtShare);
            FindFragmentTest.click(ShadowDialog.getLatestDialog().findViewById(scene == 0 ? R.id.tv_wechat : R.id.tv_wechat_moments));
            Intent toWeChat = null;
            // The share intent may start only after a delay, so it is polled every 50 ms, up to
            // 100 times.
            for (int i = 0; i < 100 && toWeChat == null; i++) {
                Thread.sleep(50);
                toWeChat = shadowOf(app).getNextStartedActivity();
            }
            // The shared page address must end with the course's special-details path for C3001.
            assertTrue(toWeChat.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("/specialDetails?code=C3001"));
            assertEquals(scene, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        }
    }

    @Test
    public void aHiddenCourseClosesItsPage() throws Exception {
        // The first curriculum in the fixture gets showStatus 5. The test relies on that being
        // C3001, whose page must close with the hidden-course toast.
        TestHxlApplication.backend.data.getAsJsonArray("curriculums").get(0).getAsJsonObject().addProperty("showStatus", 5);
        ColumnDetailActivity page = open("C3001");
        assertTrue(page.isFinishing());
        assertEquals(app.getString(R.string.course_is_hidden), ShadowToast.getTextOfLatestToast());
    }
}
