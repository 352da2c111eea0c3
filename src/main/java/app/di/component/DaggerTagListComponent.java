/*
 * Builds the object graph that gives TagListActivity and LiveListActivity a TagListPresenter,
 * behind the LiveTagComponent interface. Builder takes a LiveCourseView and an AppComponent, and
 * the private constructor passes them to initialize, which creates every provider once. The model
 * and the presenter are wrapped in DoubleCheck, so one component creates each at most once, and
 * both activities injected through it get the same presenter. The other providers either return
 * the fixed view or query AppComponent on every get().
 */
package app.di.component;

import android.app.Application;

import app.contract.LiveCourseView;
import app.di.presenter.TagListPresenterFactory;
import app.di.provider.TagListModelFactory;

import com.app.hongxinglin.mvp.model.TagListModel;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.LiveListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTagListComponent implements LiveTagComponent {
  /**
   * Supplies appComponent.repositoryManager(); only the model factory reads it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<TagListModel> tagListModelProvider;

  /**
   * Returns the LiveCourseView given to the builder on every get().
   */
  private Provider<LiveCourseView> tagListModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Carries the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single presenter shared by both inject methods.
   */
  private Provider<TagListPresenter> tagListPresenterProvider;

  private DaggerTagListComponent(
      AppComponent appComponentParam, LiveCourseView tagListModuleParam) {
    initialize(appComponentParam, tagListModuleParam);
  }

  public static LiveTagComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, LiveCourseView tagListModuleParam) {
    // Order matters: a provider must be assigned before a later factory call receives it, or that
    // factory gets null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.tagListModelProvider =
        DoubleCheck.provider(TagListModelFactory.create(appManagerProvider));
    this.tagListModuleProvider = InstanceFactory.create(tagListModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Argument order must match newInstance's parameters. Because of the raw cast, the compiler
    // does not type-check the model argument.
    this.tagListPresenterProvider =
        DoubleCheck.provider(
            TagListPresenterFactory.newInstance(
                (Provider) tagListModelProvider,
                tagListModuleProvider,
                errorHandlerProvider,
                repositoryManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(TagListActivity activity) {
    injectTagListActivity(activity);
  }

  @Override
  public void inject(LiveListActivity activity) {
    injectLiveListActivity(activity);
  }

  private TagListActivity injectTagListActivity(TagListActivity instance) {
    // The first get() creates the presenter, and later injections, including LiveListActivity,
    // reuse that object.
    BaseActivity_MembersInjector.injectMPresenter(instance, tagListPresenterProvider.get());
    return instance;
  }

  private LiveListActivity injectLiveListActivity(LiveListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tagListPresenterProvider.get());
    return instance;
  }

  /**
   * Both liveTagModule and appComponent must be set before build(). The setters refuse null with
   * NullPointerException, and build() refuses an unset field with IllegalStateException.
   */
  private static final class Builder implements LiveTagComponent.Builder {
    private LiveCourseView module;

    private AppComponent appComponent;

    @Override
    public Builder liveTagModule(LiveCourseView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public LiveTagComponent build() {
      Preconditions.checkBuilderRequirement(module, LiveCourseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent before the view.
      return new DaggerTagListComponent(appComponent, module);
    }
  }

  /**
   * Queries appComponent.repositoryManager() again on every get() and throws NullPointerException
   * with the given message if it returns null. The three providers below follow the same pattern
   * over rxErrorHandler(), appManager() and application().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager appManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager repositoryManager = appComponent.appManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
