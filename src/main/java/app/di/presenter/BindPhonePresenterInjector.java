/*
 * Static setters that write an error handler, an app manager and an Application into a
 * BindPhonePresenter's fields. Each one is a single assignment with no checks, so a null argument
 * is stored as null.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterInjector {
  public static void injectRxErrorHandler(BindPhonePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(BindPhonePresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(BindPhonePresenter instance,
      Application application) {
    instance.application =  application;
  }
}
