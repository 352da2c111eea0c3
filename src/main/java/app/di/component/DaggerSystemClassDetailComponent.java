package app.di.component;

import android.app.Application;

import app.contract.CurriculumView2;
import app.di.factory.ViewPermissionModule_ProvidePermissionsFactory;
import app.di.presenter.SystemClassDetailPresenterFactory;
import app.di.provider.SystemClassDetailModelFactory;

import com.app.hongxinglin.mvp.model.SystemClassDetailModel;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnImageTextDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ColumnComponent. All four injection targets share the SystemClassDetailPresenter
 * wiring below. The CurriculumView2 handed to the builder feeds both the presenter and
 * RxPermissions.
 */
public final class DaggerSystemClassDetailComponent implements ColumnComponent {
  private o.a.a<k.l.a.d.j_2> appManagerProvider;

  private o.a.a<SystemClassDetailModel> systemClassDetailModelProvider;

  private o.a.a<CurriculumView2> systemClassDetailModuleProvider;

  private o.a.a<RxErrorHandler> errorHandlerProvider;

  private o.a.a<k.l.a.d.f_2> repositoryManagerProvider;

  private o.a.a<Application> applicationProvider;

  private o.a.a<RxPermissions> rxPermissionsProvider;

  private o.a.a<SystemClassDetailPresenter> systemClassDetailPresenterProvider;

  /**
   * Only reached through Builder.build(), which runs both arguments through l.b.d_2.a first.
   */
  private DaggerSystemClassDetailComponent(
      k.l.a.b.a.a appComponentParam, CurriculumView2 systemClassDetailModuleParam) {
    initialize(appComponentParam, systemClassDetailModuleParam);
  }

  public static ColumnComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory call reads the provider fields as they stand at that moment,
   * so a provider must be assigned before any line that passes it on. Moving the presenter line
   * above rxPermissionsProvider would hand the factory a null.
   */
  private void initialize(
      final k.l.a.b.a.a appComponentParam, CurriculumView2 systemClassDetailModuleParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.systemClassDetailModelProvider =
        l.b.a.b(SystemClassDetailModelFactory.create(appManagerProvider));
    // The view is wrapped once, and that same wrapper goes to both the permission factory and the
    // presenter.
    this.systemClassDetailModuleProvider = l.b.c.a(systemClassDetailModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxPermissionsProvider =
        l.b.a.b(
            ViewPermissionModule_ProvidePermissionsFactory.create(systemClassDetailModuleProvider));
    // The raw (o.a.a) cast drops the model's type argument, so the compiler does not check it
    // against what the factory expects. The six providers must stay in the order
    // SystemClassDetailPresenterFactory.create takes them.
    this.systemClassDetailPresenterProvider =
        l.b.a.b(
            SystemClassDetailPresenterFactory.create(
                (o.a.a) systemClassDetailModelProvider,
                systemClassDetailModuleProvider,
                errorHandlerProvider,
                repositoryManagerProvider,
                applicationProvider,
                rxPermissionsProvider));
  }

  @Override
  public void inject(SystemClassDetailActivity activity) {
    injectSystemClassDetailActivity(activity);
  }

  @Override
  public void inject(ColumnDetailActivity activity) {
    injectColumnDetailActivity(activity);
  }

  @Override
  public void inject(ColumnImageTextDetailActivity activity) {
    injectColumnImageTextDetailActivity(activity);
  }

  @Override
  public void inject(ColumnHeaderFragment columnHeaderFragment) {
    injectColumnHeaderFragment(columnHeaderFragment);
  }

  /**
   * Every target takes its presenter from the same systemClassDetailPresenterProvider field.
   */
  private SystemClassDetailActivity injectSystemClassDetailActivity(
      SystemClassDetailActivity instance) {
    k.l.a.a.c.a(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  private ColumnDetailActivity injectColumnDetailActivity(ColumnDetailActivity instance) {
    k.l.a.a.c.a(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  private ColumnImageTextDetailActivity injectColumnImageTextDetailActivity(
      ColumnImageTextDetailActivity instance) {
    k.l.a.a.c.a(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The fragment goes through k.l.a.a.d_2.a, while the activities use k.l.a.a.c.a.
   */
  private ColumnHeaderFragment injectColumnHeaderFragment(ColumnHeaderFragment instance) {
    k.l.a.a.d_2.a(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order, but both must be called before build(). Each setter
   * passes its argument to l.b.d_2.a, and build() passes both fields again together with their
   * types.
   */
  private static final class Builder implements ColumnComponent.Builder {
    private CurriculumView2 module;

    private k.l.a.b.a.a appComponent;

    @Override
    public Builder columnModule(CurriculumView2 module) {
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
    public ColumnComponent build() {
      l.b.d_2.a(module, CurriculumView2.class);
      l.b.d_2.a(appComponent, k.l.a.b.a.a.class);
      // The constructor takes appComponent first, the reverse of the field order here.
      return new DaggerSystemClassDetailComponent(appComponent, module);
    }
  }

  /**
   * Asks appComponent.h() again on every get(). Nothing is stored but the component.
   */
  private static class AppManagerProvider implements o.a.a<k.l.a.d.j_2> {
    private final k.l.a.b.a.a appComponent;

    AppManagerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.l.a.d.j_2 get() {
      k.l.a.d.j_2 appManager = appComponent.h();
      // Per the message, a null from h() is not allowed, since that component method is not
      // @Nullable.
      l.b.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern as AppManagerProvider, over appComponent.e(). The two providers below use a() and
   * application().
   */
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
