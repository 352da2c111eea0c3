/*
 * Creates a new ColumnSuggestPresenter on each get() call from the CourseApiService model and the
 * CourseView view. It then fills four more fields through ColumnSuggestPresenterInjector: the
 * error handler, app manager, Application and RxPermissions. Because it also holds a permissions
 * provider, its constructor and newInstance take six providers in a fixed order.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CourseApiService;
import app.contract.CourseView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ColumnSuggestPresenterFactory implements Factory<ColumnSuggestPresenter> {
  public final Provider<CourseApiService> modelProvider;

  public final Provider<CourseView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Feeds injectRxPermissions, the last injection step in get().
   */
  public final Provider<RxPermissions> permissionsProvider;

  public ColumnSuggestPresenterFactory(Provider<CourseApiService> modelProvider, Provider<CourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public ColumnSuggestPresenter get() {
    // Each provider is queried once per call, in the order written. Whatever they return,
    // including null, is passed through unchecked, and a throwing provider stops get() before the
    // presenter is returned.
    ColumnSuggestPresenter instance = new ColumnSuggestPresenter(modelProvider.get(), viewProvider.get());
    ColumnSuggestPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ColumnSuggestPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ColumnSuggestPresenterInjector.injectApplication(instance, applicationProvider.get());
    ColumnSuggestPresenterInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static ColumnSuggestPresenterFactory newInstance(Provider<CourseApiService> modelProvider, Provider<CourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {
    return new ColumnSuggestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
  }
}
