/*
 * Dagger factory producing FindModel from the repository manager its provider returns.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.FindModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindModelFactory implements Factory<FindModel> {
    public final Provider<IRepositoryManager> provider;

    public FindModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public FindModel get() {
        // No cached model exists, so each call builds one from a fresh provider lookup.
        return new FindModel(provider.get());
    }

    public static FindModelFactory create(Provider<IRepositoryManager> provider) {
        return new FindModelFactory(provider);
    }
}
