package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.model.PersonModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.integration.AppManager;

import app.contract.OrderDetailView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a PersonPresenter for PersonComponentImpl from six providers, the last one for the
 * RxPermissions. No provider is called until get().
 */
public final class PersonPresenterFactory implements Factory<PersonPresenter> {
  public final Provider<PersonModel> modelProvider;

  public final Provider<OrderDetailView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public PersonPresenterFactory(Provider<PersonModel> modelProvider, Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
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
  public PersonPresenter get() {
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    PersonPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PersonPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PersonPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static PersonPresenterFactory newInstance(Provider<PersonModel> modelProvider, Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new PersonPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
