/*
 * Dagger factory for PersonModel, built around whatever repository manager the provider returns.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.PersonModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonModelFactory implements Factory<PersonModel> {
    public final Provider<IRepositoryManager> provider;

    public PersonModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public PersonModel get() {
        // A null provider surfaces here as a NullPointerException, not in the constructor.
        return new PersonModel(provider.get());
    }

    public static PersonModelFactory create(Provider<IRepositoryManager> provider) {
        return new PersonModelFactory(provider);
    }
}
