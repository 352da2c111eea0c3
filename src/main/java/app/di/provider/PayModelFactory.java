/*
 * Dagger factory that builds PayModel on demand from a provided repository manager.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.PayModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayModel> {
    public final Provider<IRepositoryManager> provider;

    public PayModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public PayModel get() {
        // Nothing is cached, so each call yields a distinct PayModel.
        return new PayModel(provider.get());
    }

    public static PayModelFactory create(Provider<IRepositoryManager> provider) {
        return new PayModelFactory(provider);
    }
}
