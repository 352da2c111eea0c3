/*
 * Tests the settings screen and holds helpers that other test classes also call. openSettings
 * signs a user in by storing a backend-issued token, opens MainActivity, taps the me tab and its
 * settings row, and builds the SettingActivity the app started. The tests check the version label
 * and the about screen. They also check that logging out clears the token but keeps consent and
 * the base URL, and that the update check either says the app is current or offers a newer version
 * from the backend.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AppUpdateParser;
import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A7: settings, about, check for update, log out; with the helpers the jobs A tests share. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Waits out the app's double-tap guard, taps, and lets the main looper run. */
    public static void tap(View view) throws InterruptedException {
        // 550 ms is just over the 500 ms wall-clock gap below which the app drops a tap.
        Thread.sleep(550);
        view.performClick();
        TestHxlApplication.idle();
    }

    /** The next started activity's intent whose class name starts with the name (others skipped). */
    public static Intent nextIntent(String name) {
        // Drains the started-activity queue in order, discarding intents that have no component or
        // belong to other classes, so later calls can no longer see them.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith(name)) {
                return i;
            }
        }
        throw new AssertionError("not opened: " + name);
    }

    /** The screen the app started, built from the app's own intent; one that finishes at once goes. */
    public static <T extends Activity> T opened(Class<T> type) {
        // nextIntent throws if the app never started this class.
        ActivityController<T> screen = Robolectric.buildActivity(type, nextIntent(type.getName())).setup();
        // A screen that finishes during setup is driven through pause, stop and destroy so that
        // its lifecycle completes, and it is still returned.
        if (screen.get().isFinishing()) {
            screen.pause().stop().destroy();
        }
        return screen.get();
    }

    /** All texts under a view, one a line. */
    public static String texts(View view) {
        // A TextView yields its text and a newline; a ViewGroup yields its children's texts depth
        // first and in order; any other view yields an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static JsonObject user(String id) {
        for (JsonObject u : TestHxlApplication.backend.list("users")) {
            // Ids are compared as strings, so a numeric id such as 1 matches "1".
            if (u.get("id").getAsString().equals(id)) {
                return u;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Signed in as the user: home, the "me" tab, its settings row. */
    public static SettingActivity openSettings(String userId) throws InterruptedException {
        // Storing the token the backend issues for the user is what signs the app in.
        PrefsManager.getInstance().setToken(TestHxlApplication.backend.issueToken(userId));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_4 is the me tab, and lin_setting is its settings row.
        tap(main.findViewById(R.id.rb_4));
        tap(main.findViewById(R.id.lin_setting));
        return opened(SettingActivity.class);
    }

    @Test
    public void settingsShowTheVersionOpenAboutAndLogOutKeepingConsent() throws Exception {
        PrefsManager.getInstance().writeBoolean("agreeProtocol", true);
        SettingActivity settings = openSettings("1");
        assertEquals("V1.0.0", settings.txtVersion.getText().toString());
        tap(settings.findViewById(R.id.lin_about_us));
        AboutUsActivity about = opened(AboutUsActivity.class);
        // texts ends each text with a newline, so the title and version join into the two expected
        // lines.
        assertEquals("关于我们\nV1.0.0\n", texts(about.txtTitle) + texts(about.txtVersion));

        tap(settings.findViewById(R.id.btn_logout));
        // tv_content in the confirmation dialog confirms the logout.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        assertEquals("", PrefsManager.getInstance().getToken());
        assertTrue(PrefsManager.getInstance().readBoolean("agreeProtocol", false));
        // The backend base URL survives logout.
        assertEquals(TestHxlApplication.backend.baseUrl(), PrefsManager.getInstance().getAllUrl());
        assertTrue(settings.isFinishing());
        // Logout starts LoginActivity; opened fails if it was not started.
        opened(LoginActivity.class);
    }

    @Test
    public void checkingForUpdateSaysLatestOrOffersTheNewerVersion() throws Exception {
        SettingActivity settings = openSettings("1");
        // Clearing the calls makes awaitCall return this check's request rather than an earlier
        // one.
        TestHxlApplication.backend.calls.clear();
        tap(settings.findViewById(R.id.lin_check_update));
        // The app sends its own versionNo, 1, and with no higher version stored the toast says it
        // is already current.
        assertEquals("1", TestHxlApplication.awaitCall("common-server/common/getAppVersion").query.get("versionNo"));
        assertTrue(ShadowToast.showedToast("当前已是最新版本"));

        // The newer entry copies the first stored version and raises versionNo to 2.
        JsonObject newer = TestHxlApplication.backend.list("appVersions").get(0).deepCopy();
        newer.addProperty("versionNo", "2");
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("versionDescribe", "Faster playback");
        TestHxlApplication.backend.data.getAsJsonArray("appVersions").add(newer);
        TestHxlApplication.backend.calls.clear();
        tap(settings.findViewById(R.id.lin_check_update));
        TestHxlApplication.awaitCall("common-server/common/getAppVersion");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The dialog text begins with the question naming versionName 1.1.0, followed by the
        // description.
        assertTrue(texts(offer.getWindow().getDecorView()).startsWith("是否升级到1.1.0版本？\nFaster playback\n"));
        assertFalse(new AppUpdateParser().buildUpdateEntity("").isHasUpdate()); // an empty answer offers nothing
    }
}
