/*
 * No-op implementation of the framework's application lifecycle hooks: attachBaseContext, onCreate
 * and onTerminate do nothing, so registering it adds no startup work.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class EmptyModuleInitializer implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context context) {
    }


    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
