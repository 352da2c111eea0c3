/*
 * Dagger factory that turns a repository manager provider into new ColumnSuggestModel instances.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ColumnSuggestModelFactory implements Factory<ColumnSuggestModel> {
    public final Provider<IRepositoryManager> provider;

    public ColumnSuggestModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public ColumnSuggestModel get() {
        return new ColumnSuggestModel(provider.get());
    }

    public static ColumnSuggestModelFactory create(Provider<IRepositoryManager> provider) {
        // This gives the same result as the constructor, and the provider is stored as is, with no
        // null check.
        return new ColumnSuggestModelFactory(provider);
    }
}
