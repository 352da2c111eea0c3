/*
 * Writes a medical case across the case editor's four pages, starting from the activity list and
 * the activity's home. next taps a page's Next button by the page's index in the editor's fragment
 * manager. The test first checks the refusal when no patient is chosen. It then fills each page:
 * patient and time pickers; complaint and history, with the fold; diagnosis, with a disease-name
 * search; treatment, with an example dialog. Finally it reads the stored report, the head of the
 * refreshed feed and the user's own case list.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.person.activity.MedicalManagerActivityTest;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient2Fragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** D9: a medical case written page by page from the activity's home; a required field left empty is refused. */
@RunWith(RobolectricTestRunner.class)
public class MedicalListActivityTest {

    /**
     * page is the index in the fragment manager's list, which is taken to match the pager's page
     * order.
     */
    static void next(MedicalWriteActivity write, int page) throws InterruptedException {
        ToClockActivityTest.click(write.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.txt_next));
    }

    @Test
    public void aCaseIsWrittenOverFourPages() throws Exception {
        TestHxlApplication.signIn();
        MedicalListActivity list = Robolectric.buildActivity(MedicalListActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivityList");
        assertTrue(ClockListActivityTest.shown(list.recyclerView).contains("Case notes of the month"));
        // Row 0 is the activity whose home is built next. Both the activity request and the feed
        // request are awaited.
        list.recyclerView.getChildAt(0).performClick();
        MedicalHomeActivity home = Robolectric.buildActivity(MedicalHomeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        TestHxlApplication.awaitCall("activitys/medical/getMhIndexList");
        assertTrue(ClockListActivityTest.shown(home.latestFragment.recyclerView).toString().contains("王强"));

        ToClockActivityTest.click(home.linToClock);
        Intent open = shadowOf(home).getNextStartedActivity();
        MedicalWriteActivity write = Robolectric.buildActivity(MedicalWriteActivity.class, open).setup().get();
        // The editor loads the patients' pinyin list when it opens, before any page is used.
        TestHxlApplication.awaitCall("activitys/medical/get_patient_pinyin");
        // Next on the first page with no patient chosen must be refused with this toast.
        next(write, 0);
        assertEquals("请选择患者信息", ShadowToast.getTextOfLatestToast());

        View page1 = write.patient1Fragment.getView();
        ToClockActivityTest.click(page1.findViewById(R.id.rl_select));
        // The patient picker is a dialog. Its first row is chosen and then confirmed with
        // tv_confirm.
        RecyclerView patients = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        ClockListActivityTest.shown(patients);
        patients.getChildAt(0).performClick();
        ToClockActivityTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ToClockActivityTest.click(page1.findViewById(R.id.rl_select_time));
        // The time picker is confirmed without changing its value.
        MedicalManagerActivityTest.confirmPicker();
        next(write, 0);

        // page 2 by a finger: its histories unfold under 展开 and fold back under 收起
        TestHxlApplication.idle();
        TestHxlApplication.idle();
        write.viewPager.computeScroll(); // a frame of the pager's slide, now ended
        View root = write.getWindow().getDecorView();
        Patient2Fragment page2 = write.patient2Fragment;
        page2.editName.setText("Headache for three days");
        page2.editHostory.setText("Worse at night");
        // The example link opens a dialog titled 主诉. The dialog is dismissed so the later touches
        // reach the page.
        FindFragmentTest.touch(root, page2.txtExample1);
        assertEquals("主诉", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_contents)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Unfolding must show linZhedieContent. Touching linShouqi at the foot of the scrolled
        // page must hide it again.
        FindFragmentTest.touch(root, page2.linZhankai);
        assertTrue(page2.linZhedieContent.isShown());
        FindFragmentTest.whereOnScreen(root, page2.linShouqi);
        page2.getView().scrollTo(0, 5000); // the unfolded page scrolled to its foot
        FindFragmentTest.touch(root, page2.linShouqi);
        assertFalse(page2.linZhedieContent.isShown());
        FindFragmentTest.touch(root, page2.txtNext);

        // Tapping the disease name opens a search screen for a result, and the query "strain" must
        // bring back both strain names. The name is then typed directly instead of being picked
        // from the search.
        ToClockActivityTest.click(write.patient3Fragment.editMedicalName);
        SearchNameActivity names = Robolectric.buildActivity(SearchNameActivity.class,
                shadowOf(write).getNextStartedActivityForResult().intent).setup().get();
        names.searchView.setQuery("strain", false);
        TestHxlApplication.awaitCall("activitys/medical/getLikeDisease");
        assertTrue(ClockListActivityTest.shown(names.recyclerView).containsAll(List.of("Cervical strain", "Lumbar strain")));
        write.patient3Fragment.editZhenduan.setText("Wind heat");
        write.patient3Fragment.editMedicalName.setText("Tension headache");
        // The picker under rlSelect is confirmed as it is.
        ToClockActivityTest.click(write.patient3Fragment.rlSelect);
        MedicalManagerActivityTest.confirmPicker();
        ToClockActivityTest.click(write.patient3Fragment.txtNext);

        // Page 4 is the treatment picker, the plan text and the plan example dialog. Its Next
        // sends the whole case through add_report.
        ToClockActivityTest.click(write.patient4Fragment.rlSelectZhenliao);
        MedicalManagerActivityTest.confirmPicker();
        write.patient4Fragment.editFangan.setText("Needles at Hegu and Taiyang");
        ToClockActivityTest.click(write.patient4Fragment.txtExample1);
        assertEquals("诊疗方案", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_contents)).getText().toString());
        ToClockActivityTest.click(write.patient4Fragment.txtNext);
        TestHxlApplication.awaitCall("activitys/medical/add_report");

        // The stored report is found by its complaint text. The patient is the first row of the
        // picker, and the activity id 6002 comes from the home's start extras.
        List<JsonObject> mine = ClockListActivityTest.rows("medicalReports", "complaint", "Headache for three days");
        assertEquals("1", mine.get(0).get("userId").getAsString());
        assertEquals("张伟", mine.get(0).get("patientName").getAsString());
        assertEquals(6002, mine.get(0).get("activityId").getAsInt());
        assertEquals(6711, mine.get(0).get("appliedTechnologyCode").getAsInt());

        // the new case heads the activity's feed with its course
        ClockListActivityTest.pullToRefresh(home.latestFragment.swipeRefreshLayout, "activitys/medical/getMhIndexList");
        ClockListActivityTest.shown(home.latestFragment.recyclerView);
        View row = home.latestFragment.recyclerView.getChildAt(0);
        assertEquals("Tension headache", ((android.widget.TextView) row.findViewById(R.id.txt_title1)).getText().toString());
        assertEquals("Meridians, part one", ((android.widget.TextView) row.findViewById(R.id.txt_class_name)).getText().toString());

        // 我的医案: the user's two cases of the activity
        ToClockActivityTest.click(home.findViewById(R.id.txt_myClock));
        MedicalMyActivity own = Robolectric.buildActivity(MedicalMyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/medical/search");
        assertTrue(ClockListActivityTest.shown(own.recyclerView).containsAll(List.of("Headache for three days", "Stiff neck after work")));
    }
}
