/*
 * Dagger factory that supplies MyCollectionModel objects built around the provider's repository
 * manager.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.MyCollectionModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCollectionModelFactory implements Factory<MyCollectionModel> {
    public final Provider<IRepositoryManager> provider;

    public MyCollectionModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public MyCollectionModel get() {
        return new MyCollectionModel(provider.get());
    }

    public static MyCollectionModelFactory create(Provider<IRepositoryManager> provider) {
        // This static entry point only calls the constructor, keeping the provider unchecked until
        // get runs.
        return new MyCollectionModelFactory(provider);
    }
}
