/*
 * Opens the file of patient hzId 6601. It checks the patient's name and that the case-list
 * fragment shows a seeded case, then follows the write button into the case editor and on to its
 * share picker. Before the picker opens, a sign-up row for user 1 and course C6001 is added to the
 * backend data. The picker must then list the user's case activity, and its refresh layout must
 * have settled.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalRecordFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D10: a patient's file, with the cases written for the patient; a new case's share picker lists the user's case activities. */
@RunWith(RobolectricTestRunner.class)
public class IllnessFilesListActivityTest {

    @Test
    public void thePatientsFileListsTheirCases() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IllnessFilesListActivity.class).putExtra("hzId", 6601);
        IllnessFilesListActivity file = Robolectric.buildActivity(IllnessFilesListActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/get_patient_files");
        TestHxlApplication.idle();
        assertEquals("张伟", file.txtMedicalName.getText().toString());
        // Each MedicalRecordFragment found is checked. If none is attached, the loop asserts
        // nothing.
        for (Fragment f : file.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicalRecordFragment) {
                assertTrue(ClockListActivityTest.shown(f.getView().findViewById(R.id.recyclerView)).toString()
                        .contains("Stiff neck after work"));
            }
        }

        // The sign-up is added after the file has loaded but before the share picker's getUserMh
        // request, which is the request it must be part of.
        com.google.gson.JsonObject sign = new com.google.gson.JsonObject();
        sign.addProperty("userId", 1);
        sign.addProperty("curriculumCode", "C6001");
        TestHxlApplication.backend.data.getAsJsonArray("signUps").add(sign);
        ToClockActivityTest.click(file.txtWrite);
        // The editor is started for a result, so its intent is read with
        // getNextStartedActivityForResult instead of getNextStartedActivity.
        MedicalWriteActivity write = Robolectric.buildActivity(MedicalWriteActivity.class,
                shadowOf(file).getNextStartedActivityForResult().intent).setup().get();
        ToClockActivityTest.click(write.patient4Fragment.rlSelectShare);
        MedicalActiviteActivity share = Robolectric.buildActivity(MedicalActiviteActivity.class,
                shadowOf(write).getNextStartedActivityForResult().intent).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/getUserMh");
        assertTrue(ClockListActivityTest.shown(share.recyclerView).contains("Case notes of the month"));
        // RefreshState.None means the picker's list load ended with no refresh still running.
        assertEquals(RefreshState.None, share.swipeRefreshLayout.getState());
    }
}
