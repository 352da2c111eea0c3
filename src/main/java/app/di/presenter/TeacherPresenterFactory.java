/*
 * Returns a freshly built TeacherPresenter on each get() call. The ShopApi model and the
 * TeacherView view are passed to the constructor, and the error handler, app manager and
 * Application follow through TeacherPresenterInjector. The constructor holds the five providers in
 * public final fields, so a single factory can be asked for many presenters; newInstance offers
 * the same construction statically.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.TeacherPresenter;

import app.contract.ShopApi;
import app.contract.TeacherView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Factory for TeacherPresenter. The app-manager provider feeds
 * TeacherPresenterInjector.injectAppManager, which stores the value into appManager.
 */
public final class TeacherPresenterFactory implements Factory<TeacherPresenter> {
  public final Provider<ShopApi> modelProvider;

  public final Provider<TeacherView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public TeacherPresenterFactory(Provider<ShopApi> modelProvider, Provider<TeacherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherPresenter get() {
    // The setters need an existing instance, so construction comes first. Every provider is called
    // once per get(), and an exception from one ends the call without a presenter.
    TeacherPresenter instance = new TeacherPresenter(modelProvider.get(), viewProvider.get());
    TeacherPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    TeacherPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TeacherPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order.
   */
  public static TeacherPresenterFactory newInstance(Provider<ShopApi> modelProvider, Provider<TeacherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new TeacherPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
