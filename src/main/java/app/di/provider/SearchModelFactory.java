package app.di.provider;

import com.app.hongxinglin.mvp.model.SearchModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
    public final Provider<DataRepository> provider;

    public SearchModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public SearchModel get() {
        // Constructs a new SearchModel each call; the provider is queried again every time.
        return new SearchModel(provider.get());
    }

    public static SearchModelFactory create(Provider<DataRepository> provider) {
        return new SearchModelFactory(provider);
    }
}
