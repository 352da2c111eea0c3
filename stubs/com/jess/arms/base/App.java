// Stand-in for MVPArms (com.jess.arms) App: whatever holds the AppComponent (the Application, or a
// delegate of it).
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
