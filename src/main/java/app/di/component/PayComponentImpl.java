/*
 * Builds the objects the payment screens need and hands each screen its presenter. The nested
 * builder collects an OrderView and an AppComponent and rejects nulls. The constructor passes both
 * to initialize, which links a chain of providers, and each inject method fetches the presenter
 * and sets it on its screen. Model, permissions and presenter are wrapped in DoubleCheck, so each
 * is created once per component on first use. The repository manager, error handler, AppManager
 * and Application are read from the AppComponent on every get through the small nested provider
 * classes.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.di.factory.ScreenPermissionModule_ProvidePermissionsFactory;
import app.contract.OrderView;
import app.di.provider.PayModelFactory;
import app.di.presenter.PayPresenterFactory;

import com.app.hongxinglin.mvp.model.PayModel;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.CollectInfoActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayComponentImpl implements PayComponent {
  /**
   * PayBuilderImpl.build calls this after checking both arguments, and every provider field is set
   * before it returns, so inject can be used at once.
   */
  public PayComponentImpl(AppComponent appComponentParam, OrderView payModuleParam) {

    initialize(appComponentParam, payModuleParam);
  }

  public Provider<PayModel> payModelProvider;
  public Provider<IRepositoryManager> managerProvider;
  public Provider<OrderView> payModuleProvider;
  public Provider<RxErrorHandler> errorHandlerProvider;
  public Provider<AppManager> cacheProvider;
  public Provider<Application> applicationProvider;
  public Provider<RxPermissions> rxPermissionsProvider;
  public Provider<PayPresenter> presenterProvider;

  /**
   * Each build call makes a new component with its own DoubleCheck caches, so a presenter is
   * shared only within one component.
   */
  public static PayComponent.Builder builder() {
    return new PayBuilderImpl() ;
  }

  /**
   * Order matters because every provider is created before any provider that takes it:
   * managerProvider precedes the model, payModuleProvider precedes the permissions, and the
   * presenter comes last. Moving the presenter line up would hand still-null fields to its
   * factory. The raw Provider cast on the model provider is the unchecked conversion this
   * annotation suppresses.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponentParam, OrderView payModuleParam) {

    this.managerProvider = new PayManagerProvider(appComponentParam);
    this.payModelProvider = DoubleCheck.provider(PayModelFactory.create(managerProvider));
    this.payModuleProvider = InstanceFactory.create(payModuleParam);
    this.errorHandlerProvider = new PayErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new PayCacheProvider(appComponentParam);
    this.applicationProvider = new PayApplicationProvider(appComponentParam);
    // Permissions are derived from the OrderView given to the builder and cached, so the presenter
    // gets one RxPermissions per component.
    this.rxPermissionsProvider = DoubleCheck.provider(ScreenPermissionModule_ProvidePermissionsFactory.create(payModuleProvider));
    this.presenterProvider = DoubleCheck.provider(PayPresenterFactory.newInstance((Provider) payModelProvider, payModuleProvider, errorHandlerProvider, cacheProvider, applicationProvider, rxPermissionsProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(CollectInfoActivity activity) {
    injectCollectInfoActivity(activity);
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    injectPaySuccessActivity(activity);
  }

  /**
   * Since presenterProvider caches, PayActivity, CollectInfoActivity and PaySuccessActivity
   * injected through the same component all receive one shared PayPresenter.
   */
  public final PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final CollectInfoActivity injectCollectInfoActivity(CollectInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Setters throw NullPointerException at once on null, and a repeated call replaces the earlier
   * value. build throws IllegalStateException naming the type if either input was never set.
   */
  public static final class PayBuilderImpl implements PayComponent.Builder {
    public OrderView module;

    public AppComponent appComponent;

    @Override
    public PayBuilderImpl view(OrderView module) {
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public PayBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayComponent build() {
      checkBuilderRequirement(module, OrderView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayComponentImpl(appComponent, module);
    }
  }

  /**
   * Not cached: get asks the AppComponent each time and throws NullPointerException with this
   * message if it returns null. Such a null shows up when the value is first requested, not when
   * the component is built. The three providers below follow the same pattern.
   */
  public static class PayManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public PayManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PayErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public PayErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PayCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public PayCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PayApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public PayApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
