/*
 * Dagger factory for BindPhoneModel. Each get asks its provider for a repository manager and
 * constructs a fresh model around it.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.BindPhoneModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
    public final Provider<IRepositoryManager> provider;

    public BindPhoneModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public BindPhoneModel get() {
        // Two calls create two distinct models, since nothing is cached.
        return new BindPhoneModel(provider.get());
    }

    public static BindPhoneModelFactory create(Provider<IRepositoryManager> provider) {
        return new BindPhoneModelFactory(provider);
    }
}
