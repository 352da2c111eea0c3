/*
 * Creates a new PayPresenter on each get() call from the OrderContract model and the OrderView
 * view. It then gives PayPresenterInjector an error handler, an app manager, an Application and an
 * RxPermissions object to store in the instance. The constructor sets six providers once in public
 * final fields, and newInstance takes the same six in the same order. The RxPermissions value ends
 * up in the presenter's field named permissions.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.OrderContract;
import app.contract.OrderView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  public final Provider<OrderContract> modelProvider;

  public final Provider<OrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public PayPresenterFactory(Provider<OrderContract> modelProvider, Provider<OrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public PayPresenter get() {
    // The instance must exist before the setters can write to it. Each provider is read once per
    // call, and an exception from any of them leaves get() without a result.
    PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
    PayPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PayPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The injector stores this value into instance.permissions.
    PayPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameter order.
   */
  public static PayPresenterFactory newInstance(Provider<OrderContract> modelProvider, Provider<OrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new PayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
