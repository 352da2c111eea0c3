/*
 * Produces a new FindPresenter on every get() call. The constructor receives the MassageApiService
 * model and the MassageView, and FindPresenterInjector then writes the error handler, app manager
 * and Application into the instance. The providers are stored once in public final fields and read
 * again on each call, so one factory can yield many presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.FindPresenter;

import app.contract.MassageApiService;
import app.contract.MassageView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class FindPresenterFactory implements Factory<FindPresenter> {
  public final Provider<MassageApiService> modelProvider;

  public final Provider<MassageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public FindPresenterFactory(Provider<MassageApiService> modelProvider, Provider<MassageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPresenter get() {
    // Field injection follows construction because the setters need the instance. An exception
    // from any provider propagates, and no presenter is returned.
    FindPresenter instance = new FindPresenter(modelProvider.get(), viewProvider.get());
    FindPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    FindPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    FindPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FindPresenterFactory newInstance(Provider<MassageApiService> modelProvider, Provider<MassageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new FindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
