package com.app.hongxinglin.app;

import android.content.Context;

import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.app.bugly.ArmsInitDelegate;

/**
 * The app's Application for tests: Robolectric makes a new Application for every test in one
 * process, so the process-wide singletons that the app builds once are cleared first. Each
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
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendServer().start();
        base.getSharedPreferences("com.app.hongxinglin", Context.MODE_PRIVATE).edit()
                .putString("allUrl", backend.baseUrl()).commit();
        super.attachBaseContext(base);
    }
}
