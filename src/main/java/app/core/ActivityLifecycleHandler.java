/*
 * Applies shared per-screen setup from the activity lifecycle callbacks and logs each callback
 * with Timber. Creation sets up the status bar and, once the protocol is agreed, starts the push
 * agent. Start wires the shared toolbar's back button and title. Pause and resume feed the page
 * tracker, and destruction clears the toolbar init extra.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.umeng.message.PushAgent;

import app.util.PrefsManager;
import app.util.StatusBarUtils;
import app.util.analytics.PageTracker;

import timber.log.Timber;

/**
 * description: activity生命周期处理
 */

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);

        // Light mode is requested first, and the check below picks the colour. If it did not take
        // effect, a translucent black (alpha 0x55) keeps white icons readable; otherwise the bar
        // is white.
        StatusBarUtils.setLightMode(activity,true);
        if (!StatusBarUtils.isLightMode(activity,true)) {
            StatusBarUtils.setColor(activity, 0x55000000);
        } else {
            StatusBarUtils.setColor(activity, Color.WHITE);
        }
        // The push agent is started only after the stored agreement flag is true; the flag reads
        // as false if it was never written.
        if (PrefsManager.getInstance().readBoolean("agreeProtocol", false)) {
            PushAgent.getInstance(activity).onAppStart();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        //页面销毁 重置 isInitToolbar 标志位
        activity.getIntent().removeExtra("isInitToolbar");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PageTracker.trackPause(activity);
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        PageTracker.trackResume(activity);
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted---" + activity.getTitle(), activity);
        Timber.i("%s - onActivityStarted", activity);
        // Only layouts that contain the shared toolbar views are touched. The back view calls
        // onBackPressed, and the title view shows the activity title.
        if (activity.findViewById(R.id.left_comp) != null) {
            activity.findViewById(R.id.left_comp).setOnClickListener(v->{
                activity.onBackPressed();
            });
        }
        if (activity.findViewById(R.id.tv_toolbar_title) != null) {
            ((TextView) activity.findViewById(R.id.tv_toolbar_title)).setText(activity.getTitle());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }
}
