/*
 * Dagger factory that hands out LiveBuyCurriculumModel instances, each built around the repository
 * manager its provider gives.
 */
package app.di.provider;

import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveBuyCurriculumModelFactory implements Factory<LiveBuyCurriculumModel> {
    public final Provider<IRepositoryManager> provider;

    public LiveBuyCurriculumModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public LiveBuyCurriculumModel get() {
        // Any reuse of one model across requests has to come from outside, because this line
        // always constructs a new one.
        return new LiveBuyCurriculumModel(provider.get());
    }

    public static LiveBuyCurriculumModelFactory create(Provider<IRepositoryManager> provider) {
        return new LiveBuyCurriculumModelFactory(provider);
    }
}
