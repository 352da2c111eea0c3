package com.app.hongxinglin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test: runs the app in Robolectric, its host. The
 * Application (the manifest's HxlApplication, as TestHxlApplication: the backend stand-in
 * started and allUrl pointed at it first) boots, the launcher opens, and the texts on screen are
 * printed with their view ids. With the argument "agree" (or -Dagree=true) it then taps the
 * consent dialog's agree button and prints the screens the user reaches. With
 * -Dopen=<activity class> it agrees, signs user 1 in and opens that activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static String[] args = {};

    public static void main(String[] a) {
        args = a;
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Start.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in: " + TestHxlApplication.backend.baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean asking = dialog != null && dialog.isShowing();
        print("SplashActivity" + (asking ? " + consent dialog" : ""),
                asking ? dialog.getWindow().getDecorView() : splash.getWindow().getDecorView());
        String open = System.getProperty("open");
        if (asking && (open != null || Arrays.asList(args).contains("agree") || Boolean.getBoolean("agree"))) {
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (open != null) {
            // -Dopen=<activity class>: user 1 signed in, that screen opened instead of the next one
            TestHxlApplication.signIn();
            next = new Intent(RuntimeEnvironment.getApplication(), Class.forName(open));
        }
        // each screen, then the one it sends the user to (e.g. MainActivity to LoginActivity without a token)
        for (int i = 0; i < 3 && next != null; i++) {
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            for (int t = 0; t < 20; t++) { // the backend's answers come on other threads
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            print(screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""),
                    screen.getWindow().getDecorView());
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root);
    }

    private static void walk(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("  " + id + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
