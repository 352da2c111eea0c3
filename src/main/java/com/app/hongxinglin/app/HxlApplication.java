/*
 * Deprecated Application entry point that hands its lifecycle to the shared HxlApplicationDelegate
 * singleton with framework init turned on. It passes null as the ApplicationLike, so the delegate
 * installs Tinker through the no-argument overload.
 */
package com.app.hongxinglin.app;

import android.app.Application;
import android.content.Context;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;

@Deprecated
public class HxlApplication extends Application {
    public HxlApplicationDelegate hxlAppDelegate;//通过 Delegate 将 Application 的工作转交给 HxlApplicationDelegate

    public HxlApplication() {
        // Set in the constructor so the delegate exists before the system calls attachBaseContext.
        hxlAppDelegate = HxlApplicationDelegate.get().armsInit(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The super call runs first so the base context is attached before the delegate uses it.
        super.attachBaseContext(base);
        if (hxlAppDelegate != null)
            hxlAppDelegate.attachBaseContext(base,null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (hxlAppDelegate != null){
            hxlAppDelegate.onCreate(this);
        }

    }

    /**
     * 程序终止的时候执行
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (hxlAppDelegate != null){
            hxlAppDelegate.onTerminate();
        }
    }
}
