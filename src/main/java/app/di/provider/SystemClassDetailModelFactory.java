package app.di.provider;

import com.app.hongxinglin.mvp.model.SystemClassDetailModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemClassDetailModelFactory implements Factory<SystemClassDetailModel> {
    public final Provider<DataRepository> provider;

    public SystemClassDetailModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public SystemClassDetailModel get() {
        // Every call builds a separate SystemClassDetailModel; whether they share a DataRepository
        // depends only on the provider.
        return new SystemClassDetailModel(provider.get());
    }

    public static SystemClassDetailModelFactory create(Provider<DataRepository> provider) {
        return new SystemClassDetailModelFactory(provider);
    }
}
