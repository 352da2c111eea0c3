// Stand-in for MVPArms (com.jess.arms) AppManager: keeps the running activities (the AppDelegate
// adds and removes them) and starts, finds and finishes them.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    /** Running activities, oldest first. */
    private final List<Activity> mActivityList = new ArrayList<>();
    /** The activity in the foreground, or null while none is. */
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Same as {@link #getAppManager()}. */
    public static AppManager getInstance() {
        return getAppManager();
    }

    /** Starts managing the activities of this application (none yet). */
    public synchronized AppManager init(Application application) {
        this.mApplication = application;
        mActivityList.clear();
        mCurrentActivity = null;
        return this;
    }

    @Nullable
    public Application getApplication() {
        return mApplication;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity that is still running. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /** The activity in the foreground, or else the most recently created one. */
    @Nullable
    public Activity getActivity() {
        return mCurrentActivity != null ? mCurrentActivity : getTopActivity();
    }

    public synchronized boolean activityClassIsLive(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass() == activityClass) {
                return true;
            }
        }
        return false;
    }

    /** Same as {@link #activityClassIsLive}. */
    public boolean isActivityRunning(Class<?> activityClass) {
        return activityClassIsLive(activityClass);
    }

    /** Finishes every running activity of that class. */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() == activityClass) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** Same as {@link #killActivity}. */
    public void finishActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            iterator.remove();
            activity.finish();
        }
        mCurrentActivity = null;
    }

    /** Same as {@link #killAll()}. */
    public void finishAllActivity() {
        killAll();
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }

    /** Same as {@link #appExit()}. */
    public void exitApp() {
        appExit();
    }

    /**
     * Starts from the top activity; with none running, from the Application in a new task.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            if (mApplication == null) {
                throw new IllegalStateException("AppManager has no Application to start " + intent);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        Context context = getTopActivity();
        if (context == null) {
            context = mApplication;
        }
        if (context == null) {
            throw new IllegalStateException("AppManager has no Context to start " + activityClass);
        }
        startActivity(new Intent(context, activityClass));
    }
}
