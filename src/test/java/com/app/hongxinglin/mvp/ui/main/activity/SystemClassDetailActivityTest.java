/*
 * Robolectric test that the course navigator opens a type-3 course as the system course detail
 * screen. It also checks that this screen, once its detail request returns, lists the course name,
 * a level and courses within that level.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.course.navigation.CourseNavigator;


import com.app.hongxinglin.app.TestHxlApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemClassDetailActivityTest {
    @Test
    public void aSystemCourseShowsItsLevelsWithTheirCourses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHxlApplication.signIn();
        // openColumn starts the screen through the application context, so the intent is read from
        // the application's shadow and not from an activity.
        CourseNavigator.INSTANCE.openColumn(app, 3, "C3003");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        SystemClassDetailActivity page = Robolectric.buildActivity(SystemClassDetailActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");

        // containsAll checks only that these texts are present, not their order or what else is
        // shown.
        List<String> rows = TeacherActivityTest.texts(page.recyclerView);
        assertTrue(rows.toString(), rows.containsAll(List.of("Meridian system", "Level one", "Needling basics", "Neck massage")));
    }
}
