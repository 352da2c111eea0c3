/*
 * Builds a new TagListPresenter on every get() call, passing the LiveCourseApi model and the
 * LiveCourseView view to its constructor. TagListPresenterInjector then sets the error handler,
 * app manager and Application. The five providers are stored once in public final fields and read
 * on each call, and newInstance is a static route to the same constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.TagListPresenter;

import app.contract.LiveCourseApi;
import app.contract.LiveCourseView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class TagListPresenterFactory implements Factory<TagListPresenter> {
  public final Provider<LiveCourseApi> modelProvider;

  public final Provider<LiveCourseView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public TagListPresenterFactory(Provider<LiveCourseApi> modelProvider, Provider<LiveCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TagListPresenter get() {
    // Injection has to follow construction because the setters write into this instance. Provider
    // results are not checked, and an exception from any provider propagates out of get().
    TagListPresenter instance = new TagListPresenter(modelProvider.get(), viewProvider.get());
    TagListPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    TagListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TagListPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same parameters, in the same order, as the constructor.
   */
  public static TagListPresenterFactory newInstance(Provider<LiveCourseApi> modelProvider, Provider<LiveCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new TagListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
