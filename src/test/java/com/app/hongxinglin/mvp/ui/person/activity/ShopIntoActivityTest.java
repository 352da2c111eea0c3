/*
 * Drives the shop-entry application screen under Robolectric. form opens it from the Me tab's
 * entry and fills every text field. It picks files through pick for request codes 1 to 3, chooses
 * a region from a region.json written to the cache, types the SMS code the backend recorded, and
 * leaves the file for request code 4 to each test. The first test adds that file, saves, checks
 * the sent request and the stored row, and then reopens the entry to see the pending status. The
 * second test saves without it and expects a toast and no save request.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragmentTest;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopIntoActivityTest {

    /** Picks a file for the upload area of that request code, as the image picker answers. */
    static void pick(ShopIntoActivity shop, int requestCode, String name) throws Exception {
        // The file gets three dummy bytes so that the path handed back points at a real, non-empty
        // file in the application's cache.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Calls onActivityResult directly with RESULT_OK and a select_result list holding the one
        // path, the shape a picker result takes here; the request code decides which upload area
        // takes the file.
        shop.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(image.getPath()))));
        TestHxlApplication.idle();
    }

    /** The Me tab's shop entry, then the application form filled in but for the teacher certificate. */
    static ShopIntoActivity form(PersonFragment me) throws Exception {
        click(me.getView().findViewById(R.id.lin_into));
        awaitCall("curriculum/app/store/getStoreApplyList");
        // The entry only records a started intent; the test then builds ShopIntoActivity itself,
        // since Robolectric does not launch it.
        assertEquals(ShopIntoActivity.class.getName(), nextScreen().getComponent().getClassName());
        ShopIntoActivity shop = Robolectric.buildActivity(ShopIntoActivity.class).setup().get();
        shop.editShopName.setText("青禾推拿馆");
        shop.editName.setText("王五");
        shop.editCard.setText("110101199001011234");
        pick(shop, 1, "front.jpg");
        pick(shop, 2, "back.jpg");
        pick(shop, 3, "doctor.jpg");
        // Written before the address row is clicked, it holds one province with one city and one
        // district; the first test later expects the sent province to match the top entry.
        Files.write(new File(shop.getCacheDir(), "region.json").toPath(),
                "[{\"id\":11,\"name\":\"北京市\",\"childs\":[{\"id\":1101,\"name\":\"北京市\",\"childs\":[{\"id\":110101,\"name\":\"东城区\"}]}]}]"
                        .getBytes("UTF-8"));
        click(shop.findViewById(R.id.rlSelectAddress));
        TestHxlApplication.idle();
        IssueActivityTest.pickFirst();
        shop.editDetailAddress.setText("东华门大街1号");
        shop.editPhoneNumber.setText("13800000003");
        click(shop.findViewById(R.id.txt_get_code));
        // The code request must carry the phone number just typed before the code is read back.
        assertEquals("13800000003", awaitCall("user/user/sendCode").json().get("sendPhone").getAsString());
        List<JsonObject> sent = TestHxlApplication.backend.list("smsCodes");
        // Takes the last row of the smsCodes collection, so any older code left in that collection
        // is not used.
        shop.editCode.setText(sent.get(sent.size() - 1).get("code").getAsString());
        // After this the form lacks only the file for request code 4, which the callers add or
        // leave out.
        shop.checkBox.setChecked(true);
        return shop;
    }

    @Test
    public void anApplicationWithItsFilesIsStoredAndThenShownAsPending() throws Exception {
        PersonFragment me = PersonFragmentTest.openMe();
        ShopIntoActivity shop = form(me);
        // Request code 4 supplies the file that form leaves out, which completes the application.
        pick(shop, 4, "teacher.jpg");
        click(shop.findViewById(R.id.txt_save));
        JsonObject sent = awaitCall("curriculum/app/store/addOrEditStoreApply").json();
        assertEquals("北京市", sent.get("province").getAsString());
        // Reads the first storeApplies row, so the test expects this application to be the only or
        // earliest stored one.
        JsonObject stored = TestHxlApplication.backend.list("storeApplies").get(0);
        assertEquals("青禾推拿馆", stored.get("shopSignname").getAsString());
        assertEquals(ShopIntoSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());

        // Tapping the same entry again must now lead to the success screen showing the pending
        // status.
        click(me.getView().findViewById(R.id.lin_into));
        awaitCall("curriculum/app/store/getStoreApplyList");
        ShopIntoSuccessActivity pending = Robolectric.buildActivity(ShopIntoSuccessActivity.class, nextScreen()).setup().get();
        assertEquals("入驻申请审核中", pending.txtStatus.getText().toString());
    }

    @Test
    public void anApplicationLackingARequiredFileIsRefused() throws Exception {
        ShopIntoActivity shop = form(PersonFragmentTest.openMe());
        click(shop.findViewById(R.id.txt_save));
        assertTrue(ShadowToast.showedToast("请上传教师资格证书"));
        // A null last call shows the refusal came before any save request was made.
        assertNull(TestHxlApplication.backend.lastCall("curriculum/app/store/addOrEditStoreApply"));
    }
}
