package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.model.AddressModel;
import com.jess.arms.integration.AppManager;

import app.contract.AddressView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds an AddressPresenter from providers for DaggerAddressComponent. No provider is called
 * until get().
 */
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  public final Provider<AddressModel> modelProvider;

  public final Provider<AddressView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public AddressPresenterFactory(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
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
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    AddressPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    AddressPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static AddressPresenterFactory newInstance(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new AddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
