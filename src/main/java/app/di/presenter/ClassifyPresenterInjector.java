/*
 * Assigns the error handler, app manager and Application to a ClassifyPresenter's fields.
 * ClassifyPresenterFactory.get() calls all three right after construction, and a null instance
 * throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenterInjector {
  public static void injectRxErrorHandler(ClassifyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(ClassifyPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(ClassifyPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
