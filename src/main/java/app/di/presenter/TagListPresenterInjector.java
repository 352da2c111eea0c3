/*
 * Assigns an error handler, an app manager and an Application to a TagListPresenter's fields, as
 * TagListPresenterFactory.get() does after construction. Each setter is one unchecked assignment,
 * so nulls are stored unchanged.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.TagListPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TagListPresenterInjector {
  public static void injectRxErrorHandler(TagListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(TagListPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(TagListPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
