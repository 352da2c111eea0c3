package com.app.hongxinglin.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.app.bugly.ArmsInitDelegate;

/**
 * The app's Application for tests: Robolectric makes a new Application for every test in one
 * process, so the process-wide singletons that the app builds once are cleared first (and the
 * calls and taps that earlier tests left). Each
 * Application gets a fresh backend stand-in, and allUrl points at it before the app starts (the
 * app reads it once, when it builds its Retrofit).
 */
public class TestHxlApplication extends HxlApplication {
    public static BackendServer backend;

    @Override
    public void attachBaseContext(Context base) {
        ArmsInitDelegate.get().mAppDelegate = null;
        PrefsManager.instance = null;
        com.tencent.bugly.Bugly.applicationContext = null;
        com.umeng.commonsdk.UMConfigure.initialized = false;
        com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        awaitAnswersOfEarlierTests();
        allowTap();
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendServer().start();
        base.getSharedPreferences("com.app.hongxinglin", Context.MODE_PRIVATE).edit()
                .putString("allUrl", backend.baseUrl()).commit();
        super.attachBaseContext(base);
    }

    /**
     * Waits (up to 5 s) until no earlier test's call is still in the app's AuthInterceptor, which
     * may open a screen (log-in, forbidden) in whatever Application runs then.
     */
    private static void awaitAnswersOfEarlierTests() {
        for (int i = 0; i < 100; i++) {
            boolean busy = false;
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                String trace = java.util.Arrays.toString(stack);
                busy |= trace.contains("app.core.AuthInterceptor");
            }
            if (!busy) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Clears the app's guard against a second tap within a moment (a tap of an earlier test counts too). */
    public static void allowTap() {
        try {
            java.lang.reflect.Field lastTap = app.util.AdapterFactory.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs user 1 in: a token from the backend stand-in, saved where the app keeps it. */
    public static String signIn() {
        String token = backend.issueToken("1");
        PrefsManager.getInstance().setToken(token);
        return token;
    }

    /**
     * Runs the main looper until the backend has seen a call to the path (up to 10 s), then a
     * little longer so that its answer reaches the screen.
     */
    public static BackendServer.Call awaitCall(String path) throws InterruptedException {
        BackendServer.Call call = null;
        for (int i = 0; i < 100 && call == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            call = backend.lastCall(path);
            Thread.sleep(20);
        }
        if (call == null) {
            throw new AssertionError("no call to " + path);
        }
        idle();
        return call;
    }

    /** Runs the main looper for half a second of clock and real time. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
