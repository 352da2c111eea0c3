package com.app.hongxinglin.app;

import android.content.Context;

import app.util.PrefsManager;

import com.app.hongxinglin.app.bugly.ArmsInitDelegate;

/**
 * The app's Application for tests: Robolectric makes a new Application for every test in one
 * process, so the process-wide singletons that the app builds once are cleared first.
 */
public class TestHxlApplication extends HxlApplication {
    @Override
    public void attachBaseContext(Context base) {
        ArmsInitDelegate.get().mAppDelegate = null;
        PrefsManager.instance = null;
        super.attachBaseContext(base);
    }
}
