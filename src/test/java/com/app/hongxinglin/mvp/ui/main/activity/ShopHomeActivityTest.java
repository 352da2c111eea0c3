/*
 * Robolectric test of a shop's home page. It opens the page for shop 3101, waits for the shop
 * course request, and checks that the shop's name, its description, each course type and a course
 * under each type appear among the list's texts.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {
    @Test
    public void theShopPageShowsTheShopAndItsCoursesByType() throws Exception {
        TestHxlApplication.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomeActivity.class)
                .putExtra("shopId", 3101);
        ShopHomeActivity page = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/shop/getShopCurriculumRecinnebd");

        // containsAll ignores order and extra texts, so only presence is checked.
        List<String> rows = TeacherActivityTest.texts(page.recyclerView);
        assertTrue(rows.toString(), rows.containsAll(List.of("Bamboo Hall", "Courses on meridians and massage",
                "Acupuncture", "Needling basics", "Massage", "Neck massage")));
    }
}
