/*
 * Builds a fresh MainPresenter for every get() call. The HomeApi model and the HomeView view go to
 * the constructor, and MainPresenterInjector then receives the error handler, app manager,
 * Application and RxPermissions. All six providers are captured once as public final fields, and
 * newInstance forwards them to the constructor in the same order. The app manager lands in the
 * presenter's helper field.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.HomeApi;
import app.contract.HomeView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<HomeApi> modelProvider;

  public final Provider<HomeView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public MainPresenterFactory(Provider<HomeApi> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public MainPresenter get() {
    // The instance must exist before any setter runs. Each provider is called once per get(), and
    // an exception from one stops the build before a presenter is returned.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    // The injector stores this value into instance.helper.
    MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  public static MainPresenterFactory newInstance(Provider<HomeApi> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
