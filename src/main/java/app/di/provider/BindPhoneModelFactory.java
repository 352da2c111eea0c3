package app.di.provider;

import com.app.hongxinglin.mvp.model.BindPhoneModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
    public final Provider<DataRepository> provider;

    public BindPhoneModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public BindPhoneModel get() {
        // No caching: each get() constructs a new BindPhoneModel around whatever the
        // DataRepository provider returns at that call.
        return new BindPhoneModel(provider.get());
    }

    public static BindPhoneModelFactory create(Provider<DataRepository> provider) {
        return new BindPhoneModelFactory(provider);
    }
}
