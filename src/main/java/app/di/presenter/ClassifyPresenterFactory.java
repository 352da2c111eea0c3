/*
 * Builds a ClassifyPresenter on each get() call. It asks the model and view providers for the
 * constructor arguments, then passes the error handler, app manager and Application from their
 * providers to ClassifyPresenterInjector, which writes them into the new presenter's fields. The
 * constructor sets the five providers once into public final fields, and newInstance is a static
 * route to that same constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;

import app.contract.CurriculumContract;
import app.contract.CurriculumView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ClassifyPresenterFactory implements Factory<ClassifyPresenter> {
  public final Provider<CurriculumContract> modelProvider;

  public final Provider<CurriculumView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public ClassifyPresenterFactory(Provider<CurriculumContract> modelProvider, Provider<CurriculumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyPresenter get() {
    // Construction must come first because the injector calls need an existing instance. An
    // exception from any provider propagates and leaves get() without a result.
    ClassifyPresenter instance = new ClassifyPresenter(modelProvider.get(), viewProvider.get());
    ClassifyPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ClassifyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ClassifyPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static ClassifyPresenterFactory newInstance(Provider<CurriculumContract> modelProvider, Provider<CurriculumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ClassifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
