/*
 * Dagger factory producing TeacherModel around a repository manager taken from the stored
 * provider.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.TeacherModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherModelFactory implements Factory<TeacherModel> {
    public final Provider<IRepositoryManager> provider;

    public TeacherModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public TeacherModel get() {
        // Because no instance is kept, any sharing must be arranged by whoever wraps this factory.
        return new TeacherModel(provider.get());
    }

    public static TeacherModelFactory create(Provider<IRepositoryManager> provider) {
        return new TeacherModelFactory(provider);
    }
}
