/*
 * Static assignments of an error handler, an app manager and an Application to a
 * MyMedicalCardPresenter, made in that order by MyMedicalCardPresenterFactory.get() after
 * construction. Arguments go in unchecked, so a null is stored as null.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyMedicalCardPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMedicalCardPresenterInjector {
  public static void injectRxErrorHandler(MyMedicalCardPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(MyMedicalCardPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(MyMedicalCardPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
