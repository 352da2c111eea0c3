/*
 * Checks under Robolectric that the logistics screen of a signed-in user's order asks the backend
 * for delivery info and lists the tracking steps, with the final step flagged as last.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    @Test
    public void aShippedOrderShowsItsTracking() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("orderNo", "NO4001");
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class, open).setup().get();
        // The intent carries only the order number, so this checks that the recorded request still
        // names the matching express code, ST4001.
        assertEquals("ST4001", awaitCall("studytool/logistics/getDeliveryInfo").query.get("expressCode"));
        // The list is read from its end, because the step expected to be flagged last is the final
        // entry of items.
        LogisticInfoBean last = (LogisticInfoBean) screen.items.get(screen.items.size() - 1);
        assertEquals("杭州西湖区已揽收", last.getAcceptStation());
        assertEquals(true, last.isLast());
    }
}
