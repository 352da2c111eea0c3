/*
 * Opens the coupon screen, whose tabs are CouponFragments told apart by couponType, and checks how
 * the fetched coupons are split across the tabs. It then follows a usable coupon to the courses it
 * applies to, and one of those courses to its detail page. tab finds a tab's fragment among those
 * held by the fragment manager.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    /**
     * Returns the first attached CouponFragment whose couponType equals type, and fails if none
     * has been attached.
     */
    private static CouponFragment tab(MyCouponActivity coupons, int type) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment && ((CouponFragment) f).couponType == type) {
                return (CouponFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void couponsAreListedByStatusAndShowTheCoursesTheyApplyTo() throws Exception {
        TestHxlApplication.signIn();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        awaitCall("order/coupon/getCouponList");
        idle();
        // Tab 0 holds two coupons, while tabs 1 and 2 each start with the used coupon and the
        // expired coupon respectively.
        assertEquals(2, tab(coupons, 0).items.size());
        assertEquals("5 off, used", ((MyCouponBean.DataBean) tab(coupons, 1).items.get(0)).getCouponName());
        assertEquals("20 off 50, expired", ((MyCouponBean.DataBean) tab(coupons, 2).items.get(0)).getCouponName());

        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        // Tapping the first coupon on tab 0 starts CouponDetailActivity, which then asks for
        // courses by that coupon's id, 4201.
        MyOrderActivityTest.row(tab(coupons, 0).recyclerView, 0).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next).setup().get();
        assertEquals("4201", awaitCall("order/coupon/getCurrBycouponId").query.get("couponId"));
        assertEquals(1, detail.dataList.size());
        assertEquals("C4001", ((CurriculumInfosBean) detail.dataList.get(0)).getCurriculumCode());

        // A second wait, so that the next tap also gets past the 500 ms guard between taps.
        Thread.sleep(500);
        MyOrderActivityTest.row(detail.binding.recyclerView, 0).performClick();
        // The course screen is started through the application context, so its intent is read from
        // the application's shadow rather than the detail activity's.
        ColumnDetailActivity course = Robolectric.buildActivity(ColumnDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        awaitCall("curriculum/curriculum/getCurriculumDetail");
        assertEquals("Pulse reading", course.columnHeaderFragment.binding.tvTitleName.getText().toString());
    }
}
