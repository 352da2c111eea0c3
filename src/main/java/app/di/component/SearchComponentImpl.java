/*
 * Builds the presenter for SearchSecondActivity and injects it. SearchBuilderImpl collects a
 * SearchResultView and an AppComponent, the constructor runs initialize to link the providers, and
 * inject sets the presenter on the activity. The model and presenter are created once per
 * component through DoubleCheck. The repository manager, error handler, AppManager and Application
 * come uncached from the AppComponent through four nested providers, and no RxPermissions is wired
 * here.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.SearchResultView;
import app.di.provider.SearchModelFactory;
import app.di.presenter.SearchPresenterFactory;

import com.app.hongxinglin.mvp.model.SearchModel;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchComponentImpl implements SearchSecondComponent {
  /**
   * Called by SearchBuilderImpl.build once both inputs are checked; all provider fields are set
   * before it returns.
   */
  public SearchComponentImpl(
      AppComponent appComponentParam, SearchResultView searchModuleParam) {

    initialize(appComponentParam, searchModuleParam);
  }

  public Provider<SearchModel> searchModelProvider;
  public Provider<IRepositoryManager> managerProvider;
  public Provider<SearchResultView> searchModuleProvider;
  public Provider<RxErrorHandler> errorHandlerProvider;
  public Provider<AppManager> cacheProvider;
  public Provider<Application> applicationProvider;
  public Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Each builder builds a new component, so the cached presenter is shared only by activities
   * injected through that component.
   */
  public static SearchSecondComponent.Builder builder() {
    return new SearchBuilderImpl() ;
  }

  /**
   * Providers are created in dependency order, with the manager before the model and the presenter
   * last; placing the presenter first would give its factory null fields.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponentParam, SearchResultView searchModuleParam) {

    this.managerProvider = new SearchManagerProvider(appComponentParam);
    this.searchModelProvider = DoubleCheck.provider(SearchModelFactory.create(managerProvider));
    this.searchModuleProvider = InstanceFactory.create(searchModuleParam);
    this.errorHandlerProvider = new SearchErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new SearchCacheProvider(appComponentParam);
    this.applicationProvider = new SearchApplicationProvider(appComponentParam);
    // The presenter takes five providers and no permissions one. DoubleCheck makes the first get
    // build it, and later gets return that same object.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.newInstance(
                searchModelProvider,
                searchModuleProvider,
                errorHandlerProvider,
                cacheProvider,
                applicationProvider));
  }

  @Override
  public void inject(SearchSecondActivity activity) {
    injectSearchSecondActivity(activity);
  }

  /**
   * Returns the activity after injection, though inject discards the result. Repeated calls on the
   * same component set the same presenter.
   */
  public final SearchSecondActivity injectSearchSecondActivity(SearchSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());

    return instance;
  }

  /**
   * Setters throw NullPointerException at once on null. build throws IllegalStateException naming
   * the type of whichever input is missing, checking the view before the AppComponent.
   */
  public static final class SearchBuilderImpl implements SearchSecondComponent.Builder {
    public SearchResultView module;

    public AppComponent appComponent;

    @Override
    public SearchBuilderImpl view(SearchResultView module) {
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public SearchBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchSecondComponent build() {
      checkBuilderRequirement(module, SearchResultView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(appComponent, module);
    }
  }

  /**
   * Each get queries the AppComponent afresh and throws NullPointerException with this message on
   * a null result, so the failure appears at first use, not at build. The three providers below
   * share this shape.
   */
  public static class SearchManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public SearchManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SearchErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public SearchErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SearchCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public SearchCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SearchApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public SearchApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
