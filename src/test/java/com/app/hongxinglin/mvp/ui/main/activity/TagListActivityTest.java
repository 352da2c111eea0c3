/*
 * Robolectric tests of the shared tag list screen, which loads different rows depending on its
 * extras: courses under a label, teachers, recent lives, one level of a system course, or a
 * source. open builds the screen from alternating key and value extras and waits for the backend
 * path those extras should lead to. The tests then check the rows, paging, and what a tap on a
 * live opens. names and shown come from ClassifyActivityTest.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivityTest.names;
import static com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import backend.StudyRoutes;
import com.app.hongxinglin.mvp.ui.webview.BJYWebActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TagListActivityTest {
    /** The list as the app opens it with these extras, once its first page is in. */
    private static TagListActivity open(String path, Object... extras) throws Exception {
        TestHxlApplication.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class);
        // Extras come in key, value pairs. For example, "sourceId", 2300 becomes an int extra and
        // "title" with its text becomes a String extra. Any value that is not an Integer is cast
        // to String, so other types throw ClassCastException, and an odd count makes extras[i + 1]
        // go out of bounds.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // Clears recorded calls so the wait matches this screen's first request, since open runs
        // several times in one test.
        TestHxlApplication.backend.calls.clear();
        TagListActivity screen = Robolectric.buildActivity(TagListActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall(path);
        return screen;
    }

    @Test
    public void aLabelsMoreLinkListsItsCoursesPageByPage() throws Exception {
        // as the home feed's label section opens it (LableIType's "more")
        TagListActivity screen = open("curriculum/curriculum/getCurriculumList", "sourceId", 2300, "title", "热门课程", "type", 1);
        assertEquals("热门课程", screen.getTitle().toString());
        assertEquals(List.of("穴位精讲", "经络入门"), names(screen.dataList));
        assertEquals("穴位精讲", ((TextView) shown(screen.recyclerView, 0).findViewById(R.id.txtLiveTitle)).getText().toString());
        TestHxlApplication.backend.calls.clear();
        ((OnLoadMoreListener) ReflectionHelpers.getField(screen.swipeRefreshLayout, "mLoadMoreListener"))
                .onLoadMore(screen.swipeRefreshLayout);
        assertEquals("2", TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumList").query.get("page"));
        // Page 2 adds no courses, so the list ends with the no-more row after the two courses from
        // page one.
        assertEquals(List.of("穴位精讲", "经络入门", "NoMoreBean"), names(screen.dataList));
    }

    @Test
    public void teachersLivesLevelsAndSalesListTheirRows() throws Exception {
        List<String> teachers = new ArrayList<>();
        // type 0 with sourceId 2310 loads teachers through getTeacherList.
        for (Object t : open("curriculum/teacher/getTeacherList", "sourceId", 2310, "type", 0).dataList) {
            teachers.add(((TeachersBean) t).getTeacherName());
        }
        assertEquals(List.of("张明", "李华"), teachers);
        List<String> lives = new ArrayList<>();
        // type 2 with sourceId -1 loads recent lives through getLatelyLive.
        for (Object l : open("curriculum/curriculum/getLatelyLive", "sourceId", -1, "type", 2).dataList) {
            lives.add(((RecommenLiveBean) l).getContentTitle());
        }
        assertEquals(List.of("经络直播回顾", "穴位直播第一讲", "穴位直播第二讲"), lives);
        // type 3 with a level and a system code loads that level's courses by system code.
        assertEquals(List.of("经络与穴位·初级"), names(open("curriculum/curriculum/getCurriculumListBySystemCode",
                "type", 3, "levelId", 1, "systemCode", "S2202").dataList));
        // A source extra in place of sourceId still reaches getCurriculumList, and here it narrows
        // the list to one course.
        assertEquals(List.of("小儿推拿"), names(open("curriculum/curriculum/getCurriculumList",
                "source", 6, "type", 1).dataList));
    }

    @Test
    public void aLiveOpensItsRoomOnlyForCoursesSignedUpTo() throws Exception {
        TagListActivity screen = open("curriculum/curriculum/getLatelyLive", "sourceId", -1, "type", 2);
        View live = shown(screen.recyclerView, 1);
        // The sleeps space the taps at least 600 ms apart so the second tap on the same row is not
        // dropped.
        Thread.sleep(600);
        live.performClick();
        TestHxlApplication.awaitCall("curriculum/curriculum/getLiveInfoStatus");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The user is not yet signed up to C2201, so the live status check sends the tap to that
        // course's page.
        assertEquals(ColumnDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C2201", next.getStringExtra("id"));
        // Enrols user 1 in C2201 in the fake backend between the two taps.
        StudyRoutes.enrol(TestHxlApplication.backend, "1", "C2201");
        Thread.sleep(600);
        TestHxlApplication.backend.calls.clear();
        live.performClick();
        TestHxlApplication.awaitCall("curriculum/curriculum/getLiveInfoStatus");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Once enrolled, the same tap opens the web live room, whose param map carries room_id
        // 2500 and sign 2500:1.
        assertEquals(BJYWebActivity.class.getName(), next.getComponent().getClassName());
        Map<?, ?> param = (Map<?, ?>) next.getSerializableExtra("param");
        assertEquals("2500", param.get("room_id"));
        assertEquals("2500:1", param.get("sign"));
    }
}
