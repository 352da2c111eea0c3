/*
 * Tinker ApplicationLike that forwards the application lifecycle to the shared
 * HxlApplicationDelegate, with framework init turned on. It passes itself when the base context is
 * attached, so Tinker is installed with this instance. onCreate hands the delegate the real
 * hosting Application rather than this object.
 */
package com.app.hongxinglin.app.bugly;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * Bugly检测工具
 */
public class HxlBuglyApplicationLike extends DefaultApplicationLike {
    public HxlApplicationDelegate hxlAppDelegate;//通过 Delegate 将 Application 的工作转交给 HxlApplicationDelegate

    public HxlBuglyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // Uses the same singleton as HxlApplication, so whichever host runs sets its armsInit flag
        // to true.
        hxlAppDelegate = HxlApplicationDelegate.get().armsInit(true);

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        // Registers the callbacks on the hosting Application, since this class is not an
        // Application itself.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        // Tinker's own attach work runs before the delegate installs MultiDex and Tinker.
        super.onBaseContextAttached(base);
        if (hxlAppDelegate != null) {
            hxlAppDelegate.attachBaseContext(base, this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (hxlAppDelegate != null) {
            // getApplication() supplies the real Application that the delegate stores as
            // baseContext.
            hxlAppDelegate.onCreate(getApplication());
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (hxlAppDelegate != null) {
            hxlAppDelegate.onTerminate();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
