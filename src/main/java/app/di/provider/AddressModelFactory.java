package app.di.provider;

import com.app.hongxinglin.mvp.model.AddressModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressModelFactory implements Factory<AddressModel> {
    public final Provider<DataRepository> provider;

    public AddressModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public AddressModel get() {
        // Every call builds a fresh AddressModel and asks the provider again; this factory caches
        // nothing between calls.
        return new AddressModel(provider.get());
    }

    public static AddressModelFactory create(Provider<DataRepository> provider) {
        return new AddressModelFactory(provider);
    }
}
