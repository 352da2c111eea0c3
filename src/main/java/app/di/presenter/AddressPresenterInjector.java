package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that AddressPresenterFactory runs after construction. The target fields must
 * stay public, since the presenter is in another package.
 */
public final class AddressPresenterInjector {
  public static void injectRxErrorHandler(AddressPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(AddressPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(AddressPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
