/*
 * Drives the user's own medical cases and the patient list under Robolectric: host attaches each
 * fragment to a bare FragmentActivity, the test waits for the backend call the fragment makes, and
 * then it reads what the RecyclerViews show. The first test follows one case from the list into
 * its detail screen and on into the follow-up visit form, then reads back the record the form
 * stored in the fake backend. The second checks the patient list and its index list once the
 * pinyin request has returned.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.person.activity.MedicalManagerActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivityTest;
import com.google.gson.JsonObject;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** D9/D10: the user's own cases (MyMedicalFragment) and patients (MedicalManagerFragment), each in an activity. */
@RunWith(RobolectricTestRunner.class)
public class MyMedicalFragmentTest {

    /**
     * Adds the fragment to android.R.id.content of a fully set-up activity; commitNow runs the
     * transaction at once, so the fragment's view exists before the caller waits for its request.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void ownCasesOpenTheirDetail() throws Exception {
        TestHxlApplication.signIn();
        MyMedicalFragment mine = MyMedicalFragment.newInstance(0);
        FragmentActivity activity = host(mine);
        // The rows are read only after this list response has been delivered.
        TestHxlApplication.awaitCall("activitys/medical/search");
        assertTrue(ClockListActivityTest.shown(mine.recyclerView).toString().contains("Stiff neck after work"));
        // Clicking the first row starts the detail screen; Robolectric records the Intent instead
        // of launching it, so the test builds the activity itself from that Intent.
        mine.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicalDetailActivity.class.getName(), open.getComponent().getClassName());
        MedicalDetailActivity detail = Robolectric.buildActivity(MedicalDetailActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/get_details");
        assertEquals("Stiff neck after work", detail.detailBean.getMedicalHistory().complaint);
        // The add-follow-up row must be visible for the user's own case, because the next steps
        // click into it.
        assertEquals(View.VISIBLE, detail.linAddFuzhen.getVisibility());

        ToClockActivityTest.click(detail.findViewById(R.id.txt_add_fuzhen));
        // The form is started for a result, so its intent comes from the for-result queue rather
        // than from getNextStartedActivity.
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        MedicalAddFuzhenActivity visit = Robolectric.buildActivity(MedicalAddFuzhenActivity.class, add).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/getMedicalTechnology");
        // Submitting before a date is chosen is refused with a toast whose text is checked
        // exactly.
        ToClockActivityTest.click(visit.findViewById(R.id.txtOk));
        assertEquals("请选择复诊日期", ShadowToast.getTextOfLatestToast());
        // Each picker is confirmed with its default choice; the technique picker's default is what
        // later appears as Acupuncture in the stored record.
        ToClockActivityTest.click(visit.findViewById(R.id.rl_select_time));
        MedicalManagerActivityTest.confirmPicker();
        ToClockActivityTest.click(visit.findViewById(R.id.rl_select_zhenliao));
        MedicalManagerActivityTest.confirmPicker();
        ((EditText) visit.findViewById(R.id.edit_fangan)).setText("Massage of the neck");
        ToClockActivityTest.click(visit.findViewById(R.id.txtOk));
        TestHxlApplication.awaitCall("activitys/medical/add_fz_report");
        // The stored report with id 6802 is read from the backend's medicalReports rows, and the
        // new visit is taken as the first entry of its consultations array.
        JsonObject stored = ClockListActivityTest.rows("medicalReports", "id", "6802").get(0).getAsJsonArray("consultations").get(0).getAsJsonObject();
        assertEquals("Massage of the neck", stored.get("specificOperation").getAsString());
        assertEquals("Acupuncture", stored.get("appliedTechnology").getAsString());
        // The form reports success to the detail screen that started it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(visit).getResultCode());
    }

    @Test
    public void patientsShowOneLetterPerInitial() throws Exception {
        TestHxlApplication.signIn();
        MedicalManagerFragment patients = new MedicalManagerFragment();
        host(patients);
        TestHxlApplication.awaitCall("activitys/medical/get_patient_pinyin");
        // The index list shows two entries, one per distinct initial of the seeded patients, while
        // the main list carries the names.
        assertEquals(2, ClockListActivityTest.shown(patients.recyclerView1).size());
        assertTrue(ClockListActivityTest.shown(patients.recyclerView).contains("吕芳"));
    }
}
