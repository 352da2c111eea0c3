/*
 * Static setters for a FindPresenter's errorHandler, appManager and application fields, used by
 * FindPresenterFactory.get() right after the constructor. Each is a plain assignment with no null
 * check.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.FindPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterInjector {
  public static void injectRxErrorHandler(FindPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(FindPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(FindPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
