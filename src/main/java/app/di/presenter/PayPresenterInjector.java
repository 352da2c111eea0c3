/*
 * Four static setters that fill a PayPresenter's errorHandler, appManager, application and
 * permissions fields; PayPresenterFactory.get() calls them in that order, and the RxPermissions
 * object goes to permissions. Each is a single unchecked assignment, so nulls are kept as given.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterInjector {
  public static void injectRxErrorHandler(PayPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(PayPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(PayPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(PayPresenter instance,
      RxPermissions rxPermissions) {
    instance.permissions =  rxPermissions;
  }
}
