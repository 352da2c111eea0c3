package app.di.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import app.core.ApiConfig;

import backend.BackendServer;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerTeacherComponentTest {
    @Test
    public void thePresenterItInjectsCallsTheServerThatApiConfigNames() throws Exception {
        BackendServer backend = TestHxlApplication.backend;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherActivity.class)
                .putExtra("teacherId", 12);
        Robolectric.buildActivity(TeacherActivity.class, intent).setup();

        BackendServer.Call call = null;
        for (int i = 0; i < 100 && call == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            call = backend.lastCall("curriculum/teacher/getTeacherDetail");
            Thread.sleep(20);
        }
        assertNotNull(call);
        assertEquals("12", call.query.get("teacherId"));
        assertEquals(backend.baseUrl() + "/plat/", ApiConfig.getInstance().getPlatUrl());
    }
}
