package app.di.provider;

import com.app.hongxinglin.mvp.model.LoginModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    public final Provider<DataRepository> provider;

    public LoginModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public LoginModel get() {
        // Each get() makes a new LoginModel and asks the provider again; no instance is cached.
        return new LoginModel(provider.get());
    }

    public static LoginModelFactory create(Provider<DataRepository> provider) {
        return new LoginModelFactory(provider);
    }
}
