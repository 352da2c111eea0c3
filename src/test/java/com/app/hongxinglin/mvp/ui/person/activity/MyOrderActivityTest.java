/*
 * Exercises the order tabs and the actions reachable from them: listing orders by status, opening
 * and paying an order, cancelling an unpaid one, and tracking and confirming a shipped one. Before
 * each test, user 1 signs in and the first backend order is set to status 2, so tab 3 has one
 * order. The assertions use these statuses: 0 unpaid, 2 shipped, 5 after receipt is confirmed and
 * 6 after cancelling. open builds the screen on a given tab and waits for the order list, tab
 * finds a tab's fragment, and row lays out a list and returns one of its rows.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.view.MyPopuWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void signIn() {
        TestHxlApplication.signIn();
        backend.list("orders").get(0).addProperty("orderStatus", 2); // order 4001 paid (by the test) and shipped
    }

    /** The order list of one tab (0 all, 1 unpaid, 2 to ship, 3 to receive, 4 done). */
    private static OrderFragment tab(MyOrderActivity orders, int type) {
        // Returns the first attached OrderFragment with that type, and fails if none has been
        // attached.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && ((OrderFragment) f).type == type) {
                return (OrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static View row(RecyclerView list, int i) {
        // getChildAt returns null until the list is measured and laid out, so row does both before
        // reading the child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(i);
    }

    private static MyOrderActivity open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("type", type);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        awaitCall("order/order/getOrderList");
        // idle lets the queued main-looper work run before the tabs are read.
        idle();
        return orders;
    }

    @Test
    public void ordersAreListedByTabAndOpenTheirDetail() throws Exception {
        MyOrderActivity orders = open(0);
        // Three orders in all: the unpaid one on tab 1, the shipped one on tab 3, and none on the
        // done tab.
        assertEquals(3, tab(orders, 0).orderList.size());
        assertEquals(1, tab(orders, 1).orderList.size());
        assertEquals(1, tab(orders, 3).orderList.size());
        assertEquals(0, tab(orders, 4).orderList.size());
        // a row that showed the unpaid order's 取消, reused for the shipped one, reads 查看物流
        RecyclerView all = tab(orders, 0).recyclerView;
        // Positions are found by status rather than assumed, so the check holds whatever order the
        // list uses; a status that is missing leaves -1.
        int shipped = -1, unpaid = -1;
        for (int i = 0; i < tab(orders, 0).orderList.size(); i++) {
            Object order = tab(orders, 0).orderList.get(i);
            if (order instanceof OrderBean && ((OrderBean) order).getOrderStatus() == 2) shipped = i;
            if (order instanceof OrderBean && ((OrderBean) order).getOrderStatus() == 0) unpaid = i;
        }
        // Binding one holder first to the unpaid order and then to the shipped one mimics
        // recycling, and the button must not keep the label from the first bind.
        RecyclerView.ViewHolder reused = all.getAdapter().createViewHolder(all, all.getAdapter().getItemViewType(unpaid));
        all.getAdapter().bindViewHolder(reused, unpaid);
        all.getAdapter().bindViewHolder(reused, shipped);
        assertEquals(orders.getString(R.string.logistics),
                ((TextView) reused.itemView.findViewById(R.id.btn_logistics)).getText().toString());

        // The only unpaid order, NO4003, is row 0 of tab 1.
        row(tab(orders, 1).recyclerView, 0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals("NO4003", detail.getStringExtra("orderNo"));
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        awaitCall("order/order/getOrderDetail");
        assertEquals("￥49.0", screen.txtPrice.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_pay).getVisibility());

        // paying launches the WeChat mini-program; back in the app the order is checked again
        screen.txtPay.performClick();
        // The payment is only requested here and never completed, so the later check reports
        // failure and the order stays at status 0.
        awaitCall("order/order/payOrder");
        // Clearing the calls lets the awaitCall below match only the detail reload triggered from
        // the popup.
        backend.calls.clear();
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        // Tapping tv_content on the popup shown by the pay step triggers the order check.
        MyPopuWindow.getInstance().popupWindow.getContentView().findViewById(R.id.tv_content).performClick();
        awaitCall("order/order/getOrderDetail");
        assertTrue(ShadowToast.showedToast("订单支付失败"));
        assertEquals(0, backend.list("orders").get(2).get("orderStatus").getAsInt());
    }

    @Test
    public void anUnpaidOrderIsCancelledAndAShippedOneConfirmed() throws Exception {
        MyOrderActivity orders = open(1);
        // On an unpaid row, the btn_logistics view acts as the cancel button.
        row(tab(orders, 1).recyclerView, 0).findViewById(R.id.btn_logistics).performClick();
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).performClick();
        awaitCall("order/order/cancelOrder");
        assertTrue(ShadowToast.showedToast("取消成功"));
        // Cancelling sets that order's status to 6.
        assertEquals(6, backend.list("orders").get(2).get("orderStatus").getAsInt());

        MyOrderActivity shipped = open(3);
        TextView logistics = row(tab(shipped, 3).recyclerView, 0).findViewById(R.id.btn_logistics);
        assertEquals(shipped.getString(R.string.logistics), logistics.getText().toString());
        // The logistics button is reached by touching it through the window's decor view rather
        // than by calling performClick.
        FindFragmentTest.touch(shipped.getWindow().getDecorView(), logistics);
        Intent trace = FindFragmentTest.nextScreen();
        assertEquals(LogisticsActivity.class.getName(), trace.getComponent().getClassName());
        assertEquals("NO4001", trace.getStringExtra("orderNo"));

        // Uses the first screen, orders, whose tab 3 still holds the shipped order; btn_sure asks
        // the user to confirm receipt.
        row(tab(orders, 3).recyclerView, 0).findViewById(R.id.btn_sure).performClick();
        Thread.sleep(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).performClick();
        awaitCall("order/order/confirmReceiving");
        assertTrue(ShadowToast.showedToast("收货成功"));
        // Confirming receipt moves order 0 from status 2 to 5.
        assertEquals(5, backend.list("orders").get(0).get("orderStatus").getAsInt());
    }
}
