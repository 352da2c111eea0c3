// Stand-in for MVPArms (com.jess.arms) ArmsUtils: toasts, starting activities and reaching the
// AppComponent. Some callers use the names show/showToast/showMessage/obtainAppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Same as {@link #makeText}. */
    public static void show(Context context, String text) {
        makeText(context, text);
    }

    /** Same as {@link #makeText}. */
    public static void showToast(Context context, String text) {
        makeText(context, text);
    }

    /** Same as {@link #makeText}. */
    public static void showMessage(Context context, String text) {
        makeText(context, text);
    }

    /** A toast from the Application, for callers that have no Context. */
    public static void show(String text) {
        Application application = AppManager.getAppManager().getApplication();
        Preconditions.checkNotNull(application, "%s has no Application yet", AppManager.class.getName());
        makeText(application, text);
    }

    /** A Snackbar on the screen in front; a toast when no screen is. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getActivity();
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            show(text);
            return;
        }
        Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The AppComponent of the Application when it is an {@link App}; otherwise the one the
     * AppDelegate built.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context application = context.getApplicationContext();
        if (application instanceof App) {
            return ((App) application).getAppComponent();
        }
        AppComponent appComponent = AppDelegate.getBuiltAppComponent();
        Preconditions.checkState(appComponent != null, "%s is neither %s nor was an AppComponent built yet",
                application == null ? context.getClass().getName() : application.getClass().getName(), App.class.getName());
        return appComponent;
    }

    /** Same as {@link #obtainAppComponentFromContext}. */
    @NonNull
    public static AppComponent obtainAppComponent(Context context) {
        return obtainAppComponentFromContext(context);
    }
}
