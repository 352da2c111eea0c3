package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that SearchPresenterFactory runs after construction. The target fields must stay
 * public, since the presenter is in another package.
 */
public final class SearchPresenterInjector {
  public static void injectRxErrorHandler(SearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler =  rxErrorHandler;
  }

  public static void injectAppManager(SearchPresenter instance,
      AppManager appManager) {
    instance.appManager =  appManager;
  }

  public static void injectApplication(SearchPresenter instance,
      Application application) {
    instance.application =  application;
  }
}
