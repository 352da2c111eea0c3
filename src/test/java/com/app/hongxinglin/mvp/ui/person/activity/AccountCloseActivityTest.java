/*
 * Tests the account-closing flow reached from settings. reasonDialog opens settings as user 1,
 * taps through account safety to the close screen and returns the reason dialog. Each test drives
 * that dialog against the test backend, then checks the stored closures, the toast and the saved
 * session token.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.opened;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A6: apply to close the account from settings → account safety → close account. */
@RunWith(RobolectricTestRunner.class)
public class AccountCloseActivityTest {
    private final BackendServer backend = TestHxlApplication.backend;

    /**
     * Each screen reached by a tap is picked up with opened, so the taps must follow the settings,
     * account safety, close order. The last dialog shown after the close button is returned.
     */
    private Dialog reasonDialog() throws InterruptedException {
        SettingActivity settings = SettingActivityTest.openSettings("1");
        tap(settings.findViewById(R.id.lin_account_safe));
        AccountSafeActivity safe = opened(AccountSafeActivity.class);
        tap(safe.findViewById(R.id.lin_close_account));
        AccountCloseActivity close = opened(AccountCloseActivity.class);
        tap(close.findViewById(R.id.btn_close));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aClosureWithAReasonIsFiledAndTheSessionEnds() throws Exception {
        // Set before closing so the final check can show that ending the session keeps this flag.
        PrefsManager.getInstance().writeBoolean("agreeProtocol", true);
        Dialog dialog = reasonDialog();
        // With no reason typed, the confirm tap sends nothing and the dialog stays up.
        tap(dialog.findViewById(R.id.tv_close));
        assertNull(backend.lastCall("user/user/close/createClose"));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_reason)).setText("moving abroad");
        tap(dialog.findViewById(R.id.tv_close));
        TestHxlApplication.awaitCall("user/user/close/createClose");
        assertEquals("moving abroad", backend.list("accountClosures").get(0).get("closeReason").getAsString());
        assertTrue(ShadowToast.showedToast("注销申请已提交"));
        // A filed closure empties the token and is expected to start the login screen.
        assertEquals("", PrefsManager.getInstance().getToken());
        assertTrue(PrefsManager.getInstance().readBoolean("agreeProtocol", false));
        opened(LoginActivity.class);
    }

    @Test
    public void aSecondClosureWhileOneIsPendingIsRefused() throws Exception {
        Dialog dialog = reasonDialog();
        String token = PrefsManager.getInstance().getToken();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("first");
        tap(dialog.findViewById(R.id.tv_close));
        TestHxlApplication.awaitCall("user/user/close/createClose");

        // The first closure emptied the token. The saved one is restored so the settings path can
        // be opened again as the same user.
        PrefsManager.getInstance().setToken(token);
        dialog = reasonDialog();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("second");
        // Clearing recorded calls makes awaitCall wait for the second request instead of matching
        // the first.
        backend.calls.clear();
        tap(dialog.findViewById(R.id.tv_close));
        TestHxlApplication.awaitCall("user/user/close/createClose");
        assertTrue(ShadowToast.showedToast("注销申请已提交，请勿重复提交"));
        // The refused request leaves one stored closure and does not end the session, so the token
        // stays set.
        assertEquals(1, backend.list("accountClosures").size());
        assertFalse(PrefsManager.getInstance().getToken().isEmpty());
    }
}
