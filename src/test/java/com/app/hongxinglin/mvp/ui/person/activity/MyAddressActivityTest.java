/*
 * Covers the address book: listing addresses, adding one whose region comes from the region
 * picker, editing and then deleting one, and refusing one that has no phone. Before each test,
 * signInWithProfile signs user 1 in and stores a profile, because the form reads the user id from
 * it. Results are checked against the backend's addresses rows, which start with one entry, and
 * against the list adapter's count. clickText presses a view by its label with a depth-first walk.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.region.data.RegionRepository;
import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    /** Signs user 1 in with the profile the app keeps after login (the address form reads its id). */
    static void signInWithProfile() {
        TestHxlApplication.signIn();
        PersonInfo me = new PersonInfo();
        me.id = 1;
        me.phone = "13800000001";
        // The profile's id 1 is the userId later checked on saved rows.
        PrefsManager.getInstance().setUserInfo(me);
    }

    /** Clicks the first view under root whose text is the given one. */
    public static boolean clickText(View root, String text) {
        // The walk is depth first, in child order; the result of performClick is returned, so true
        // means a click listener on the first matching view ran.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no view under root shows the text.
        return false;
    }

    private static List<JsonObject> addresses() {
        // Reads the backend's current rows on each call, so later calls see adds, edits and
        // deletes.
        return backend.list("addresses");
    }

    @Before
    public void setUp() {
        signInWithProfile();
    }

    @Test
    public void anAddressPickedFromTheRegionsIsStoredAndListed() throws Exception {
        // the main screen refreshes the region cache at start
        RegionRepository.getInstance().refresh(RuntimeEnvironment.getApplication());
        // Waiting for allAreas lets the region data load before the picker opens on the form.
        awaitCall("common-server/region/allAreas");

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        awaitCall("user/persion/getMyAddress");
        RecyclerView rows = list.recyclerView;
        // The backend starts with one address for user 1.
        assertEquals(1, rows.getAdapter().getItemCount());

        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        list.txtSure.performClick();
        // The add button starts AddAddressActivity; the same intent is kept so that it can be fed
        // back to the list as the result later.
        Intent add = shadowOf(list).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        form.editName.setText("Wang Wu");
        form.editPhone.setText("13900000002");
        form.editAddress.setText("8 Lake Street");
        idle();
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        form.txtSelectAddress.performClick();
        idle();
        // Confirming without scrolling keeps the picker's current choice, which the label then
        // shows as 广东省广州市天河区; only the district part, 天河区, is stored in the row's area field.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("广东省广州市天河区", form.txtSelectAddress.getText().toString());
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        form.txtSure.performClick();
        awaitCall("user/persion/addAddress");

        // Index 1 is the new row, appended after the one already in the data.
        JsonObject saved = addresses().get(1);
        assertEquals("Wang Wu", saved.get("consignee").getAsString());
        assertEquals("天河区", saved.get("area").getAsString());
        assertEquals(1, saved.get("userId").getAsInt());
        assertTrue(form.isFinishing());
        // Clearing the recorded calls means the awaitCall below can only match a getMyAddress
        // request made after the result.
        backend.calls.clear();
        // Returning RESULT_OK to the list makes it reload, which now yields two rows.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        idle();
        awaitCall("user/persion/getMyAddress");
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void anAddressIsEditedThenDeleted() throws Exception {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        awaitCall("user/persion/getMyAddress");
        RecyclerView rows = list.recyclerView;
        // A RecyclerView has no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The edit button on the existing row opens the form filled from that row.
        rows.getChildAt(0).findViewById(R.id.txt_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("Student One", form.editName.getText().toString());
        form.editPhone.setText("13700000003");
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        form.txtSure.performClick();
        awaitCall("user/persion/updateAddress");
        // An update changes the row in place, so the count stays at one while the phone number
        // changes.
        assertEquals("13700000003", addresses().get(0).get("phone").getAsString());
        assertEquals(1, addresses().size());

        // A fresh form built from the same edit intent holds the updated row, ready for deletion.
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        idle();
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        form.txtDelete.performClick();
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        // tv_content in the confirmation dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).performClick();
        awaitCall("user/persion/deleteAddress");
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void anAddressWithoutAPhoneIsRefused() throws Exception {
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        form.editName.setText("Wang Wu");
        form.editAddress.setText("8 Lake Street");
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        form.txtSure.performClick();
        idle();
        // Validation stops the save before any request is made: no addAddress call is recorded and
        // the single existing row remains.
        assertTrue(ShadowToast.showedToast("请填写手机号"));
        assertNull(backend.lastCall("user/persion/addAddress"));
        assertEquals(1, addresses().size());
    }
}
