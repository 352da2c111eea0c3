package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters that StudyCorePresenterFactory runs after construction. The AppManager goes into the
 * presenter's activityManager field. Each field written here must stay public.
 */
public final class StudyCorePresenterInjector {
  public static void injectRxErrorHandler(StudyCorePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(StudyCorePresenter instance,
      AppManager appManager) {
    instance.activityManager =  appManager;
  }

  public static void injectApplication(StudyCorePresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(StudyCorePresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
