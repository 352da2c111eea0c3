/*
 * Lazily created singleton that wraps the framework's AppDelegate. attachBaseContext must run
 * first because it creates the delegate. onCreate and onTerminate do nothing while the delegate is
 * null. getAppComponent fails unless the delegate exists and implements App.
 */
package com.app.hongxinglin.app.bugly;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class ArmsInitDelegate implements App {

    /**
     * The holder class loads on the first call to get(), so the single instance is created lazily.
     */
    public static class InitHolder {
        public static ArmsInitDelegate holder = new ArmsInitDelegate();
    }

    public static ArmsInitDelegate get() {
        return InitHolder.holder;
    }

    public AppLifecycles mAppDelegate;

    private ArmsInitDelegate() {

    }

    public void onCreate(Application app) {
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(app);
    }

    public void attachBaseContext(Context base) {
        // Later calls reuse the existing delegate but still forward the new base context to it.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    @NonNull
    public AppComponent getAppComponent() {
        // Fails fast when attachBaseContext has not run yet, or when the delegate cannot supply a
        // component.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s",
            mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    public void onTerminate(Application app) {
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(app);
    }
}
