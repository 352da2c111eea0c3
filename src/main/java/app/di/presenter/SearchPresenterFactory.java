package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.model.SearchModel;
import com.jess.arms.integration.AppManager;

import app.contract.SearchResultView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a SearchPresenter from providers for SearchComponentImpl. No provider is called until
 * get().
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  public final Provider<SearchModel> modelProvider;

  public final Provider<SearchResultView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public SearchPresenterFactory(Provider<SearchModel> modelProvider, Provider<SearchResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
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
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    SearchPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static SearchPresenterFactory newInstance(Provider<SearchModel> modelProvider, Provider<SearchResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
