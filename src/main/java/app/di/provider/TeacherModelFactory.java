package app.di.provider;

import com.app.hongxinglin.mvp.model.TeacherModel;

import app.data.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherModelFactory implements Factory<TeacherModel> {
    public final Provider<DataRepository> provider;

    public TeacherModelFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public TeacherModel get() {
        // Each get() constructs a new TeacherModel and asks the provider again for its repository.
        return new TeacherModel(provider.get());
    }

    public static TeacherModelFactory create(Provider<DataRepository> provider) {
        return new TeacherModelFactory(provider);
    }
}
