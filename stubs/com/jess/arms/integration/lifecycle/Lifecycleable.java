// Stand-in for MVPArms (com.jess.arms) Lifecycleable: a screen that publishes its lifecycle events
// for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    @NonNull
    Subject<E> provideLifecycleSubject();
}
