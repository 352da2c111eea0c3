/*
 * Dagger factory creating LoginModel from a provided repository manager.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.LoginModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    public final Provider<IRepositoryManager> provider;

    public LoginModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public LoginModel get() {
        // The provider is consulted on every call, and the constructor does not validate it
        // beforehand.
        return new LoginModel(provider.get());
    }

    public static LoginModelFactory create(Provider<IRepositoryManager> provider) {
        return new LoginModelFactory(provider);
    }
}
