/*
 * Opens the effect screen for case 6802, types an effect and taps OK. The case's row in
 * medicalReports must then hold that text in diagnosisEffect, and the screen must return RESULT_OK
 * to its caller.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** D9: the effect of an own case's treatment, saved on the case. */
@RunWith(RobolectricTestRunner.class)
public class MedicalAddEffectActivityTest {

    @Test
    public void theEffectIsSavedOnTheCase() throws Exception {
        TestHxlApplication.signIn();
        // The id extra chooses the case whose row is read back below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MedicalAddEffectActivity.class).putExtra("id", 6802);
        MedicalAddEffectActivity effect = Robolectric.buildActivity(MedicalAddEffectActivity.class, open).setup().get();
        effect.editXiaoguo.setText("Neck moves freely again");
        ToClockActivityTest.click(effect.findViewById(com.app.hongxinglin.R.id.txt_ok));
        // The update call is awaited first, so the row read next already reflects it.
        TestHxlApplication.awaitCall("activitys/medical/upd_patient");
        assertEquals("Neck moves freely again",
                ClockListActivityTest.rows("medicalReports", "id", "6802").get(0).get("diagnosisEffect").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(effect).getResultCode());
    }
}
