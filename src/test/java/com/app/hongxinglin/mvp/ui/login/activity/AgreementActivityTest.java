/*
 * Stops the fake backend, opens AgreementActivity for the user agreement, and idles until a toast
 * appears, for at most 50 rounds. The failed request must then show an error toast naming the
 * local address and leave the latest dialog, a MyDialog, dismissed.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.view.MyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    @Test
    public void aFailedRequestShowsTheErrorAndHidesTheLoading() throws Exception {
        TestHxlApplication.backend.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("type", 0).putExtra("title", "用户使用协议");
        Robolectric.buildActivity(AgreementActivity.class, intent).setup();
        // The loop ends at the first toast or after 50 idle rounds. If no toast ever appears, the
        // contains check below throws.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            TestHxlApplication.idle();
        }

        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof MyDialog);
        assertTrue(shadowOf(loading).hasBeenDismissed());
    }
}
