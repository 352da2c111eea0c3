package app.di.provider;

import com.app.hongxinglin.mvp.model.MainModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    public final Provider<DataRepository> provider;

    public MainModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public MainModel get() {
        // Returns a new MainModel every time, built around the provider's current DataRepository.
        return new MainModel(provider.get());
    }

    public static MainModelFactory create(Provider<DataRepository> provider) {
        return new MainModelFactory(provider);
    }
}
