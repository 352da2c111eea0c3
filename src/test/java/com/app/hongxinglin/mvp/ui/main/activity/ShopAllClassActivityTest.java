/*
 * Robolectric tests of a shop's course list, split into one tab per type. openMassageTab opens the
 * screen for shop 3101 with type 3202 preselected, checks the three tabs and the current page, and
 * returns the fragment whose sourceId argument is 3202. One test reads that page's row texts. The
 * other adds courses to the fake backend and pages through them with the refresh layout's
 * load-more.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopAllClassActivityTest {
    /** Opens the shop's classes on the Massage tab; returns that tab's page. */
    private static Fragment openMassageTab() throws Exception {
        TestHxlApplication.signIn();
        // selectId 3202 should make the Massage tab, at index 2, the current page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopAllClassActivity.class)
                .putExtra("shopId", 3101).putExtra("selectId", 3202);
        ShopAllClassActivity page = Robolectric.buildActivity(ShopAllClassActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
        TestHxlApplication.idle();
        assertEquals(3, page.tabLayout.getTabCount());
        assertEquals("全部", page.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Massage", page.tabLayout.getTabAt(2).getText().toString());
        assertEquals(2, page.viewPager.getCurrentItem());
        // The page is found by its sourceId argument, not by position. requireArguments throws for
        // any fragment that has no arguments.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("sourceId") == 3202) {
                return f;
            }
        }
        throw new AssertionError("no Massage page");
    }

    @Test
    public void theShopsTypesAreTabsEachListingItsCourses() throws Exception {
        Fragment massage = openMassageTab();
        // Row texts come from TeacherActivityTest.texts, which lays the list out tall enough to
        // show every row.
        List<String> rows = TeacherActivityTest.texts(massage.requireView().findViewById(R.id.recycler_view));
        assertTrue(rows.toString(), rows.contains("Neck massage"));
        assertFalse(rows.toString(), rows.contains("Needling basics"));
    }

    @Test
    public void moreCoursesComeTenAPageUntilNoneAreLeft() throws Exception {
        // Deep-copies the second stored course 11 times, giving the copies codes C390 to C3910, so
        // the copies do not alter the original. With the original Neck massage course that makes
        // 12: ten on page one and two on page two.
        for (int i = 0; i < 11; i++) {
            JsonObject course = TestHxlApplication.backend.data.getAsJsonArray("curriculums").get(1).getAsJsonObject().deepCopy();
            course.addProperty("curriculumCode", "C39" + i);
            TestHxlApplication.backend.data.getAsJsonArray("curriculums").add(course);
        }
        Fragment massage = openMassageTab();
        RecyclerView list = massage.requireView().findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = massage.requireView().findViewById(R.id.swipe_refresh_layout);
        assertEquals(10, list.getAdapter().getItemCount());
        // autoLoadMore runs the page's load-more listener as a scroll to the end would.
        refresh.autoLoadMore();
        TestHxlApplication.idle();
        assertEquals("2", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumList").query.get("page"));
        assertEquals(12, list.getAdapter().getItemCount());
        // Lets the finished load settle before the next load-more is asked for.
        TestHxlApplication.idle();
        refresh.autoLoadMore();
        TestHxlApplication.idle();
        assertEquals("3", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumList").query.get("page"));
        // Page 3 returns no courses, so the adapter adds a NoMoreBean as item 12, for 13 rows.
        // After that, autoLoadMore returns false and starts no further load.
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(((MultiTypeAdapter) list.getAdapter()).getItem(12) instanceof NoMoreBean);
        assertFalse(refresh.autoLoadMore());
    }
}
