/*
 * Writes an error handler, an app manager and an Application into a MyCollectionPresenter's
 * fields, as MyCollectionPresenterFactory.get() does right after construction. No argument is
 * checked, so nulls are stored unchanged.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenterInjector {
  public static void injectRxErrorHandler(MyCollectionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(MyCollectionPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(MyCollectionPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
