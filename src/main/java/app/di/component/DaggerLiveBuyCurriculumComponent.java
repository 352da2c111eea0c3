/*
 * Builds the injection graph for LiveBuyCurriculumFragment: the builder collects a
 * LiveCurriculumView and an AppComponent, and build() hands both to the constructor, which wires a
 * repository-manager provider into the model factory. On inject, a model is taken from that
 * factory, the presenter is built over it and the view, its error handler, app manager and
 * application are filled from the AppComponent, and only then is it set as the fragment's
 * presenter. Besides the two inputs, the component keeps just the two providers made in
 * initialize.
 */
package app.di.component;

import app.contract.LiveCurriculumView;
import app.di.presenter.LiveBuyCurriculumPresenterFactory;
import app.di.presenter.LiveBuyCurriculumPresenterInjector;
import app.di.provider.LiveBuyCurriculumModelFactory;

import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;
import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;
import com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph of the goods list inside a live or playback room. Nothing is scoped: every inject
 * builds a new model and presenter over the LiveCurriculumView bound with view(), and the
 * presenter's fields are read from the AppComponent at that moment.
 */
public final class DaggerLiveBuyCurriculumComponent implements LiveBuyCurriculumComponent {
  public final AppComponent appComponent;

  /**
   * Passed as is to every presenter built here; the builder ensures it is non-null.
   */
  public final LiveCurriculumView view;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped factory: each get() builds a new model over the IRepositoryManager the AppComponent
   * returns at that moment.
   */
  public Provider<LiveBuyCurriculumModel> liveBuyCurriculumModelProvider;

  public DaggerLiveBuyCurriculumComponent(AppComponent appComponentParam, LiveCurriculumView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
    initialize(appComponentParam);
  }

  public static LiveBuyCurriculumComponent.Builder builder() {
    return new LiveBuyCurriculumComponentBuilder();
  }

  public final void initialize(final AppComponent appComponentParam) {
    // Must be assigned first: the model factory is handed this field's current value, so swapping
    // these two lines would give it null.
    this.repositoryManagerProvider = new LiveBuyCurriculumRepositoryManagerProvider(appComponentParam);
    this.liveBuyCurriculumModelProvider = LiveBuyCurriculumModelFactory.create(repositoryManagerProvider);
  }

  /**
   * A new presenter per call; its fields are set right after construction.
   */
  public final LiveBuyCurriculumPresenter liveBuyCurriculumPresenter() {
    // Two calls give two presenters, each with its own model; only the view is shared between
    // them.
    return injectLiveBuyCurriculumPresenter(
        LiveBuyCurriculumPresenterFactory.newInstance(liveBuyCurriculumModelProvider.get(), view));
  }

  @Override
  public void inject(LiveBuyCurriculumFragment fragment) {
    injectLiveBuyCurriculumFragment(fragment);
  }

  public final LiveBuyCurriculumFragment injectLiveBuyCurriculumFragment(LiveBuyCurriculumFragment instance) {
    // The presenter is fully injected before the fragment receives it, so the fragment never holds
    // one whose error handler, app manager or application are still unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, liveBuyCurriculumPresenter());
    return instance;
  }

  /**
   * Each value is read from the AppComponent on this call; a null answer throws
   * NullPointerException with the message below.
   */
  public final LiveBuyCurriculumPresenter injectLiveBuyCurriculumPresenter(LiveBuyCurriculumPresenter instance) {
    LiveBuyCurriculumPresenterInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LiveBuyCurriculumPresenterInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LiveBuyCurriculumPresenterInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class LiveBuyCurriculumComponentBuilder implements LiveBuyCurriculumComponent.Builder {
    public LiveCurriculumView view;

    public AppComponent appComponent;

    @Override
    public LiveBuyCurriculumComponentBuilder view(LiveCurriculumView view) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LiveBuyCurriculumComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveBuyCurriculumComponent build() {
      // A setter never called leaves its field null, and build() then fails with
      // IllegalStateException naming the missing type; calling a setter twice keeps the last
      // value.
      Preconditions.checkBuilderRequirement(view, LiveCurriculumView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveBuyCurriculumComponent(appComponent, view);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with the message below.
   */
  public static class LiveBuyCurriculumRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public LiveBuyCurriculumRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
