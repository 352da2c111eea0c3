/*
 * Four static setters that place an error handler, an app manager, an Application and an
 * RxPermissions object into a ColumnSuggestPresenter's fields. ColumnSuggestPresenterFactory.get()
 * calls them in that order. None checks its arguments, so a null is stored as given and a null
 * instance throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnSuggestPresenterInjector {
  public static void injectRxErrorHandler(ColumnSuggestPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(ColumnSuggestPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(ColumnSuggestPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(ColumnSuggestPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
