// Stand-in for MVPArms (com.jess.arms) AppModule: the app-wide Gson, AppManager, repository and
// caches.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides no repository manager, unlike the AppModule of MVPArms.
 */
@Module
public abstract class AppModule {

    /** Lets the app change the GsonBuilder before the shared Gson is built. */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    @Singleton
    @Provides
    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    public static AppManager provideAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    @Singleton
    @Provides
    public static Cache.Factory provideCacheFactory() {
        // This always builds an LruCache, while MVPArms builds an IntelligentCache for the extras,
        // activity and fragment caches.
        return type -> new LruCache<>(type.getMaxSize());
    }
}
