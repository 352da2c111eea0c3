/*
 * Checks that the after-sale list requests orders with status 8 and shows the single fixture
 * order. Tapping that order must open a detail screen, built from the recorded intent, whose
 * status reads as a completed refund.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleActivityTest {

    @Test
    public void anAfterSaleOrderOpensItsRefundDetail() throws Exception {
        TestHxlApplication.signIn();
        AfterSaleActivity list = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        assertEquals("8", awaitCall("order/order/getOrderList").query.get("status"));
        assertEquals(1, list.orderList.size());

        // The order list test's row helper returns the bound row view, so the click goes through
        // the item's own listener.
        MyOrderActivityTest.row(list.recyclerView, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, next).setup().get();
        awaitCall("order/order/getOrderDetail");
        assertEquals("退款成功", detail.txtStatus.getText().toString());
    }
}
