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

/**
 * Serves LiveTagComponent. TagListActivity and LiveListActivity both receive a TagListPresenter
 * built over the LiveCourseView handed to the builder.
 */
public final class DaggerTagListComponent implements LiveTagComponent {
  private o.a.a<k.l.a.d.j_2> appManagerProvider;

  private o.a.a<TagListModel> tagListModelProvider;

  private o.a.a<LiveCourseView> tagListModuleProvider;

  private o.a.a<RxErrorHandler> errorHandlerProvider;

  private o.a.a<k.l.a.d.f_2> repositoryManagerProvider;

  private o.a.a<Application> applicationProvider;

  private o.a.a<TagListPresenter> tagListPresenterProvider;

  private DaggerTagListComponent(
      k.l.a.b.a.a appComponentParam, LiveCourseView tagListModuleParam) {
    initialize(appComponentParam, tagListModuleParam);
  }

  public static LiveTagComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factory call that reads them. Each call copies the field's
   * value at that moment, so reordering these lines would pass null.
   */
  private void initialize(
      final k.l.a.b.a.a appComponentParam, LiveCourseView tagListModuleParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.tagListModelProvider =
        l.b.a.b(TagListModelFactory.create(appManagerProvider));
    this.tagListModuleProvider = l.b.c.a(tagListModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // TagListPresenterFactory.newInstance receives the providers themselves, not their values. The
    // raw cast drops the model's type argument, and the argument order must match that method.
    this.tagListPresenterProvider =
        l.b.a.b(
            TagListPresenterFactory.newInstance(
                (o.a.a) tagListModelProvider,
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

  /**
   * Both targets read from the one tagListPresenterProvider field.
   */
  private TagListActivity injectTagListActivity(TagListActivity instance) {
    k.l.a.a.c.a(instance, tagListPresenterProvider.get());
    return instance;
  }

  private LiveListActivity injectLiveListActivity(LiveListActivity instance) {
    k.l.a.a.c.a(instance, tagListPresenterProvider.get());
    return instance;
  }

  /**
   * Its view setter is named liveTagModule to match LiveTagComponent.Builder. Both setters are
   * required before build().
   */
  private static final class Builder implements LiveTagComponent.Builder {
    private LiveCourseView module;

    private k.l.a.b.a.a appComponent;

    @Override
    public Builder liveTagModule(LiveCourseView module) {
      l.b.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder appComponent(k.l.a.b.a.a appComponent) {
      l.b.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public LiveTagComponent build() {
      l.b.d_2.a(module, LiveCourseView.class);
      l.b.d_2.a(appComponent, k.l.a.b.a.a.class);
      return new DaggerTagListComponent(appComponent, module);
    }
  }

  /**
   * Each get() queries appComponent anew, and per the message a null result is not allowed. The
   * other three providers follow the same shape over e(), a() and application().
   */
  private static class AppManagerProvider implements o.a.a<k.l.a.d.j_2> {
    private final k.l.a.b.a.a appComponent;

    AppManagerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.l.a.d.j_2 get() {
      k.l.a.d.j_2 appManager = appComponent.h();
      l.b.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ErrorHandlerProvider implements o.a.a<RxErrorHandler> {
    private final k.l.a.b.a.a appComponent;

    ErrorHandlerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.e();
      l.b.d_2.a(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class RepositoryManagerProvider implements o.a.a<k.l.a.d.f_2> {
    private final k.l.a.b.a.a appComponent;

    RepositoryManagerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.l.a.d.f_2 get() {
      k.l.a.d.f_2 repositoryManager = appComponent.a();
      l.b.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class ApplicationProvider implements o.a.a<Application> {
    private final k.l.a.b.a.a appComponent;

    ApplicationProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      l.b.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
