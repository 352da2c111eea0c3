/*
 * Follows a course from its detail page into the user's collection list and back out. The like
 * button on the course page records a collection row. The collection entry on the me tab lists it
 * with its title, price and course time, and the row's delete button removes it from both the
 * backend and the list. Helpers from other test classes open the screens and read the row texts.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.AdapterFactory;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivityTest;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivityTest;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    /**
     * Used to resolve string resources that the assertions compare with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the next tap through AdapterFactory.isFastClick, whatever an earlier test tapped last. */
    @Test
    public void aCourseCollectedOnItsPageIsListedThenRemoved() throws Exception {
        ColumnDetailActivity detail = ColumnDetailActivityTest.open("C3001");
        TestHxlApplication.allowTap();
        detail.binding.llTitle.txtLike.performClick();
        TestHxlApplication.awaitCall("user/userCollection/userCollection");
        // After the call, the like label changes to the had_to_favor string.
        assertEquals(app.getString(R.string.had_to_favor), detail.binding.llTitle.txtLike.getText().toString());
        assertEquals(1, TestHxlApplication.backend.list("collections").size());

        FindFragmentTest.click(PersonFragmentTest.openMe().getView().findViewById(R.id.ll_collection));
        // opened builds the MyCollectionActivity that the me tab started, using the app's own
        // intent.
        MyCollectionActivity mine = SettingActivityTest.opened(MyCollectionActivity.class);
        TestHxlApplication.awaitCall("user/persion/getUserCollection");
        List<String> rows = TeacherActivityTest.texts(mine.recyclerView);
        assertTrue(rows.toString(), rows.containsAll(List.of("Needling basics", "￥199.0", "课程时间:2026-12-01")));

        // The delete button of row 0 removes the only collected course.
        mine.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtDelete).performClick();
        // The delete completes asynchronously, so the looper is idled up to 20 times until the
        // backend's collections list is empty; the loop stops either way and the assertions below
        // decide.
        for (int i = 0; i < 20 && !TestHxlApplication.backend.list("collections").isEmpty(); i++) {
            TestHxlApplication.idle();
        }
        // One more idle lets the list refresh after the last row has gone.
        TestHxlApplication.idle();
        assertEquals(0, TestHxlApplication.backend.list("collections").size());
        assertEquals(0, mine.recyclerView.getAdapter().getItemCount());
    }
}
