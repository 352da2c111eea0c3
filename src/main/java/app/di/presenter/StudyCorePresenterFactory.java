package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.model.StudyCoreModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.integration.AppManager;

import app.contract.ClockExamView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a StudyCorePresenter from six providers for DaggerStudyComponent. No provider is called
 * until get().
 */
public final class StudyCorePresenterFactory implements Factory<StudyCorePresenter> {
  public final Provider<StudyCoreModel> modelProvider;

  public final Provider<ClockExamView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  public StudyCorePresenterFactory(Provider<StudyCoreModel> modelProvider, Provider<ClockExamView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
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
  public StudyCorePresenter get() {
    StudyCorePresenter instance = new StudyCorePresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot use them.
    StudyCorePresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    StudyCorePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    StudyCorePresenterInjector.injectApplication(instance, applicationProvider.get());
    StudyCorePresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; no provider is called yet.
   */
  public static StudyCorePresenterFactory create(Provider<StudyCoreModel> modelProvider, Provider<ClockExamView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new StudyCorePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
