/*
 * Robolectric tests of course search. A query submitted in the first search screen starts a
 * results screen, which asks the backend's keyScreen path for matching courses and lists them. The
 * search helper chains these steps by building the results screen from the intent the first screen
 * started. The tests then check the request's query parameters, the rows shown, where a row tap
 * leads, and how each screen treats an empty key.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragmentTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Pops the next activity start recorded on the application, or returns null when none is
     * queued. Each call consumes one start.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Submits the query (second argument true), which is what makes the first screen start the
     * results screen. The results screen is then built from that intent and the helper waits for
     * its first search request.
     */
    private static SearchSecondActivity search(String key) throws Exception {
        TestHxlApplication.signIn();
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) first.findViewById(R.id.searchView)).setQuery(key, true);
        Intent results = next();
        SearchSecondActivity second = Robolectric.buildActivity(SearchSecondActivity.class, results).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/keyScreen");
        return second;
    }

    /**
     * Casts each row to CurriculumInfosBean, so a list holding any other row type throws
     * ClassCastException.
     */
    private static List<String> names(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            out.add(((CurriculumInfosBean) row).getCurriculumName());
        }
        return out;
    }

    @Test
    public void searchingShowsMatchingCoursesNewestFirst() throws Exception {
        SearchSecondActivity second = search("经络");
        BackendServer.Call call = TestHxlApplication.backend.lastCall("curriculum/curriculum/keyScreen");
        assertEquals("经络", call.query.get("key"));
        // The search is sent with sortMethod 2, and the expected names are in newest-first order.
        assertEquals("2", call.query.get("sortMethod"));
        assertEquals(List.of("经络入门", "经络与穴位·中级", "经络与穴位·初级", "经络与穴位"), names(second.dataList));
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        MainFragmentTest.row(second.recyclerView, 0, holders);
        View row = holders.get(0).itemView;
        assertEquals("经络入门", ((TextView) row.findViewById(R.id.txtLiveTitle)).getText().toString());
        assertEquals("￥99.0", ((TextView) row.findViewById(R.id.txtPrice)).getText().toString());
        // Tapping the first row should open the course detail for that row.
        holders.get(0).itemView.performClick();
        Intent detail = next();
        assertEquals(ColumnDetailActivity.class.getName(), detail.getComponent().getClassName());
        // C2200 is the first result's code and is passed as the id extra.
        assertEquals("C2200", detail.getStringExtra("id"));
    }

    @Test
    public void anEmptyKeyFindsNothing() throws Exception {
        TestHxlApplication.signIn();
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) first.findViewById(R.id.searchView)).setQuery("", true);
        // An empty query submitted on the first screen starts nothing.
        assertNull(next());
        SearchSecondActivity second = search("经络");
        second.editSearch.setText("");
        // Calls are cleared so that awaitCall returns the request made by this search action, not
        // the one made when the screen opened.
        TestHxlApplication.backend.calls.clear();
        // On the results screen, unlike the first screen, the keyboard search action sends a
        // request even with an empty key.
        second.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", TestHxlApplication.awaitCall("curriculum/curriculum/keyScreen").query.get("key"));
        assertTrue(second.dataList.isEmpty());
        // With no rows, the empty view shows and the list is gone.
        assertEquals(View.VISIBLE, second.linEmpty.getVisibility());
        assertEquals(View.GONE, second.recyclerView.getVisibility());
    }
}
