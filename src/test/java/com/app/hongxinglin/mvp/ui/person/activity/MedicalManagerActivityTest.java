/*
 * Drives the patient-manager screen from start to finish. It loads the patients grouped by pinyin
 * initial, opens the add-patient form and sees it refuse an empty name, then fills the form
 * through its two pickers. After the form's result comes back, the list reloads with the new
 * patient first, and the test opens that patient's file. confirmPicker walks a dialog's view tree
 * breadth first to press its confirm button, and initials flattens the loaded list into
 * name:initial strings so that one assertion compares them all. Saved rows are read back from the
 * test backend held by TestHxlApplication.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** D10: the user's patients grouped by initial, and a patient added. */
@RunWith(RobolectricTestRunner.class)
public class MedicalManagerActivityTest {

    /** Confirms the picker dialog shown last, as it stands. */
    public static void confirmPicker() {
        // The search is breadth first: views grows as each ViewGroup's children are appended, and
        // the index loop keeps walking until it reaches the end of the list.
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // contentEquals compares with the button's CharSequence text directly, and the first
            // matching button is clicked before the method returns.
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    views.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        // Reached when no button with the 确定 label exists in the latest dialog, so a missing
        // picker fails the test instead of passing silently.
        throw new AssertionError("no picker");
    }

    /**
     * Builds one name:initial string per loaded patient, in list order; a patient with an empty
     * initial shows as the name followed by a bare colon.
     */
    static List<String> initials(MedicalManagerActivity manager) {
        List<String> out = new ArrayList<>();
        for (Object p : manager.patients) {
            out.add(((MedicalPatientBean) p).getPatientName() + ":" + ((MedicalPatientBean) p).getFirst());
        }
        return out;
    }

    @Test
    public void patientsAreGroupedByInitialAndANewOneJoinsTheList() throws Exception {
        TestHxlApplication.signIn();
        MedicalManagerActivity manager = Robolectric.buildActivity(MedicalManagerActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/get_patient_pinyin");
        // Only the first patient under each initial carries it: 李明 has L and the next patient, 吕芳,
        // has an empty initial; likewise 张三 has Z and 张伟 has none.
        assertEquals("[李明:L, 吕芳:, 张三:Z, 张伟:]", initials(manager).toString());
        // Two letters match the two non-empty initials, L and Z.
        assertEquals(2, manager.letters.size());
        assertTrue(ClockListActivityTest.shown(manager.recyclerView).contains("张伟"));

        // The add row starts AddPatientActivity for a result; Robolectric records the intent but
        // does not launch it, so the form is built from that intent here.
        ToClockActivityTest.click(manager.linToClock);
        Intent add = shadowOf(manager).getNextStartedActivityForResult().intent;
        AddPatientActivity form = Robolectric.buildActivity(AddPatientActivity.class, add).setup().get();
        ToClockActivityTest.click(form.txtOk);
        // idle runs the main looper so that the validation toast is shown before it is read.
        TestHxlApplication.idle();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        form.editName.setText("阿明");
        // Each picker opens as a dialog, and confirmPicker accepts whatever value it shows at that
        // moment.
        ToClockActivityTest.click(form.rlSelectAge);
        confirmPicker();
        ToClockActivityTest.click(form.rlSelectSex);
        confirmPicker();
        ToClockActivityTest.click(form.txtOk);
        TestHxlApplication.awaitCall("activitys/medical/add_patient");
        // The saved patient is found in the backend rows by name; userId 1 is the signed-in user.
        JsonObject stored = ClockListActivityTest.rows("patients", "patientName", "阿明").get(0);
        assertEquals("1", stored.get("userId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Feeding the form's OK result back to the manager triggers a fresh get_patient_pinyin
        // call, after which 阿明 sorts first under A.
        shadowOf(manager).receiveResult(add, Activity.RESULT_OK, null);
        TestHxlApplication.awaitCall("activitys/medical/get_patient_pinyin");
        assertEquals("[阿明:A, 李明:L, 吕芳:, 张三:Z, 张伟:]", initials(manager).toString());

        // saved without occupation or address: those read empty, and the patient's file shows no "null"
        for (String f : new String[]{"occupation", "province", "city", "area"}) {
            assertEquals("", stored.get(f).getAsString());
        }
        // Called here only for its effect on the list; its return value is not used.
        ClockListActivityTest.shown(manager.recyclerView);
        // Row 0 is now the new patient, so its rl_contry view opens that patient's file.
        ToClockActivityTest.click(manager.recyclerView.getChildAt(0).findViewById(com.app.hongxinglin.R.id.rl_contry));
        IllnessFilesListActivity file = Robolectric.buildActivity(IllnessFilesListActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/get_patient_files");
        assertEquals("阿明", file.txtMedicalName.getText().toString());
        // The message argument prints the whole text when it does contain null.
        assertTrue(file.txtMedicalInfo.getText().toString(), !file.txtMedicalInfo.getText().toString().contains("null"));
    }
}
