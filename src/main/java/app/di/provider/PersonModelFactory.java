package app.di.provider;

import com.app.hongxinglin.mvp.model.PersonModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonModelFactory implements Factory<PersonModel> {
    public final Provider<DataRepository> provider;

    public PersonModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public PersonModel get() {
        // A new PersonModel per call, wrapping whatever DataRepository the provider returns then.
        return new PersonModel(provider.get());
    }

    public static PersonModelFactory create(Provider<DataRepository> provider) {
        return new PersonModelFactory(provider);
    }
}
