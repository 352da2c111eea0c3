package app.di.provider;

import com.app.hongxinglin.mvp.model.StudyCoreModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyCoreModelFactory implements Factory<StudyCoreModel> {
    public final Provider<DataRepository> provider;

    public StudyCoreModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public StudyCoreModel get() {
        // Each get() yields a new StudyCoreModel; the factory itself holds no instance between
        // calls.
        return new StudyCoreModel(provider.get());
    }

    public static StudyCoreModelFactory create(Provider<DataRepository> provider) {
        return new StudyCoreModelFactory(provider);
    }
}
