/*
 * Robolectric test of the teacher page, plus the texts helper that other screen tests reuse to
 * read every visible text under a view. The test opens teachers 3001 and 2401 in turn and waits
 * for each detail request. It then checks the name and introduction, and that types, course names,
 * a free label and a teacher line appear among the list texts.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.app.TestHxlApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherActivityTest {
    /**
     * The texts of the shown text views under the view, in order (for the B5-B8 tests); a list
     * is first laid out tall enough to show all its rows, as scrolling would.
     */
    public static List<String> texts(View view) {
        // Walks the tree depth first, parent before children. A view that is not VISIBLE adds
        // nothing and its children are skipped, so hidden and gone sections drop out.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView only creates rows for the space it has, so it is measured and laid
            // out at 1080 by 20000 pixels before its children are read. Rows beyond that height
            // would still be missed.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        if (view instanceof TextView) {
            // Any TextView subclass counts too, such as a Button.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void theTeacherPageShowsTheTeacherAndHisCoursesByType() throws Exception {
        TestHxlApplication.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherActivity.class)
                .putExtra("teacherId", 3001);
        TeacherActivity page = Robolectric.buildActivity(TeacherActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/teacher/getTeacherDetail");

        assertEquals("Teacher Lin", page.txtName.getText().toString());
        assertEquals("Thirty years of acupuncture practice", page.txtIntroduce.getText().toString());
        List<String> rows = texts(page.recyclerView);
        assertTrue(rows.toString(), rows.containsAll(List.of("Acupuncture", "Needling basics", "Meridian system",
                "Massage", "Neck massage", "免费", "Teacher Lin · Bamboo Hall")));

        // a home teacher's courses carry their types as typeIds
        TestHxlApplication.backend.calls.clear();
        // The calls were cleared above so this wait matches the second teacher's request and not
        // the first.
        TeacherActivity home = Robolectric.buildActivity(TeacherActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TeacherActivity.class).putExtra("teacherId", 2401)).setup().get();
        TestHxlApplication.awaitCall("curriculum/teacher/getTeacherDetail");
        rows = texts(home.recyclerView);
        assertTrue(rows.toString(), rows.containsAll(List.of("推拿", "推拿手法", "小儿推拿")));
    }
}
