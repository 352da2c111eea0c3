/*
 * Robolectric tests of buying a course. A paid course goes from the course page through the pay
 * screen, an address pick and an order, ending on a success screen or an order-detail screen. A
 * free course is signed up at once. The framework does not start the screens here: each test takes
 * the intent the previous screen started and builds the next activity from it by hand. After each
 * step the test waits for the named backend path with awaitCall and then reads what the fake
 * backend stored.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.util.PrefsManager;

import java.util.List;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Runs before each test, so each one starts signed in with a stored profile whose address id
     * is 4501. The order is later expected to carry that same id.
     */
    @Before
    public void signIn() {
        TestHxlApplication.signIn();
        PersonInfo me = new PersonInfo();
        me.id = 1;
        me.phone = "13800000001";
        me.userAddress = new MyAddressBean();
        me.userAddress.setId(4501);
        PrefsManager.getInstance().setUserInfo(me);
    }

    /** Opens the course and taps "sign up"; returns the screen. */
    static ColumnDetailActivity openAndSignUp(String code) throws Exception {
        // Clears the recorded calls so the wait below matches a request made by this screen. This
        // matters because one test opens a course twice.
        backend.calls.clear();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ColumnDetailActivity.class)
                .putExtra("id", code).putExtra("type", 1);
        ColumnDetailActivity detail = Robolectric.buildActivity(ColumnDetailActivity.class, open).setup().get();
        awaitCall("curriculum/curriculum/getCurriculumDetail");
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        // The sign-up button is reached through the screen's view binding. What follows depends on
        // the course: C4001 and C3001 go on to an order check, while C4002 is signed up at once.
        detail.binding.tvSignUp.performClick();
        idle();
        return detail;
    }

    /** From the course to the order: pay screen, address, "pay"; returns the pay screen. */
    private PayActivity orderCourse4001() throws Exception {
        ColumnDetailActivity detail = openAndSignUp("C4001");
        awaitCall("order/order/checkOrderExist");
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
        // The pay screen is built from the intent the course screen started, so it receives the
        // extras that screen put in.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        awaitCall("order/order/getUserCoupons");
        TextView total = pay.findViewById(R.id.txt_price_all);
        assertEquals("￥169.0", total.getText().toString()); // 199 less the best coupon, 30 off 100

        Thread.sleep(500);
        pay.findViewById(R.id.txt_pay).performClick();
        idle();
        // No address is chosen yet, so the first pay tap must show a toast and send no order
        // request.
        assertTrue(ShadowToast.showedToast("请填写收货地址"));
        assertNull(backend.lastCall("order/order/genderOrder"));

        // the address row opens the address list in select mode; a tap on a row brings it back
        Thread.sleep(500);
        pay.findViewById(R.id.rl_address).performClick();
        Intent toList = shadowOf(pay).getNextStartedActivity();
        // The address list is built from the intent the pay screen started, so it opens in the
        // mode that intent asks for.
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, toList).setup().get();
        awaitCall("user/persion/getMyAddress");
        // Lays the list out by hand so its first row exists as a child view that can be clicked;
        // before layout the RecyclerView has no children.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        list.recyclerView.getChildAt(0).performClick();
        // Hands the list's result intent back to the pay screen by hand, because these activities
        // were built separately and no result is delivered between them.
        shadowOf(pay).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("13800000001", ((TextView) pay.findViewById(R.id.txt_receiver_phone)).getText().toString());
        Thread.sleep(500);
        pay.findViewById(R.id.txt_pay).performClick();
        awaitCall("order/order/genderOrder");
        JsonObject order = lastOrder();
        // The order carries 169.0, which is 199 less the 30 coupon. It also carries coupon 4201,
        // the profile's address id 4501, and status 0 because it is not yet paid.
        assertEquals(169.0, order.get("orderPrice").getAsDouble(), 0.001);
        assertEquals(4201, order.get("couponId").getAsInt());
        assertEquals(4501, order.get("addressId").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
        return pay;
    }

    /**
     * Returns the order the backend stored most recently. It expects at least one order; an empty
     * list makes get throw IndexOutOfBoundsException.
     */
    private static JsonObject lastOrder() {
        java.util.List<JsonObject> orders = backend.list("orders");
        return orders.get(orders.size() - 1);
    }

    /**
     * Taps the content view of the shared MyPopuWindow popup, which the pay tap has shown, then
     * waits for the order-detail request that the tap sends.
     */
    private static void tapPaidInThePopup() throws Exception {
        Thread.sleep(500);
        MyPopuWindow.getInstance().popupWindow.getContentView().findViewById(R.id.tv_content).performClick();
        awaitCall("order/order/getOrderDetail");
    }

    @Test
    public void aCourseBoughtWithACouponIsPaidThroughTheMiniProgram() throws Exception {
        PayActivity pay = orderCourse4001();
        // the payment happens in the WeChat mini-program; here the test marks the order paid
        lastOrder().addProperty("orderStatus", 1);
        tapPaidInThePopup();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The price extra is the order's 169.0 written as a string.
        assertEquals("169.0", next.getStringExtra("payPrice"));
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        assertEquals(android.view.View.GONE, done.txtInfo.getVisibility()); // no form to fill in
        Thread.sleep(500);
        done.txtOk.performClick();
        idle();
        assertTrue(done.isFinishing());
        // The coupon applied to the order now has status 1.
        assertEquals(1, backend.list("coupons").get(0).get("status").getAsInt());
    }

    @Test
    public void anUnpaidOrderStaysUnpaidAndBlocksASecondPurchase() throws Exception {
        ColumnDetailActivity detail = openAndSignUp("C3001"); // a shop's course, nothing to ship
        awaitCall("order/order/checkOrderExist");
        // Unlike C4001, this course has no address step, so the first pay tap goes straight to an
        // order.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        awaitCall("order/order/getUserCoupons");
        assertEquals("￥189.0", ((TextView) pay.findViewById(R.id.txt_price_all)).getText().toString());
        Thread.sleep(500);
        pay.findViewById(R.id.txt_pay).performClick();
        awaitCall("order/order/genderOrder");
        // The order is not marked paid here. The popup tap therefore leads to order detail instead
        // of the success screen, and the status stays 0.
        tapPaidInThePopup();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, lastOrder().get("orderStatus").getAsInt());

        // A second sign-up for the same course finds the unpaid order during the order check and
        // starts no screen.
        ColumnDetailActivity again = openAndSignUp("C3001");
        awaitCall("order/order/checkOrderExist");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aFreeCourseIsSignedUpWithoutPayment() throws Exception {
        // C4002 triggers a direct userSignUp call and no order.
        ColumnDetailActivity detail = openAndSignUp("C4002");
        awaitCall("curriculum/curriculum/userSignUp");
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.signup_success)));
        List<JsonObject> signUps = backend.list("signUps");
        assertEquals("C4002", signUps.get(signUps.size() - 1).get("curriculumCode").getAsString());
        assertNull(backend.lastCall("order/order/genderOrder"));
        // The screen's own course info changes to signed, and the button shows the learning text
        // and is disabled, without a reload of the detail.
        assertEquals(1, detail.curriculumInfo.getIsSign());
        assertEquals(detail.getString(R.string.learning), detail.binding.tvSignUp.getText().toString());
        assertFalse(detail.binding.tvSignUp.isEnabled());
    }
}
