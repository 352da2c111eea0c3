/*
 * Covers the consent flow of SplashActivity. On a first launch a ComplianceDialog shows, and
 * agreeing stores agreeProtocol and starts MainActivity. Declining swaps in a ComplianceTipDialog,
 * and declining that too finishes the splash without storing consent. The dialog's links open the
 * agreement page and the permission list URL. When agreeProtocol is already true, no dialog shows
 * and MainActivity starts at once.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.ui.compliance.ComplianceDialog;
import app.ui.compliance.ComplianceTipDialog;
import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Gives the class name of the next started screen, or null when nothing was started; reading
     * it consumes that record.
     */
    private static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeingSavesConsentAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ComplianceDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(PrefsManager.getInstance().readBoolean("agreeProtocol", false));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    /** Taps the link at the index in the dialog's text view. */
    private static void tapLink(Dialog dialog, int textView, int index) {
        // Collects the ClickableSpans over the whole text in order and calls onClick on the one at
        // index, as a tap on that link would. An index past the last span throws.
        android.widget.TextView text = dialog.findViewById(textView);
        ((android.text.Spanned) text.getText()).getSpans(0, text.length(), android.text.style.ClickableSpan.class)[index].onClick(text);
    }

    @Test
    public void theLinksShowTheAgreementAndThePermissionPageBeforeSignIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapLink(dialog, R.id.tv_protocol, 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("user/user/loginAgreement");
        // The agreement text must reach the WebView through loadDataWithBaseURL, which the shadow
        // records as the last data load.
        assertTrue(shadowOf(agreement.webView).getLastLoadDataWithBaseURL().data.contains("用户使用协议"));

        tapLink(dialog, R.id.tv_content, 0);
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        // The permission link is built on the fake backend's base URL, so the page it names is
        // served by the test backend itself.
        assertEquals(TestHxlApplication.backend.baseUrl() + "/system/authorityList", url);
        new java.net.URL(url).openStream().close(); // served (a missing page throws)
    }

    @Test
    public void decliningTwiceLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first decline only brings up the tip dialog; the splash finishes on the second
        // decline.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ComplianceTipDialog && tip.isShowing());
        tip.findViewById(R.id.tv_no_agree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsManager.getInstance().readBoolean("agreeProtocol", false));
    }

    @Test
    public void aLaunchWithConsentGivenSkipsTheDialog() {
        // Consent stored before launch lets the splash go straight to MainActivity with no dialog.
        PrefsManager.getInstance().writeBoolean("agreeProtocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }
}
