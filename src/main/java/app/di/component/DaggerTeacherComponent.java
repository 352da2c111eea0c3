/*
 * Builds the object graph that supplies a TeacherPresenter to TeacherActivity, ShopHomeActivity
 * and ShopAllClassActivity, behind the ShopComponent interface. Builder takes a TeacherView and an
 * AppComponent, and the constructor runs initialize once to connect the providers. Four nested
 * providers forward to AppComponent on each get(), and the view is held as a fixed instance. The
 * model and the presenter are wrapped in DoubleCheck, so one component creates at most one
 * presenter, and every activity injected through it receives that same object.
 */
package app.di.component;

import android.app.Application;

import app.contract.TeacherView;
import app.di.presenter.TeacherPresenterFactory;
import app.di.provider.TeacherModelFactory;

import com.app.hongxinglin.mvp.model.TeacherModel;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTeacherComponent implements ShopComponent {
  /**
   * Returns appComponent.repositoryManager(); only the model factory reads it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the TeacherModel, and later calls return it.
   */
  private Provider<TeacherModel> teacherModelProvider;

  /**
   * Always returns the view given to shopModule.
   */
  private Provider<TeacherView> teacherModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized presenter read by all three inject methods.
   */
  private Provider<TeacherPresenter> teacherPresenterProvider;

  private DaggerTeacherComponent(
      AppComponent appComponentParam, TeacherView teacherModuleParam) {
    initialize(appComponentParam, teacherModuleParam);
  }

  /**
   * Each call returns a new Builder, so components built from different builders share nothing
   * created here.
   */
  public static ShopComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, TeacherView teacherModuleParam) {
    // Providers are assigned before any factory call that takes them; reordering would pass a null
    // provider into a factory.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.teacherModelProvider = DoubleCheck.provider(TeacherModelFactory.create(appManagerProvider));
    this.teacherModuleProvider = InstanceFactory.create(teacherModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Arguments follow newInstance's parameter order, and the raw cast means the model argument
    // escapes compile-time type checking.
    this.teacherPresenterProvider =
        DoubleCheck.provider(
            TeacherPresenterFactory.newInstance(
                (Provider) teacherModelProvider,
                teacherModuleProvider,
                errorHandlerProvider,
                repositoryManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(TeacherActivity teacherActivity) {
    // Each inject method routes to a private helper that sets the presenter field through
    // BaseActivity_MembersInjector.
    injectTeacherActivity(teacherActivity);
  }

  @Override
  public void inject(ShopHomeActivity teacherActivity) {
    // ShopHomeActivity also receives a TeacherPresenter, from the same memoized provider.
    injectShopHomeActivity(teacherActivity);
  }

  @Override
  public void inject(ShopAllClassActivity shopAllClassActivity) {
    injectShopAllClassActivity(shopAllClassActivity);
  }

  private TeacherActivity injectTeacherActivity(TeacherActivity instance) {
    // The first injection of any of the three activities creates the presenter. For example,
    // TeacherActivity and then ShopHomeActivity on one component both end up with the same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, teacherPresenterProvider.get());
    return instance;
  }

  private ShopHomeActivity injectShopHomeActivity(ShopHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teacherPresenterProvider.get());
    return instance;
  }

  private ShopAllClassActivity injectShopAllClassActivity(ShopAllClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teacherPresenterProvider.get());
    return instance;
  }

  /**
   * shopModule and appComponent must both be set before build(). Each setter passes its argument
   * to Preconditions.checkNotNull, and build() passes both fields again.
   */
  private static final class Builder implements ShopComponent.Builder {
    private TeacherView module;

    private AppComponent appComponent;

    @Override
    public Builder shopModule(TeacherView module) {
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
    public ShopComponent build() {
      Preconditions.checkBuilderRequirement(module, TeacherView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor expects appComponent first, then the view.
      return new DaggerTeacherComponent(appComponent, module);
    }
  }

  /**
   * Queries appComponent.repositoryManager() on each get() and does not keep the result; per the
   * message, a null is not allowed. The three providers below repeat this over rxErrorHandler(),
   * appManager() and application().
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
