/*
 * Covers the sign-up form some courses require before payment. The first test is refused at
 * payment with the form empty, opens the form from the pay screen, and is refused again while the
 * name is missing. It then fills the name, gender, select, date and address fields and checks each
 * stored answer by item id. The second test checks that the form still builds all nine fields when
 * a matrix answer holds fewer parts than rows.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.app.TestHxlApplication.backend;
import static com.app.hongxinglin.app.TestHxlApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import app.region.data.RegionRepository;
import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectInfoActivityTest {

    /**
     * Scans the stored items in order and returns the submitValue of the first one whose id
     * matches. It returns null when no item has that id.
     */
    private static String answer(JsonArray items, int id) {
        for (int i = 0; i < items.size(); i++) {
            JsonObject a = items.get(i).getAsJsonObject();
            if (a.get("id").getAsInt() == id) {
                return a.get("submitValue").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theSignUpFormIsRequiredCheckedAndStored() throws Exception {
        TestHxlApplication.signIn();
        RegionRepository.getInstance().refresh(RuntimeEnvironment.getApplication()); // as the main screen does
        awaitCall("common-server/region/allAreas");
        PersonInfo me = new PersonInfo();
        me.id = 1;
        me.phone = "13800000001";
        // A signed-in user with an id and phone is kept in prefs before the pay screen opens.
        PrefsManager.getInstance().setUserInfo(me);

        // a course that asks for the form before payment
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("currId", "C4003");
        // Course C4003 is one whose form must be filled first. The coupon call is awaited so the
        // pay screen has finished loading before it is tapped.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, open).setup().get();
        awaitCall("order/order/getUserCoupons");
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        pay.findViewById(R.id.txt_pay).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请填写报名信息"));
        Thread.sleep(500); // taps closer than 500 ms (wall clock) are dropped
        // The info row starts the form, and its intent is reused below to build
        // CollectInfoActivity.
        pay.findViewById(R.id.rl_info).performClick();
        Intent toForm = shadowOf(pay).getNextStartedActivity();

        CollectInfoActivity form = Robolectric.buildActivity(CollectInfoActivity.class, toForm).setup().get();
        awaitCall("curriculum/curriculum/getCollectionDetail");
        ViewGroup fields = form.layContainer;
        assertEquals(9, fields.getChildCount()); // input, text area, radio, select, date, address, score, matrix, image

        Thread.sleep(500);
        // Submitting with every field empty stops at the first required field. A name toast shows
        // and no userAddCollection call reaches the backend.
        form.txtOk.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请输入姓名"));
        assertNull(backend.lastCall("curriculum/curriculum/userAddCollection"));

        // Child positions run one behind the item ids. Child 0 holds item 1 (name), child 2 item 3
        // (gender), child 3 item 4, child 4 item 5 and child 5 item 6, which is what the answer
        // checks below rely on.
        EditText name = fields.getChildAt(0).findViewById(R.id.txt_editContent);
        name.requestFocus();
        name.setText("张三");
        FindFragmentTest.layout(form);
        ViewGroup gender = fields.getChildAt(2).findViewById(R.id.checkGroup);
        // Tapping the second radio choice is stored as "f" for item 3.
        gender.getChildAt(1).performClick();
        for (int picked : new int[]{3, 4, 5}) { // select, date, address: each opens its picker
            fields.getChildAt(picked).findViewById(R.id.txt_select).performClick();
            idle();
            // Each picker is confirmed with its initial choice. This gives "b" for the select, a
            // date of the form yyyy-MM-dd and a province-city-district string for the address.
            assertTrue(MyAddressActivityTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        Thread.sleep(500);
        form.txtOk.performClick();
        awaitCall("curriculum/curriculum/userAddCollection");

        // The first stored answer set is the one this submit wrote. The form closes afterwards.
        JsonObject stored = backend.list("collectionAnswers").get(0);
        assertEquals("C4003", stored.get("curriculumCode").getAsString());
        assertEquals("张三", answer(stored.getAsJsonArray("items"), 1));
        assertEquals("f", answer(stored.getAsJsonArray("items"), 3));
        assertEquals("b", answer(stored.getAsJsonArray("items"), 4));
        assertTrue(answer(stored.getAsJsonArray("items"), 5).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("广东省-广州市-天河区", answer(stored.getAsJsonArray("items"), 6));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aStoredMatrixAnswerWithFewerPartsThanRowsOpens() throws Exception {
        TestHxlApplication.signIn();
        // Item 7 of the first stored form is the matrix. A second row is added to its yData, while
        // its stored answer "x1" names only one part.
        JsonObject matrix = backend.list("collectForms").get(0).getAsJsonArray("items").get(7).getAsJsonObject();
        JsonObject secondRow = new JsonObject();
        secondRow.addProperty("key", "y2");
        secondRow.addProperty("lable", "讲师");
        secondRow.addProperty("sort", "2");
        matrix.getAsJsonObject("configJsonObj").getAsJsonArray("yData").add(secondRow);
        matrix.addProperty("submitValue", "x1");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CollectInfoActivity.class)
                .putExtra("id", 4301).putExtra("currId", "C4003");
        CollectInfoActivity form = Robolectric.buildActivity(CollectInfoActivity.class, open).setup().get();
        awaitCall("curriculum/curriculum/getCollectionDetail");
        FindFragmentTest.layout(form);

        // Opening must still lay out all nine fields rather than fail while matching parts to
        // rows.
        assertEquals(9, form.layContainer.getChildCount());
    }
}
