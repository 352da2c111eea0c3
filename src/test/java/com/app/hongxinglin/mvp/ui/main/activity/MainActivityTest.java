/*
 * Robolectric tests of the main screen. With a signed-in user it builds four tab fragments, and a
 * tap on the fourth tab button swaps which one is shown. With no sign-in it starts the login
 * screen and finishes without adding any tab. Both tests build the activity through its full
 * lifecycle and read the fragments back from its fragment manager.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragment;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keeps only fragments that extend BaseFragment, in fragment-manager order, so the test can
     * compare tab classes by position. Any other fragment the manager holds is skipped, and an
     * activity with no fragments gives an empty list.
     */
    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                out.add(f);
            }
        }
        return out;
    }

    @Test
    public void opensWithItsFourTabsAndSwitchesThem() throws Exception {
        // Sign-in comes before the build. The second test shows that without it the activity goes
        // to login and adds no tabs.
        TestHxlApplication.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called after setup and again after the click, so fragment state has settled before it is
        // asserted.
        TestHxlApplication.idle();
        List<Fragment> tabs = tabs(main);
        List<Class<?>> kinds = new ArrayList<>();
        for (Fragment f : tabs) {
            kinds.add(f.getClass());
        }
        assertEquals(Arrays.asList(MainFragment.class, StudyFragment.class, FindFragment.class,
                PersonFragment.class), kinds);
        // At start only the first tab is visible. The fourth is hidden, not removed, which is why
        // the same fragment objects can be checked again after the click.
        assertTrue(tabs.get(0).isVisible() && tabs.get(3).isHidden());
        TextView me = main.findViewById(R.id.rb_4);
        assertEquals("我的", me.getText().toString());
        me.performClick();
        TestHxlApplication.idle();
        assertTrue(tabs.get(3).isVisible() && tabs.get(0).isHidden());
    }

    @Test
    public void withNoTokenItSendsTheUserToLogin() {
        // This test has no signIn call, so setup alone must start the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start is read from the application's shadow. It returns the next recorded activity
        // start and removes it from the queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Finishing happens before any tab fragment is added.
        assertTrue(tabs(main).isEmpty());
    }
}
