/*
 * Returns a newly built MyMedicalCardPresenter from each get() call. The MedicalCardContract model
 * and the MedicalCardView view are passed to the constructor, and MyMedicalCardPresenterInjector
 * then sets the error handler, app manager and Application. The constructor assigns the providers
 * once to public final fields, so the factory can be reused for many presenters; newInstance wraps
 * that constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyMedicalCardPresenter;

import app.contract.MedicalCardContract;
import app.contract.MedicalCardView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MyMedicalCardPresenterFactory implements Factory<MyMedicalCardPresenter> {
  public final Provider<MedicalCardContract> modelProvider;

  public final Provider<MedicalCardView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public MyMedicalCardPresenterFactory(Provider<MedicalCardContract> modelProvider, Provider<MedicalCardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyMedicalCardPresenter get() {
    // Construction comes first because injection needs an instance. Each provider is called once,
    // in the order shown, and an exception from any of them propagates without a presenter being
    // returned.
    MyMedicalCardPresenter instance = new MyMedicalCardPresenter(modelProvider.get(), viewProvider.get());
    MyMedicalCardPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyMedicalCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyMedicalCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in constructor order.
   */
  public static MyMedicalCardPresenterFactory newInstance(Provider<MedicalCardContract> modelProvider, Provider<MedicalCardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new MyMedicalCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
