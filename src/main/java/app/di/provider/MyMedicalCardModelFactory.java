/*
 * Dagger factory producing MyMedicalCardModel from the repository manager its provider yields.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.MyMedicalCardModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyMedicalCardModelFactory implements Factory<MyMedicalCardModel> {
    public final Provider<IRepositoryManager> provider;

    public MyMedicalCardModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public MyMedicalCardModel get() {
        // Every invocation calls provider.get again and builds a separate model.
        return new MyMedicalCardModel(provider.get());
    }

    public static MyMedicalCardModelFactory create(Provider<IRepositoryManager> provider) {
        return new MyMedicalCardModelFactory(provider);
    }
}
