/*
 * Robolectric tests of the signed-in home tab. openHome seeds the test backend, builds
 * MainActivity and pumps the looper until the home fragment's adapter list fills. row and texts
 * bind single adapter rows by hand and flatten their text, so sections can be checked without
 * laying out the list. The first test checks the feed's section order, then taps a category tile,
 * a recommended teacher and a snap-up card; each started activity is built from its recorded
 * intent and waits for its backend call. The second test seeds a first-time certificate and checks
 * the announcement dialog it brings up.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsManager;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.LabelRecommentDataBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.model.entity.RecommonTeacherBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivityTest;
import com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /** The home tab of a signed-in main screen, once its feed is built. */
    public static MainFragment openHome() throws Exception {
        // Signing in comes first. The extra study record is then added to the backend data before
        // MainActivity is built, so the home requests made during setup see it and the
        // recent-study row has an entry.
        TestHxlApplication.signIn();
        TestHxlApplication.backend.data.getAsJsonArray("studyRecords").add(JsonParser.parseString(
                "{\"id\": 2900, \"userId\": 1, \"curriculumCode\": \"C2201\", \"contentCode\": \"L2500\","
                + " \"startDate\": \"2026-12-10 19:00:00\", \"endDate\": \"2026-12-10 20:00:00\", \"studySeconds\": 3600}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = null;
        // Every fragment is checked, so if several MainFragment instances are attached the last
        // one is kept rather than the first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                home = (MainFragment) f;
            }
        }
        // Idles at most 40 times and stops as soon as adapterData has any item. A feed that never
        // loads therefore comes back empty after 40 rounds instead of blocking.
        for (int i = 0; i < 40 && home.adapterData.isEmpty(); i++) {
            TestHxlApplication.idle();
        }
        return home;
    }

    /** Creates and binds the adapter's row at a position, as the list does; returns its texts. */
    public static String row(RecyclerView list, int position, List<RecyclerView.ViewHolder> holders) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Asks the adapter for the view type at the position, so a holder of the matching layout
        // is created. Each holder is appended to holders, and callers find it later by creation
        // order: the fifth row bound is holders.get(4).
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holders.add(holder);
        return texts(holder.itemView);
    }

    /**
     * Depth-first: a TextView adds its text plus '|', then each child of a ViewGroup is visited in
     * order. For a group holding TextViews 'A', an empty one and 'B', the result is 'A||B|'. Other
     * views add nothing.
     */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void homeFeedShowsEachSectionAndItsItemsOpenTheirScreens() throws Exception {
        MainFragment home = openHome();
        assertEquals("https://files.example/", PrefsManager.getInstance().getFilePath());
        // each section in its place (answers arriving after the list is built may repeat the advert)
        Set<Class<?>> kinds = new LinkedHashSet<>();
        for (Object o : home.adapterData) {
            kinds.add(o.getClass());
        }
        assertEquals(Arrays.asList(BannerInfo.class, RecommendClassifyBean.class, UserNearCurrInfoBean.class,
                SnapeClassBean.class, LiveDataBean.class, AdvertBean.class, LabelRecommentDataBean.class, RecommonTeacherBean.class),
                new ArrayList<>(kinds));
        // Position 0 is the banner and position 5 the advert; these fixed indexes hold only while
        // no repeated section sits before them.
        assertEquals(2, ((BannerInfo) home.adapterData.get(0)).getList().size());
        assertEquals(2602, ((AdvertBean) home.adapterData.get(5)).getId());
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        // Empty text views in the row leave runs of '|' in the flattened text; collapsing each run
        // to one '|' leaves only the visible labels to compare.
        assertEquals("穴位精讲|最近学习|穴位直播第一讲|继续学习|", row(home.recyclerView, 2, holders).replaceAll("\\|+", "|"));
        assertTrue(row(home.recyclerView, 3, holders).startsWith("好课抢购|"));
        assertTrue(row(home.recyclerView, 4, holders).startsWith("最近直播|"));
        List<RecyclerView.ViewHolder> liveHolders = new ArrayList<>();
        // The last holder so far is the one bound from position 4, the live block; its inner list
        // is then bound at position 0 on its own.
        row(holders.get(holders.size() - 1).itemView.findViewById(com.app.hongxinglin.R.id.recyclerView), 0, liveHolders);
        assertEquals(View.GONE, liveHolders.get(0).itemView.findViewById(com.app.hongxinglin.R.id.linSnapeTime).getVisibility()); // no stray countdown
        assertTrue(row(home.recyclerView, 6, holders).startsWith("热门课程|"));
        assertEquals(2, ((LiveDataBean) home.adapterData.get(4)).getRecommenLiveBeans().size());
        // the category block's tiles: the backend's categories, then "all courses"
        row(home.recyclerView, 1, holders);
        // Holders were bound from positions 2, 3, 4, 6 and 1 in that order, so index 4 is the
        // category block just bound.
        RecyclerView tiles = holders.get(4).itemView.findViewById(com.app.hongxinglin.R.id.recyclerView);
        List<RecyclerView.ViewHolder> tileHolders = new ArrayList<>();
        assertEquals("针灸|", row(tiles, 0, tileHolders));
        assertEquals("全部课程|", row(tiles, 3, tileHolders));
        tileHolders.get(0).itemView.performClick();
        // Robolectric records started activities instead of launching them. The fragment's click
        // is read back from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), next.getComponent().getClassName());
        // The extra is expected to carry the tapped category's id from the backend data.
        assertEquals(2100, next.getIntExtra("sourceId", 0));
        // the teacher row: the label's teachers; a tap opens the teacher's page with his courses
        int teacherRow = 0;
        // Scans for the teacher section instead of using a fixed index, since repeated adverts can
        // shift its position.
        while (!(home.adapterData.get(teacherRow) instanceof RecommonTeacherBean)) {
            teacherRow++;
        }
        row(home.recyclerView, teacherRow, holders);
        // The teacher block's holder is the last one appended by the row call just above.
        RecyclerView teachers = holders.get(holders.size() - 1).itemView.findViewById(com.app.hongxinglin.R.id.recyclerView);
        List<RecyclerView.ViewHolder> teacherHolders = new ArrayList<>();
        assertEquals("张明|针灸科主任医师|", row(teachers, 0, teacherHolders));
        assertEquals("李华|推拿科医师|", row(teachers, 1, teacherHolders));
        teacherHolders.get(0).itemView.performClick();
        Intent teacher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        // The teacher page is built from the recorded intent. The test then waits for its detail
        // request before reading its views.
        TeacherActivity page = Robolectric.buildActivity(TeacherActivity.class, teacher).setup().get();
        TestHxlApplication.awaitCall("curriculum/teacher/getTeacherDetail");
        assertEquals("张明", page.txtName.getText().toString());
        assertTrue(TeacherActivityTest.texts(page.recyclerView).containsAll(List.of("经络入门", "穴位精讲", "经络与穴位")));
        // the snap-up card opens its course, whose header shows the snap-up price and counts down
        RecyclerView snaps = holders.get(1).itemView.findViewById(com.app.hongxinglin.R.id.recycler_view);
        List<RecyclerView.ViewHolder> snapHolders = new ArrayList<>();
        row(snaps, 0, snapHolders);
        TestHxlApplication.allowTap();
        snapHolders.get(0).itemView.performClick();
        Intent snap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the recorded intent like the teacher page; the header is checked only after
        // the course detail request has been answered.
        ColumnDetailActivity course = Robolectric.buildActivity(ColumnDetailActivity.class, snap).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");
        ColumnHeaderFragment header = course.columnHeaderFragment;
        assertEquals(View.VISIBLE, header.binding.rlSnap.getVisibility());
        assertEquals("49.0", header.binding.tvSnapPrice.getText().toString());
        assertEquals("距结束", header.binding.tvSnapStatus.getText().toString());
        assertEquals("24", header.binding.tvSnapTimeHour.getText().toString());
    }

    @Test
    public void aNewlyIssuedCardIsAnnouncedAndOpensTheCardScreen() throws Exception {
        // The certificate is added before openHome so the home screen's loading finds it; the
        // entry has isFirst set to 1.
        TestHxlApplication.backend.data.add("certificates", JsonParser.parseString("[{\"id\": 2950, "
                + "\"userId\": \"1\", \"certificateName\": \"针灸\", \"certificateType\": 0, \"isFirst\": 1}]"));
        openHome();
        // The newest dialog shown during home setup is taken to be the card announcement.
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得针灸诊疗卡", ((TextView) card.findViewById(com.app.hongxinglin.R.id.tv_content)).getText().toString());
        card.findViewById(com.app.hongxinglin.R.id.tv_to_card).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyMedicalCardActivity.class.getName(), next.getComponent().getClassName());
        // Following the link both opens the card screen and leaves the dialog closed.
        assertTrue(!card.isShowing());
    }
}
