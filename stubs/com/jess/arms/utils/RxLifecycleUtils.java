// Stand-in for MVPArms (com.jess.arms) RxLifecycleUtils: ends a presenter's Rx chain with the
// lifecycle of its view, on RxLifecycle (served).
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.Subject;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Completes the stream at the matching end of the view's lifecycle (an Activity created in
     * onCreate ends at onDestroy, one subscribed in onResume ends at onPause, and so on).
     * The view must be an ActivityLifecycleable or a FragmentLifecycleable.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            Subject<ActivityEvent> subject = ((ActivityLifecycleable) view).provideLifecycleSubject();
            return RxLifecycleAndroid.bindActivity(subject);
        } else if (view instanceof FragmentLifecycleable) {
            Subject<FragmentEvent> subject = ((FragmentLifecycleable) view).provideLifecycleSubject();
            return RxLifecycleAndroid.bindFragment(subject);
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }

    /** Same as {@link #bindToLifecycle(IView)}. */
    public static <T> LifecycleTransformer<T> bindLifecycle(@NonNull IView view) {
        return bindToLifecycle(view);
    }
}
