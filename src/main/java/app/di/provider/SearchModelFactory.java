/*
 * Dagger factory creating SearchModel instances from a repository manager provider.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.SearchModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
    public final Provider<IRepositoryManager> provider;

    public SearchModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public SearchModel get() {
        // Each call does its own provider lookup and constructs a model from it.
        return new SearchModel(provider.get());
    }

    public static SearchModelFactory create(Provider<IRepositoryManager> provider) {
        return new SearchModelFactory(provider);
    }
}
