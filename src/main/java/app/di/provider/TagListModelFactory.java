/*
 * Dagger factory that makes TagListModel objects from the provider's repository manager.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.TagListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagListModelFactory implements Factory<TagListModel> {
    public final Provider<IRepositoryManager> provider;

    public TagListModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public TagListModel get() {
        // A separate model and a fresh provider lookup come with every call.
        return new TagListModel(provider.get());
    }

    public static TagListModelFactory create(Provider<IRepositoryManager> provider) {
        return new TagListModelFactory(provider);
    }
}
