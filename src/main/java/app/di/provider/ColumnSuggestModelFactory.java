package app.di.provider;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ColumnSuggestModelFactory implements Factory<ColumnSuggestModel> {
    public final Provider<DataRepository> provider;

    public ColumnSuggestModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ColumnSuggestModel get() {
        return new ColumnSuggestModel(provider.get());
    }

    /**
     * Same as the constructor; the provider is kept and only read when get() is called, never
     * here.
     */
    public static ColumnSuggestModelFactory create(Provider<DataRepository> provider) {
        return new ColumnSuggestModelFactory(provider);
    }
}
