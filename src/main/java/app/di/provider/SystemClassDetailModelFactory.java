/*
 * Dagger factory for SystemClassDetailModel that builds each instance around the repository
 * manager its provider returns.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.SystemClassDetailModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemClassDetailModelFactory implements Factory<SystemClassDetailModel> {
    public final Provider<IRepositoryManager> provider;

    public SystemClassDetailModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public SystemClassDetailModel get() {
        return new SystemClassDetailModel(provider.get());
    }

    public static SystemClassDetailModelFactory create(Provider<IRepositoryManager> provider) {
        // This behaves exactly like the constructor, and nothing here rejects a null provider.
        return new SystemClassDetailModelFactory(provider);
    }
}
