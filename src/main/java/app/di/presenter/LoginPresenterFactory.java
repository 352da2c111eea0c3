/*
 * Creates a new LoginPresenter on each get() call, passing the AgreementApi model and the
 * CardView2 view to its constructor. It then hands the error handler, app manager, Application and
 * RxPermissions to LoginPresenterInjector. The constructor stores six providers once in public
 * final fields, and newInstance takes the same six in the same order. The app manager given here
 * ends up in the presenter's field named helper.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.AgreementApi;
import app.contract.CardView2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<AgreementApi> modelProvider;

  public final Provider<CardView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public LoginPresenterFactory(Provider<AgreementApi> modelProvider, Provider<CardView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction precedes injection because each setter needs the instance. Providers are read
    // in the order written, and any exception from them propagates out of get().
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    // Through injectAppManager, this value is written to instance.helper.
    LoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    LoginPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  public static LoginPresenterFactory newInstance(Provider<AgreementApi> modelProvider, Provider<CardView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
