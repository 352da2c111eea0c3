/*
 * Follows a course sold in a live room's goods panel through to an order tied to that room. The
 * panel fragment is added to a bare FragmentActivity with content and curriculum codes. Its first
 * goods row opens ColumnDetailActivity, and sign-up leads through PayActivity to the
 * live-broadcast order request. The test then reads the newest stored order and marks it paid by
 * hand. It rebuilds the panel to see the course shown as signed up, and finally pulls to refresh
 * with an empty goods list.
 */
package com.app.hongxinglin.mvp.ui.live;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveBuyCurriculumFragmentTest {

    /**
     * Pops the next started activity that Robolectric recorded; each call consumes the intent it
     * returns.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCourseSoldInALiveRoomIsOrderedAndTheOrderTiedToTheRoom() throws Exception {
        TestHxlApplication.signIn();
        PersonInfo me = new PersonInfo();
        me.id = 1;
        me.phone = "13800000001";
        // Saves a user with id 1 and a phone number through PrefsManager before the panel and the
        // purchase screens are built.
        PrefsManager.getInstance().setUserInfo(me);

        // the live room shows the goods panel
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveBuyCurriculumFragment goods = new LiveBuyCurriculumFragment();
        Bundle args = new Bundle();
        args.putString("contentCode", "L4001");
        args.putString("curriculumCode", "CL4001");
        goods.setArguments(args);
        // commitNow adds the fragment at once, so its view exists and its goods request has been
        // made by the time awaitCall runs.
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        awaitCall("curriculum/commerce/getGoodsInfoList");
        assertEquals("商品（1）", ((TextView) goods.getView().findViewById(R.id.tv_curriculum_title)).getText().toString());

        RecyclerView list = goods.getView().findViewById(R.id.recycler_view);
        // Measuring with zero specs and laying out at 1000×2000 binds the first row, so
        // getChildAt(0) exists to be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent toDetail = next();
        assertEquals(4401, toDetail.getIntExtra("liveBroadcastGoodsId", 0));

        // Recorded calls are cleared so the requests checked next come from the detail and pay
        // screens, not from the panel.
        backend.calls.clear();
        ColumnDetailActivity detail = Robolectric.buildActivity(ColumnDetailActivity.class, toDetail).setup().get();
        awaitCall("curriculum/curriculum/getCurriculumDetail");
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        detail.binding.tvSignUp.performClick();
        awaitCall("order/order/checkOrderExist");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next()).setup().get();
        awaitCall("order/order/getUserCoupons");
        Thread.sleep(500);
        pay.findViewById(R.id.txt_pay).performClick();
        awaitCall("curriculum/liveBroadcast/addLiveBroadcastOrder");

        List<JsonObject> orders = backend.list("orders");
        // The order just placed is taken as the last entry in the backend's stored orders.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(70.0, order.get("orderPrice").getAsDouble(), 0.001); // 80 less the 10-off coupon
        assertEquals(4401, order.get("liveBroadcastGoodsId").getAsInt());
        assertEquals("CL4001", order.get("liveCurriculumCode").getAsString());
        assertEquals(0, order.get("orderStatus").getAsInt());

        // paid (in the mini-program; here the test marks it), the goods panel shows it bought
        order.addProperty("orderStatus", 1);
        LiveBuyCurriculumFragment again = new LiveBuyCurriculumFragment();
        again.setArguments(args);
        backend.calls.clear();
        // replace removes the first panel, so only the new one's view and goods request are read
        // below.
        room.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        awaitCall("curriculum/commerce/getGoodsInfoList");
        RecyclerView bought = again.getView().findViewById(R.id.recycler_view);
        bought.measure(0, 0);
        bought.layout(0, 0, 1000, 2000);
        assertEquals("已报名", ((TextView) bought.getChildAt(0).findViewById(R.id.tv_buy)).getText().toString());

        // taken off sale: a refresh that brings no goods ends
        backend.data.add("liveGoods", new JsonArray());
        ClockListActivityTest.pullToRefresh(again.getView().findViewById(R.id.smart_refresh_layout), "curriculum/commerce/getGoodsInfoList");
    }
}
