// Stand-in for MVPArms (com.jess.arms) IActivity: what a framework screen provides.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {

    /** A cache that lives as long as the screen. */
    @NonNull
    Cache<String, Object> provideCache();

    /** Builds the screen's Dagger component from the AppComponent and injects the screen. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Whether the screen is registered with the event bus while it exists. */
    boolean useEventBus();

    /** @return the layout to show, or 0 when the screen sets its content itself */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the screen hosts fragments. */
    boolean useFragment();
}
