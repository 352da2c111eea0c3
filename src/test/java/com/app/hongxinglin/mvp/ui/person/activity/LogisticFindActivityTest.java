/*
 * Tests the shipment search by phone. A well-formed number is searched, and its result screen,
 * built from the started intent, loads tracking for the first shipment. A malformed number is
 * refused before any request. Each test signs in first through the @Before method.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogisticFindActivityTest {

    @Before
    public void signIn() {
        TestHxlApplication.signIn();
    }

    @Test
    public void shipmentsFoundByPhoneShowTheirTracking() throws Exception {
        LogisticFindActivity find = Robolectric.buildActivity(LogisticFindActivity.class).setup().get();
        find.editPhone.setText("13800000001");
        find.txtSearch.performClick();
        // The search waits for the list request, then opens the result screen with the phone
        // passed as an extra.
        awaitCall("studytool/logistics/getList");
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals("13800000001", next.getStringExtra("phone"));

        // Cleared so that the detail request awaited next is the one the result screen makes.
        backend.calls.clear();
        LogisticFindedActivity found = Robolectric.buildActivity(LogisticFindedActivity.class, next).setup().get();
        assertEquals("ST4001", awaitCall("studytool/logistics/getDeliveryInfo").query.get("expressCode"));
        assertEquals("ST4001", ((LogisticListBean) found.listData.get(0)).getExpressNo());
        assertEquals(4, found.infoData.size()); // the shipment, then its three entries
        assertEquals("已到达广州转运中心", ((LogisticInfoBean) found.infoData.get(2)).getAcceptStation());
    }

    @Test
    public void aMalformedPhoneIsNotSearched() throws Exception {
        LogisticFindActivity find = Robolectric.buildActivity(LogisticFindActivity.class).setup().get();
        find.editPhone.setText("12345");
        find.txtSearch.performClick();
        // Idling runs pending work first, so the missing list request below means none was sent,
        // not that one is still queued.
        idle();
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码"));
        assertNull(backend.lastCall("studytool/logistics/getList"));
    }
}
