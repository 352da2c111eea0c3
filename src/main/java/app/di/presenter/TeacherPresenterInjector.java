/*
 * Writes an error handler, an app manager and an Application into a TeacherPresenter's
 * errorHandler, appManager and application fields, in the order TeacherPresenterFactory.get()
 * calls them. No argument is checked, so nulls are kept.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.TeacherPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherPresenterInjector {
  public static void injectRxErrorHandler(TeacherPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(TeacherPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(TeacherPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
