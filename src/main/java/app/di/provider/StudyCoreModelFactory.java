/*
 * Dagger factory that produces StudyCoreModel, handing its constructor the repository manager
 * obtained from the stored provider.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.StudyCoreModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyCoreModelFactory implements Factory<StudyCoreModel> {
    public final Provider<IRepositoryManager> provider;

    public StudyCoreModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public StudyCoreModel get() {
        // The factory holds no model, so two calls construct two.
        return new StudyCoreModel(provider.get());
    }

    public static StudyCoreModelFactory create(Provider<IRepositoryManager> provider) {
        return new StudyCoreModelFactory(provider);
    }
}
