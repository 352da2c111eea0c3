/*
 * Drives the category list screen the way a home advert opens it, for category 2101, and checks
 * the course order after each filter change against the fake backend. The pick helper opens a
 * filter's pop-up, taps one row and waits for the list request that follows. The test then opens
 * the first remaining course and checks that its detail screen lists the course's levels.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivityTest.names;
import static com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassifyListActivityTest {
    /** Opens a filter's drop-down and picks the row at a position (after the app's double-tap guard). */
    private static void pick(View spinner, int position) throws Exception {
        Thread.sleep(600);
        spinner.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The recorded calls are cleared just before the tap, so the list call awaited below comes
        // from this pick and not from opening the screen.
        TestHxlApplication.backend.calls.clear();
        shown((RecyclerView) popup.findViewById(R.id.rv), position).performClick();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
    }

    @Test
    public void listsACategorysCoursesBySortOrderAndKind() throws Exception {
        TestHxlApplication.signIn();
        // as a home advert of type 2 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyListActivity.class)
                .putExtra("sourceId", 2101).putExtra("source", 1);
        ClassifyListActivity screen = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        // The screen asks for the category types and then for the list, and the views are read
        // only after both calls have answered.
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumTypes");
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
        assertEquals("经络", screen.txtName1.getText().toString());
        // 综合排序: most studied first
        assertEquals(List.of("经络与穴位", "经络入门", "经络与穴位·初级", "经络与穴位·中级"), names(screen.curriculumList));
        // Row 1 of the sort filter switches the order to course time, which reverses part of the
        // default order.
        pick(screen.spinner, 1);
        assertEquals("课程时间", screen.txtName.getText().toString());
        assertEquals(List.of("经络入门", "经络与穴位·中级", "经络与穴位·初级", "经络与穴位"), names(screen.curriculumList));
        // Row 3 of the kind filter leaves one course, and the request sends that row as
        // curriculumType "3".
        pick(screen.spinner2, 3);
        assertEquals("系统学习", screen.txtName2.getText().toString());
        assertEquals(List.of("经络与穴位"), names(screen.curriculumList));
        assertEquals("3", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumList").query.get("curriculumType"));

        // This waits out the double-tap guard again before tapping the first course row.
        Thread.sleep(600);
        shown(screen.recyclerView, 0).performClick();
        // Tapping that course started SystemClassDetailActivity, so the started intent is rebuilt
        // here into a live screen.
        SystemClassDetailActivity system = Robolectric.buildActivity(SystemClassDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");
        List<String> levels = TeacherActivityTest.texts(system.recyclerView);
        assertTrue(levels.toString(), levels.containsAll(List.of("初级", "经络与穴位·初级", "中级", "经络与穴位·中级")));
    }
}
