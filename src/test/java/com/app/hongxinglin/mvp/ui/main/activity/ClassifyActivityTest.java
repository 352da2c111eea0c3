/*
 * Tests ClassifyActivity as a category tile opens it, with sourceId 2100 and name 针灸, and holds
 * list helpers that other tests import. Opening waits for the first course-list request. The tests
 * then check the left categories, the first right-hand page, and switching category by tapping a
 * left row. They also check paging, by calling the refresh layout's load-more listener until a
 * NoMoreBean row ends the list and load-more is turned off.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {
    /** The list laid out on a tall screen; the row shown at a position. */
    public static View shown(RecyclerView list, int position) {
        // A 20000-pixel exact height lets rows far down the list be laid out and bound. A position
        // that was never laid out gives null, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls up for the next page, as the refresh layout does. */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        TestHxlApplication.backend.calls.clear();
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
    }

    public static List<String> names(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            // A course row gives its name, and any other row gives its simple class name, so an
            // end marker shows as "NoMoreBean".
            out.add(row instanceof CurriculumInfosBean ? ((CurriculumInfosBean) row).getCurriculumName()
                    : row.getClass().getSimpleName());
        }
        return out;
    }

    private static ClassifyActivity open() throws Exception {
        TestHxlApplication.signIn();
        // as the home feed's category tile opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("sourceId", 2100).putExtra("sourceName", "针灸");
        ClassifyActivity screen = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
        // Idling after the request lets its result fill leftList and rightList before the tests
        // read them.
        TestHxlApplication.idle();
        return screen;
    }

    @Test
    public void showsTheCategoriesAndTheChosenOnesCourses() throws Exception {
        ClassifyActivity screen = open();
        List<String> categories = new ArrayList<>();
        for (Object c : screen.leftList) {
            categories.add(((ClassifyDataBean) c).getTypeName());
        }
        assertEquals(List.of("针灸", "推拿"), categories);
        assertEquals(2, ((ClassifyDataBean) screen.leftList.get(0)).getChildren().size());
        // the first page of 针灸 and its sub-categories, two a page
        assertEquals(List.of("经络入门", "穴位精讲"), names(screen.rightList));
        assertEquals("穴位精讲", ((android.widget.TextView) shown(screen.recyclerViewRight, 1)
                .findViewById(com.app.hongxinglin.R.id.txt_title)).getText().toString());
        TestHxlApplication.backend.calls.clear();
        // Tapping the second category reloads the right list. Its request carries that category's
        // sourceId, 2110.
        shown(screen.recyclerViewLeft, 1).performClick();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList");
        assertEquals("2110", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumList").query.get("sourceId"));
        assertEquals(List.of("小儿推拿", "推拿手法"), names(screen.rightList));
    }

    @Test
    public void pagesEndWithANoMoreRow() throws Exception {
        ClassifyActivity screen = open();
        // With two courses a page, the second page brings the list to four courses.
        loadMore(screen.swipeRefreshLayout);
        assertEquals(List.of("经络入门", "穴位精讲", "经络与穴位", "经络与穴位·初级"), names(screen.rightList));
        loadMore(screen.swipeRefreshLayout);
        loadMore(screen.swipeRefreshLayout);
        // Three load-mores after the first page send page 4 last. By then the list holds five
        // courses and ends in a single NoMoreBean row.
        assertEquals("4", TestHxlApplication.backend.lastCall("curriculum/curriculum/getCurriculumList").query.get("page"));
        assertEquals(List.of("经络入门", "穴位精讲", "经络与穴位", "经络与穴位·初级", "经络与穴位·中级", "NoMoreBean"),
                names(screen.rightList));
        // mEnableLoadMore is read from the layout's private field to check that paging has been
        // switched off.
        assertFalse(ReflectionHelpers.<Boolean>getField(screen.swipeRefreshLayout, "mEnableLoadMore"));
        assertTrue(shown(screen.recyclerViewRight, 5) != null); // the no-more row is laid out by its type
    }
}
