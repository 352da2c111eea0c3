/*
 * Drives the anatomy screens with user 1 signed in. The first test opens AnatomyActivity for tool
 * S2360 and waits for its position-muscle-list request. It then taps a muscle in the nested list
 * of the first body part and builds AnatomyDetailActivity from the intent that tap started. The
 * second test types into SearchAnatomyActivity's search view and picks the first suggestion. It
 * then checks the follow-up query, the loaded part and the remembered search.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnatomyActivityTest {

    @Test
    public void musclesByBodyPartOpenTheirDetail() throws InterruptedException {
        TestHxlApplication.signIn();
        AnatomyActivity anatomy = Robolectric.buildActivity(AnatomyActivity.class,
                new Intent().putExtra("toolCode", "S2360")).setup().get();
        assertEquals("S2360", awaitCall("studytool/studyTool/position-muscle-list").query.get("studyCode"));
        // One body part comes back. Its muscles sit in a RecyclerView inside that part's row, so
        // layout must run before the row's holder can be found.
        assertEquals(1, anatomy.dataList.size());
        layout(anatomy);
        RecyclerView muscles = anatomy.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        click(muscles.getChildAt(1));
        AnatomyDetailActivity detail = Robolectric.buildActivity(AnatomyDetailActivity.class, nextScreen()).setup().get();
        assertEquals("冈上窝", detail.txtPosition.getText().toString());
        assertEquals("肩袖损伤", detail.txtIssue.getText().toString());
    }

    @Test
    public void aSearchSuggestsNamesAndFindsTheMuscle() throws InterruptedException {
        TestHxlApplication.signIn();
        SearchAnatomyActivity search = Robolectric.buildActivity(SearchAnatomyActivity.class).setup().get();
        // setQuery with submit set to false still leads to the keyword-link request, which is
        // checked through its muscleName parameter.
        search.searchView.setQuery("三角", false);
        assertEquals("三角", awaitCall("studytool/studyTool/muscle-keyWordLink").query.get("muscleName"));
        layout(search);
        click(search.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("三角肌", awaitCall("studytool/studyTool/position-muscle-list").query.get("muscleName"));
        AnatomyBean part = (AnatomyBean) search.data.get(0);
        assertEquals(1, part.getMuscleRecordList().size());
        assertTrue(PrefsManager.getInstance().getAnatomyQuery().contains("三角肌"));
    }
}
