/*
 * Assigns an error handler, an app manager and an Application to a LiveBuyCurriculumPresenter's
 * fields. LiveBuyCurriculumPresenterFactory.newInstance does not call these setters, and each
 * setter stores its argument unchecked.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBuyCurriculumPresenterInjector {
  public static void injectRxErrorHandler(LiveBuyCurriculumPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(LiveBuyCurriculumPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(LiveBuyCurriculumPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
