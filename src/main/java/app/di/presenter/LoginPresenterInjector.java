/*
 * Four static setters that write into a LoginPresenter's errorHandler, helper, application and
 * rxPermissions fields; LoginPresenterFactory.get() calls them in that order. Each setter is a
 * single assignment with no checks, so a null argument is stored and a null instance throws
 * NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterInjector {
  public static void injectRxErrorHandler(LoginPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(LoginPresenter instance,
      AppManager appManager) {
    instance.helper =  appManager;
  }

  public static void injectApplication(LoginPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(LoginPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
