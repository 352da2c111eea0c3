/*
 * Dagger factory for MainModel, built from a repository manager obtained through the stored
 * provider.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.MainModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    public final Provider<IRepositoryManager> provider;

    public MainModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public MainModel get() {
        // A new MainModel is returned per call, so two calls never share one instance.
        return new MainModel(provider.get());
    }

    public static MainModelFactory create(Provider<IRepositoryManager> provider) {
        return new MainModelFactory(provider);
    }
}
