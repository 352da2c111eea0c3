/*
 * Checks the signed-in user's card, certificate and medal screens. The card list and the
 * certificate tabs both load getCertificateRecordList but show different kinds of record. The care
 * card appears on the card screen, while the completion certificate appears only on the
 * certificate tab of type 3. Tapping a card opens ClockCertificateActivity titled 诊疗卡, and the
 * honor screen ends with two medals and honorType 1.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.app.hongxinglin.mvp.ui.study.activity.ClockCertificateActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHonorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** D8: the user's medical cards, certificates by kind, and medals. */
@RunWith(RobolectricTestRunner.class)
public class MyMedicalCardActivityTest {

    @Test
    public void cardsAndCertificatesAreListedByKind() throws Exception {
        TestHxlApplication.signIn();
        MyMedicalCardActivity cards = Robolectric.buildActivity(MyMedicalCardActivity.class).setup().get();
        TestHxlApplication.awaitCall("curriculum/credential/getCertificateRecordList");
        List<String> shown = ClockListActivityTest.shown(cards.recyclerView);
        assertTrue(shown.contains("Meridian care card"));
        assertFalse(shown.contains("Meridians, part one: completed"));
        // Row 0 is the care card; the intent it starts is inspected rather than launched.
        cards.recyclerView.getChildAt(0).performClick();
        Intent card = shadowOf(cards).getNextStartedActivity();
        assertEquals(ClockCertificateActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("诊疗卡", card.getStringExtra("title"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCertificateActivity.class).putExtra("certificateCount", 1);
        MyCertificateActivity certificates = Robolectric.buildActivity(MyCertificateActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("curriculum/credential/getCertificateRecordList");
        TestHxlApplication.idle();
        MyCertificateFragment completed = null;
        // Scans every fragment, so if several have type 3 the last one wins; if none has it,
        // completed stays null and the next line fails with a NullPointerException.
        for (Fragment f : certificates.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCertificateFragment && ((MyCertificateFragment) f).certificateType == 3) {
                completed = (MyCertificateFragment) f;
            }
        }
        // The completion certificate that was kept off the card screen shows on this tab.
        assertTrue(ClockListActivityTest.shown(completed.recyclerView).contains("Meridians, part one: completed"));
    }

    @Test
    public void medalsAreUnlockedByTheCasesWritten() throws Exception {
        TestHxlApplication.signIn();
        MedicalHonorActivity honors = Robolectric.buildActivity(MedicalHonorActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/getMyMhNumber");
        assertEquals(2, honors.honorList.size());
        assertEquals(1, honors.honorType);
    }
}
