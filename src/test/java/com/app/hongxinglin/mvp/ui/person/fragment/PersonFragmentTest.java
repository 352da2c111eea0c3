/*
 * Checks the Me tab. openMe signs in, builds MainActivity, selects the fourth tab, waits for the
 * tool-count and profile calls, and returns the PersonFragment found among the activity's
 * fragments; other test classes reuse it. The tests check that the name and counters match backend
 * rows. They check that opening and refreshing the notice list hides the unread badge and that a
 * notice opens its course. They also check that both share targets close the dialog without an
 * uncaught exception.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivityTest;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NotifyListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /** Opens the Me tab of the home screen. */
    public static PersonFragment openMe() throws InterruptedException {
        TestHxlApplication.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_4));
        // Both loads must have answered before callers read the fragment's views.
        awaitCall("user/persion/getMyToolNumber");
        awaitCall("user/user/getUserById");
        // get() throws if no PersonFragment is attached, so a missing tab fails here instead of
        // returning null.
        return (PersonFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonFragment).findFirst().get();
    }

    @Test
    public void theProfileAndCountersComeFromTheUsersRows() throws InterruptedException {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("userId", "1");
        // Replaces the coupons collection with a single row for user 1, so the counter must read
        // exactly 1.
        TestHxlApplication.backend.data.add("coupons", new com.google.gson.JsonArray());
        TestHxlApplication.backend.data.getAsJsonArray("coupons").add(coupon);
        PersonFragment me = openMe();
        assertEquals("Student One", me.txtName.getText().toString());
        assertEquals("1", me.txtCouponCount.getText().toString());
        // The expected certificate count is computed from the backend rows for user 1 rather than
        // written out.
        long certificates = TestHxlApplication.backend.list("certificates").stream()
                .filter(c -> c.get("userId").getAsString().equals("1")).count();
        assertEquals(String.valueOf(certificates), me.txtZhengshuCount.getText().toString());
        assertEquals(View.VISIBLE, me.txtInfoCount.getVisibility());
        click(me.getView().findViewById(R.id.ll_medal_card));
        com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity cards = Robolectric.buildActivity(
                com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity.class, nextScreen()).setup().get();
        awaitCall("curriculum/credential/getCertificateRecordList");
        // The medal card counter on the Me tab must equal the number of items the card screen
        // loaded.
        assertEquals(String.valueOf(cards.items.size()), me.tvMedalCard.getText().toString());
    }

    @Test
    public void readingTheNewsClearsTheBadge() throws InterruptedException {
        PersonFragment me = openMe();
        click(me.getView().findViewById(R.id.frameLayout));
        Intent bell = nextScreen();
        assertEquals(NotifyListActivity.class.getName(), bell.getComponent().getClassName());
        NotifyListActivity news = Robolectric.buildActivity(NotifyListActivity.class, bell).setup().get();
        awaitCall("user/persion/getNewsList");
        // The fixture is expected to hold exactly two notices, the first being the tool-expiry
        // reminder.
        assertEquals(2, news.items.size());
        assertEquals("工具到期提醒", ((com.app.hongxinglin.mvp.model.entity.NotifyBean) news.items.get(0)).getTitle());
        com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest.pullToRefresh(news.findViewById(R.id.swipeRefreshLayout), "user/persion/getNewsList");
        // Idles at most ten times and stops once the badge is hidden, so a badge that updates a
        // few passes late still passes while one never hidden fails the next assertion.
        for (int i = 0; i < 10 && me.txtInfoCount.getVisibility() == View.VISIBLE; i++) {
            TestHxlApplication.idle();
        }
        assertEquals(View.GONE, me.txtInfoCount.getVisibility());

        click(ClassifyActivityTest.shown(news.recyclerView, 1)); // 课程上新 opens its course
        assertEquals("C2200", nextScreen().getStringExtra("id"));
    }

    @Test
    public void sharingHandsTheHomePageToWeChatWithoutFailing() throws Exception {
        PersonFragment me = openMe();
        java.util.List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Exceptions on background threads never reach JUnit, so they are collected here to assert
        // afterwards that none happened.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> failures.add(e));
        try {
            for (int id : new int[]{R.id.tv_wechat, R.id.tv_wechat_moments}) {
                click(me.getView().findViewById(R.id.lin_share));
                android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                click(share.findViewById(id));
                assertEquals(false, share.isShowing());
            }
            // Gives background share work one second to fail before the handler is removed.
            Thread.sleep(1000);
        } finally {
            // Removed in finally so that a failing assertion does not leave the handler installed
            // for later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        // Comparing the string form puts any caught exceptions into the failure message.
        assertEquals("[]", failures.toString());
    }
}
