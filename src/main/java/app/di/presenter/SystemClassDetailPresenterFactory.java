package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.integration.AppManager;

import app.contract.OrderApi;
import app.contract.CurriculumView2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a SystemClassDetailPresenter from six providers for DaggerSystemClassDetailComponent,
 * which hands the model provider over as a raw type. No provider is called until get().
 */
public final class SystemClassDetailPresenterFactory implements Factory<SystemClassDetailPresenter> {
  public final Provider<OrderApi> modelProvider;

  public final Provider<CurriculumView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public SystemClassDetailPresenterFactory(Provider<OrderApi> modelProvider, Provider<CurriculumView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Builds a new presenter on every call and asks each provider once; nothing is cached here.
   */
  @Override
  public SystemClassDetailPresenter get() {
    SystemClassDetailPresenter instance = new SystemClassDetailPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    SystemClassDetailPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SystemClassDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SystemClassDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    SystemClassDetailPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static SystemClassDetailPresenterFactory create(Provider<OrderApi> modelProvider, Provider<CurriculumView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new SystemClassDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
