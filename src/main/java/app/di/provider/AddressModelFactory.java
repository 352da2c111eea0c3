/*
 * Dagger factory that builds an AddressModel from the repository manager supplied by a provider,
 * and keeps no instance between calls.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.AddressModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressModelFactory implements Factory<AddressModel> {
    public final Provider<IRepositoryManager> provider;

    public AddressModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public AddressModel get() {
        // The provider is only read here, so a null provider fails on the first get rather than at
        // construction.
        return new AddressModel(provider.get());
    }

    public static AddressModelFactory create(Provider<IRepositoryManager> provider) {
        return new AddressModelFactory(provider);
    }
}
