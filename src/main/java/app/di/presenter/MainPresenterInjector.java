/*
 * Static setters used by MainPresenterFactory.get() to fill a MainPresenter's errorHandler,
 * helper, application and rxPermissions fields after construction; the AppManager goes to helper.
 * Each is a bare assignment, so nulls pass through and a null instance throws
 * NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector {
  public static void injectRxErrorHandler(MainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(MainPresenter instance,
      AppManager appManager) {
    instance.helper =  appManager;
  }

  public static void injectApplication(MainPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(MainPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
