/*
 * Checks how the home screen reacts to account problems reported by the fake backend: a banned
 * user, a forced log-out, an unknown token, and a pending account closure that is undone or kept.
 * home builds MainActivity and waits for the closure check, after which each test inspects the
 * token, prefs, toasts and the screens that were opened.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.opened;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.tap;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.texts;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A5 (the session's answers -403, -510, a token that can't be refreshed) and A6's undo, at home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountTest {
    private final BackendServer backend = TestHxlApplication.backend;

    /**
     * The closure check is the call the home screen makes on start, so waiting for it means the
     * account answers have arrived.
     */
    private MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHxlApplication.awaitCall("user/user/close/isClosed");
        return main;
    }

    @Test
    public void aBannedAccountSeesTheForbiddenScreenThenLogIn() throws Exception {
        TestHxlApplication.signIn();
        // For a banned user the token is cleared and the forbidden screen opens. Its button leads
        // to log-in.
        user("1").addProperty("banned", true);
        home();
        assertEquals("", PrefsManager.getInstance().getToken());
        ForbidActivity forbid = opened(ForbidActivity.class);
        assertEquals("账号异常\n您的账号已被禁用，如有疑问请联系客服\n", texts(forbid.txtTitle) + texts(forbid.txtForbid));
        tap(forbid.btnSure);
        opened(LoginActivity.class);
    }

    @Test
    public void aForcedLogOutResetsPrefsKeepingConsentAndOpensLogIn() throws Exception {
        // Consent and phone are stored first, so the test can check that the forced log-out clears
        // the phone but keeps consent.
        PrefsManager.getInstance().writeBoolean("agreeProtocol", true);
        PrefsManager.getInstance().setPhone("13800000001");
        TestHxlApplication.signIn();
        user("1").addProperty("forceLogout", true);
        home();
        TestHxlApplication.idle();
        assertTrue(ShadowToast.showedToast("账号已在其他设备登录，请重新登录"));
        assertEquals("", PrefsManager.getInstance().getToken());
        assertEquals("", PrefsManager.getInstance().getPhone());
        assertTrue(PrefsManager.getInstance().readBoolean("agreeProtocol", false));
        opened(LoginActivity.class);
        // The short sleep gives the thread that got the -510 answer time to leave the interceptor
        // before the stacks are checked.
        Thread.sleep(200);
        assertFalse("the call answered -510 returns", inInterceptor());
    }

    /**
     * Returns true if any live thread's stack is inside AuthInterceptor while running a Looper
     * loop, which means that call has not returned.
     */
    private static boolean inInterceptor() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            String trace = java.util.Arrays.toString(stack);
            if (trace.contains("app.core.AuthInterceptor") && trace.contains("android.os.Looper.loop")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsToLogIn() throws Exception {
        // A token the backend does not know is cleared and leads to the log-in screen.
        PrefsManager.getInstance().setToken("forgotten-token");
        home();
        assertEquals("", PrefsManager.getInstance().getToken());
        opened(LoginActivity.class);
    }

    private void pendingClosure() {
        TestHxlApplication.signIn();
        JsonObject closure = new JsonObject();
        closure.addProperty("userId", "1");
        closure.addProperty("closeReason", "moving abroad");
        // JsonObject.add replaces any existing accountClosures list, so user 1's closure is the
        // only record.
        backend.data.add("accountClosures", new com.google.gson.JsonArray());
        backend.data.getAsJsonArray("accountClosures").add(closure);
    }

    @Test
    public void aPendingClosureIsUndoneFromTheHomeDialog() throws Exception {
        pendingClosure();
        home();
        // The dialog's tv_content button stops the closure. The record is deleted and the dialog
        // is dismissed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        TestHxlApplication.awaitCall("user/user/close/stopClose");
        assertTrue(backend.list("accountClosures").isEmpty());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void keepingThePendingClosureLogsOut() throws Exception {
        pendingClosure();
        MainActivity main = home();
        // The dialog's tv_show button keeps the closure. The token is cleared, the record stays
        // and the home screen finishes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_show));
        assertEquals("", PrefsManager.getInstance().getToken());
        assertEquals(1, backend.list("accountClosures").size());
        assertTrue(main.isFinishing());
    }
}
