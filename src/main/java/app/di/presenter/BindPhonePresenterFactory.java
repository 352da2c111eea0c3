package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.model.BindPhoneModel;
import com.jess.arms.integration.AppManager;

import app.contract.LoadingView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a BindPhonePresenter from providers for DaggerBindPhoneComponent. No provider is called
 * until get().
 */
public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  public final Provider<BindPhoneModel> modelProvider;

  public final Provider<LoadingView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public BindPhonePresenterFactory(Provider<BindPhoneModel> modelProvider, Provider<LoadingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new presenter on every call and asks each provider once; nothing is cached here.
   */
  @Override
  public BindPhonePresenter get() {
    BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    BindPhonePresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    BindPhonePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    BindPhonePresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static BindPhonePresenterFactory newInstance(Provider<BindPhoneModel> modelProvider, Provider<LoadingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new BindPhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
