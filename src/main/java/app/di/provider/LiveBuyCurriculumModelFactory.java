package app.di.provider;

import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveBuyCurriculumModelFactory implements Factory<LiveBuyCurriculumModel> {
    public final Provider<DataRepository> provider;

    public LiveBuyCurriculumModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public LiveBuyCurriculumModel get() {
        // A new LiveBuyCurriculumModel per call; whether the DataRepository is shared between
        // calls depends only on the provider.
        return new LiveBuyCurriculumModel(provider.get());
    }

    public static LiveBuyCurriculumModelFactory create(Provider<DataRepository> provider) {
        return new LiveBuyCurriculumModelFactory(provider);
    }
}
