/*
 * Static setters that put an error handler, an app manager, an Application and an RxPermissions
 * object into a SystemClassDetailPresenter's errorHandler, appManager, application and
 * rxPermissions fields. Each performs one assignment with no checks. A null argument is stored, a
 * null instance throws NullPointerException, and calling a setter again overwrites the earlier
 * value.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemClassDetailPresenterInjector {
  public static void injectRxErrorHandler(SystemClassDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(SystemClassDetailPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(SystemClassDetailPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(SystemClassDetailPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
