/*
 * Supplies one BindPhonePresenter to four activities: the bound-state, bind-phone, country-code
 * and to-bind-phone screens. BindPhoneComponentBuilder takes a LoadingView and an AppComponent,
 * and the constructor wires the providers in initialize. App-wide services are pulled from the
 * AppComponent on demand, while the BindPhoneModel and the presenter are memoized by DoubleCheck.
 * Each inject method writes the presenter through BaseActivity_MembersInjector, so every activity
 * injected by one component instance receives the same presenter object.
 */
package app.di.component;

import android.app.Application;

import app.contract.LoadingView;
import app.di.presenter.BindPhonePresenterFactory;
import app.di.provider.BindPhoneModelFactory;
import com.app.hongxinglin.mvp.model.BindPhoneModel;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.login.activity.ToBindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  public Provider<IRepositoryManager> dataRepositoryProvider;

  public Provider<BindPhoneModel> bindPhoneModelProvider;

  /**
   * Holds the LoadingView passed to the builder; each get() returns that exact object.
   */
  public Provider<LoadingView> bindPhoneModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> cacheServiceProvider;

  public Provider<Application> applicationProvider;

  public Provider<BindPhonePresenter> bindPhonePresenterProvider;

  /**
   * Building a component does no service lookups; it only connects providers that run lazily on
   * the first injection.
   */
  public DaggerBindPhoneComponent(AppComponent appComponentParam, LoadingView bindPhoneModuleParam) {

    initialize(appComponentParam, bindPhoneModuleParam);
  }

  public static BindPhoneComponent.Builder builder() {
    return new BindPhoneComponentBuilder();
  }

  /**
   * Order follows dependency: the repository provider comes before the model provider that
   * consumes it, and the presenter provider comes last because it takes all five others. Reading
   * any field before its assignment would hand a null into a factory.
   */
  public final void initialize(final AppComponent appComponentParam, final LoadingView bindPhoneModuleParam) {
    this.dataRepositoryProvider = new BindPhoneDataRepositoryProvider(appComponentParam);
    // DoubleCheck limits this component to a single BindPhoneModel, created on the first request.
    this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(dataRepositoryProvider));
    this.bindPhoneModule = InstanceFactory.create(bindPhoneModuleParam);
    this.rxErrorHandlerProvider = new BindPhoneRxErrorHandlerProvider(appComponentParam);
    this.cacheServiceProvider = new BindPhoneCacheServiceProvider(appComponentParam);
    this.applicationProvider = new BindPhoneApplicationProvider(appComponentParam);
    // The presenter factory receives the model, view, error-handler, app-manager and application
    // providers in that order. DoubleCheck then caches the presenter it yields.
    this.bindPhonePresenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.newInstance(bindPhoneModelProvider, bindPhoneModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider));
  }

  /**
   * Each public inject overload delegates to a matching injectXxx helper that performs the field
   * write.
   */
  @Override
  public void inject(BindedActivity bindedActivity) {
    injectBindedActivity(bindedActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    injectBindPhoneActivity(bindPhoneActivity);
  }

  @Override
  public void inject(CountryCodeActivity countryCodeActivity) {
    injectCountryCodeActivity(countryCodeActivity);
  }

  @Override
  public void inject(ToBindPhoneActivity toBindPhoneActivity) {
    injectToBindPhoneActivity(toBindPhoneActivity);
  }

  /**
   * The first injection through any of the four helpers triggers model and presenter creation.
   * Later injections reuse the cached presenter.
   */
  public final BindedActivity injectBindedActivity(BindedActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  public final BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  public final CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  public final ToBindPhoneActivity injectToBindPhoneActivity(ToBindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null. build() fails with IllegalStateException
   * naming the missing type; for example, skipping view(...) reports LoadingView.
   */
  public static final class BindPhoneComponentBuilder implements BindPhoneComponent.Builder {
    public LoadingView bindPhoneModule;

    public AppComponent appComponent;

    @Override
    public BindPhoneComponentBuilder view(LoadingView module) {
      this.bindPhoneModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BindPhoneComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bindPhoneModule, LoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(appComponent, bindPhoneModule);
    }
  }

  /**
   * Not cached: each get() calls application() anew, and a null result raises NullPointerException
   * carrying this message.
   */
  public static class BindPhoneApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public BindPhoneApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appManager() on each get(), with the same null check.
   */
  public static class BindPhoneCacheServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public BindPhoneCacheServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to dataRepository() on each get(). BindPhoneModelFactory is the consumer of this
   * provider.
   */
  public static class BindPhoneDataRepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public BindPhoneDataRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to rxErrorHandler() on each get(), with the same null check.
   */
  public static class BindPhoneRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public BindPhoneRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
