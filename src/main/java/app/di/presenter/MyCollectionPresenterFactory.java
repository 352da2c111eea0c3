/*
 * Makes a new MyCollectionPresenter on each get() call from the CollectionApi model and the
 * CollectionView view. It then uses MyCollectionPresenterInjector to set the error handler, app
 * manager and Application. The five providers are fixed at construction in public final fields and
 * consulted again on every call, and newInstance is a static path to the same constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import app.contract.CollectionApi;
import app.contract.CollectionView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  /**
   * Supplies the first constructor argument; the view provider supplies the second.
   */
  public final Provider<CollectionApi> modelProvider;

  public final Provider<CollectionView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public MyCollectionPresenterFactory(Provider<CollectionApi> modelProvider, Provider<CollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectionPresenter get() {
    // The setters run only after the constructor returns, since they write into the instance. No
    // value is checked, and a failing provider aborts the call.
    MyCollectionPresenter instance = new MyCollectionPresenter(modelProvider.get(), viewProvider.get());
    MyCollectionPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyCollectionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyCollectionPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor.
   */
  public static MyCollectionPresenterFactory newInstance(Provider<CollectionApi> modelProvider, Provider<CollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new MyCollectionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
