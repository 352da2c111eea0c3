/*
 * Dagger factory that wraps a repository manager provider and builds ClassifyModel on demand.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.ClassifyModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassifyModelFactory implements Factory<ClassifyModel> {
    public final Provider<IRepositoryManager> provider;

    public ClassifyModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public ClassifyModel get() {
        // The manager is fetched anew from the provider on every call.
        return new ClassifyModel(provider.get());
    }

    public static ClassifyModelFactory create(Provider<IRepositoryManager> provider) {
        return new ClassifyModelFactory(provider);
    }
}
