/*
 * Walks the app by dispatching real touch events on a fixed screen size and density, with native
 * graphics so views get real sizes and positions. Every tap goes through touch(), which first has
 * reachable() prove that a DOWN at the view's centre lands on that view or inside it. checked()
 * applies the same proof to every visible view with a click listener in a window, skipping views
 * scrolled out of their scroller. Started screens are taken one by one from the application's
 * queue. idle() runs the main looper and sleeps between steps, so backend answers arriving on
 * other threads are handled before anything is checked.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SearchActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a 360×740 dp phone, by touch: consent, log-in, the four tabs and a
 * screen or dialog behind each. On every screen passed, each control that the code listens to is
 * more than 0 px, stands on the window (or in a list or scroll view that brings it there) and takes
 * a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromStartTest {

    @Test
    public void eachControlOnTheWayInIsSeenAndTakesATouch() throws Exception {
        // On a first start the splash screen shows the consent dialog, and its agree button must
        // start MainActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        // checked() returns the dialog's window, so the whole dialog is proven before the agree
        // tap.
        touch(checked(consent.getWindow().getDecorView()), consent.findViewById(R.id.tv_agree));
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Opened before signing in, MainActivity starts LoginActivity, which open() asserts.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        open(nextScreen(), LoginActivity.class);
        // Signing in is done directly here rather than through the login screen's controls.
        TestHxlApplication.signIn();

        // A new MainActivity built after signing in, without an intent, is the home screen for the
        // rest of the walk.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = home.getWindow().getDecorView();
        // Tabs are tapped 2, 3, 4 and then back to 1, with the window checked after each, so every
        // tab's page is proven and the next tap happens on the first tab.
        for (int tab : new int[]{R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1}) {
            touch(window, home.findViewById(tab));
            checked(window);
        }
        touch(window, home.findViewById(R.id.rl_search));
        open(nextScreen(), SearchActivity.class);
        // Each control below is tapped right after the tab before it is selected, and reachable()
        // fails if the control is not shown at that moment.
        touch(window, home.findViewById(R.id.rb_2));
        touch(window, home.findViewById(R.id.lin_exam));
        open(nextScreen(), ExamListActivity.class);
        touch(window, home.findViewById(R.id.rb_4));
        touch(window, home.findViewById(R.id.lin_setting));
        // The settings screen is kept so its logout button is tapped through its own window.
        Activity setting = open(nextScreen(), SettingActivity.class);
        touch(setting.getWindow().getDecorView(), setting.findViewById(R.id.btn_logout));
        // The latest dialog after the tap is taken as the logout dialog.
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
        // Tapping tv_show in that dialog must close it.
        touch(checked(logout.getWindow().getDecorView()), logout.findViewById(R.id.tv_show));
        assertFalse(logout.isShowing());
    }

    private static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, Class<? extends Activity> expected) throws Exception {
        assertNotNull(expected.getSimpleName() + " was not opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        checked(screen.getWindow().getDecorView());
        return screen;
    }

    private static void idle() throws InterruptedException {
        // Six rounds of 100 ms looper time plus 30 ms of real sleep, so answers posted from other
        // threads get a chance to reach the main looper.
        for (int i = 0; i < 6; i++) { // the backend's answers come on other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** A finger's tap at the view's centre, DOWN then UP through the window, once it is known to reach the view. */
    private static void touch(View window, View view) throws Exception {
        idle();
        reachable(window, view);
        TestHxlApplication.allowTap();
        float[] at = centre(view);
        // DOWN and UP share one time and one point, so the pair is a tap with no movement or long
        // press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Coordinates are in window pixels, because the event is dispatched to the window's
            // root view.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
            window.dispatchTouchEvent(event);
            // The event goes back to its pool once dispatch has returned.
            event.recycle();
        }
        idle();
    }

    /** Every control the code listens to in the window reaches the finger. */
    private static View checked(View window) throws Exception {
        idle();
        // Starts at the window root; the window is returned so a call can feed straight into
        // touch().
        check(window, window);
        return window;
    }

    private static void check(View window, View view) throws Exception {
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        View scroller = scroller(view);
        Rect shown = new Rect();
        float[] at = centre(view);
        // A view inside a scroller counts as scrolled away when the scroller has no visible area
        // or its visible area misses the view's centre. Such a view need not be reachable, but its
        // children are still visited and judged on their own.
        boolean scrolledAway = scroller != null
                && (!scroller.getGlobalVisibleRect(shown) || !shown.contains((int) at[0], (int) at[1]));
        // Only views with a click listener must be reachable; plain views are only walked through.
        if (view.hasOnClickListeners() && !scrolledAway) {
            reachable(window, view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void reachable(View window, View view) throws Exception {
        // Failure messages name the view by its id's entry name, or by toString when it has no id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // isShown is false when the view or any ancestor is not visible, or when it is not
        // attached.
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        float[] at = centre(view);
        // The centre must lie inside the window's bounds, or a tap there could not reach it.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] < window.getWidth() && at[1] < window.getHeight());
        View taker = taker(window, at);
        // Walks up from the view that took the DOWN and passes as soon as it meets the checked
        // view. So a TextView taking the touch inside a clickable row counts for that row. A null
        // taker fails straight away.
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return;
            }
        }
        fail(name + " does not take a touch at its centre: " + taker);
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A 100×40 px view at window position (20, 300) has its centre at (70, 320).
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static View scroller(View view) {
        // Returns the nearest scrolling ancestor. A ViewPager is included because its other pages
        // lie outside its visible area.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof androidx.viewpager.widget.ViewPager) {
                return (View) p;
            }
        }
        return null;
    }

    /** The view a DOWN at that point lands on, followed through each group's touch target; then cancelled. */
    private static View taker(View window, float[] at) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        // dispatchTouchEvent reports whether anything took the DOWN; if nothing did, null is
        // returned.
        boolean taken = window.dispatchTouchEvent(down);
        // mFirstTouchTarget is the framework's internal ViewGroup field for the child that took
        // the current gesture. Its child field is followed level by level until a view is not a
        // group, or is a group with no target because it took the touch itself.
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View v = window;
        for (Object target; v instanceof ViewGroup && (target = first.get(v)) != null; ) {
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            v = (View) child.get(target);
        }
        // A CANCEL ends the probe gesture, so it leaves no pending touch and no click fires, since
        // clicks fire on UP.
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, at[0], at[1], 0);
        window.dispatchTouchEvent(cancel);
        return taken ? v : null;
    }
}
