package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters that PersonPresenterFactory runs after construction. Each presenter field written here
 * must stay public, as the presenter is in another package.
 */
public final class PersonPresenterInjector {
  public static void injectRxErrorHandler(PersonPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(PersonPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(PersonPresenter instance,
      Application application) {
    instance.application =  application;
  }

  public static void injectRxPermissions(PersonPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions =  rxPermissions;
  }
}
