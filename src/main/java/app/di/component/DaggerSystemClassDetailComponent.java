/*
 * Builds the object graph that gives SystemClassDetailActivity, ColumnDetailActivity,
 * ColumnImageTextDetailActivity and ColumnHeaderFragment a SystemClassDetailPresenter, behind the
 * ColumnComponent interface. Builder collects an AppComponent and a CurriculumView2, and the
 * constructor hands both to initialize, which assembles the providers once. Four small nested
 * providers forward to AppComponent on every get(), and the view is held as a fixed instance. The
 * model, the permissions and the presenter are wrapped in DoubleCheck, so each is created at most
 * once per component. Every inject method reads the same presenter provider, so all screens
 * injected through one component share one presenter.
 */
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
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSystemClassDetailComponent implements ColumnComponent {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(); only the model factory
   * reads it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<SystemClassDetailModel> systemClassDetailModelProvider;

  /**
   * Hands back the exact view passed to the builder on every get(); both the permissions factory
   * and the presenter factory read it.
   */
  private Provider<CurriculumView2> systemClassDetailModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Memoized presenter; all four inject methods read this one provider.
   */
  private Provider<SystemClassDetailPresenter> systemClassDetailPresenterProvider;

  /**
   * Only reached through Builder.build(), which runs both arguments through Preconditions first.
   */
  private DaggerSystemClassDetailComponent(
      AppComponent appComponentParam, CurriculumView2 systemClassDetailModuleParam) {
    initialize(appComponentParam, systemClassDetailModuleParam);
  }

  /**
   * Each call returns a new, empty Builder, so separate components never share providers or
   * presenters.
   */
  public static ColumnComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, CurriculumView2 systemClassDetailModuleParam) {
    // Assignments run in dependency order. Each provider must already be set when it is passed to
    // a factory below, or that factory receives null; for example, rxPermissionsProvider needs
    // systemClassDetailModuleProvider assigned first.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck delays creating the model until the first get() and returns that same instance
    // afterwards.
    this.systemClassDetailModelProvider =
        DoubleCheck.provider(SystemClassDetailModelFactory.create(appManagerProvider));
    this.systemClassDetailModuleProvider = InstanceFactory.create(systemClassDetailModuleParam);
    // These three forward to AppComponent without caching and are passed only to the presenter
    // factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Permissions are derived from the view given to the builder, and DoubleCheck keeps a single
    // instance of them.
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            ViewPermissionModule_ProvidePermissionsFactory.create(systemClassDetailModuleProvider));
    // The raw (Provider) cast drops the model's type argument, so the compiler does not check it
    // against what the factory expects. The six providers must stay in the order
    // SystemClassDetailPresenterFactory.create takes them.
    this.systemClassDetailPresenterProvider =
        DoubleCheck.provider(
            SystemClassDetailPresenterFactory.create(
                (Provider) systemClassDetailModelProvider,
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

  private SystemClassDetailActivity injectSystemClassDetailActivity(
      SystemClassDetailActivity instance) {
    // The first get() from any screen creates the presenter, and later calls reuse it. Injecting
    // SystemClassDetailActivity and then ColumnDetailActivity through one component gives both the
    // same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  private ColumnDetailActivity injectColumnDetailActivity(ColumnDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  private ColumnImageTextDetailActivity injectColumnImageTextDetailActivity(
      ColumnImageTextDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The fragment goes through BaseFragment_MembersInjector, while the activities use BaseActivity_MembersInjector.
   */
  private ColumnHeaderFragment injectColumnHeaderFragment(ColumnHeaderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, systemClassDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order, but both must be called before build(). Each setter
   * passes its argument to Preconditions.checkNotNull, and build() passes both fields again together with their
   * types.
   */
  private static final class Builder implements ColumnComponent.Builder {
    /**
     * Null until columnModule is called; build() rejects a null here with an IllegalStateException
     * naming CurriculumView2.
     */
    private CurriculumView2 module;

    private AppComponent appComponent;

    @Override
    public Builder columnModule(CurriculumView2 module) {
      // A null throws NullPointerException here, so it is refused before it is stored.
      Preconditions.checkNotNull(module);
      this.module = module;
      // Returning this lets the two setters be chained in either order.
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public ColumnComponent build() {
      Preconditions.checkBuilderRequirement(module, CurriculumView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent first, the reverse of the builder's field order.
      return new DaggerSystemClassDetailComponent(appComponent, module);
    }
  }

  /**
   * Asks appComponent.repositoryManager() again on every get(). Nothing is stored but the component.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager appManager = appComponent.repositoryManager();
      // If AppComponent returns null, this throws NullPointerException with the message instead of
      // handing null to the model factory.
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern as AppManagerProvider, over appComponent.rxErrorHandler(). The two providers below
   * use appManager() and application().
   */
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
