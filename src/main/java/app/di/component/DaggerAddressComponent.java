/*
 * Wires an AddressPresenter into the add-address and address-list activities. The builder collects
 * an AddressView and an AppComponent, and the constructor runs initialize to link providers into a
 * chain. App-level services are read from the AppComponent whenever a provider's get() runs. The
 * AddressModel and AddressPresenter are wrapped by DoubleCheck, so each is built at most once per
 * component instance. Both inject methods pass that one presenter to the activity through
 * BaseActivity_MembersInjector, so activities injected by the same component share it.
 */
package app.di.component;

import android.app.Application;

import app.contract.AddressView;
import app.di.presenter.AddressPresenterFactory;
import app.di.provider.AddressModelFactory;
import com.app.hongxinglin.mvp.model.AddressModel;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.AddAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddressComponent implements AddressComponent {
  public Provider<IRepositoryManager> dataRepositoryProvider;

  public Provider<AddressModel> addressModelProvider;

  /**
   * Wraps the view given to the builder; every get() returns that same object.
   */
  public Provider<AddressView> addressModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> cacheServiceProvider;

  public Provider<Application> applicationProvider;

  public Provider<AddressPresenter> addressPresenterProvider;

  /**
   * Only links providers here; no model or presenter exists until an inject method first calls
   * get().
   */
  public DaggerAddressComponent(AppComponent appComponentParam, AddressView addressModuleParam) {

    initialize(appComponentParam, addressModuleParam);
  }

  public static AddressComponent.Builder builder() {
    return new AddressComponentBuilder();
  }

  /**
   * Each field is assigned before a later line reads it. The model provider needs
   * dataRepositoryProvider, and the presenter provider needs the five fields above it. Moving a
   * line earlier would pass a still-null field into a factory.
   */
  public final void initialize(final AppComponent appComponentParam, final AddressView addressModuleParam) {
    this.dataRepositoryProvider = new AddressDataRepositoryProvider(appComponentParam);
    this.addressModelProvider = DoubleCheck.provider(AddressModelFactory.create(dataRepositoryProvider));
    this.addressModule = InstanceFactory.create(addressModuleParam);
    this.rxErrorHandlerProvider = new AddressRxErrorHandlerProvider(appComponentParam);
    this.cacheServiceProvider = new AddressCacheServiceProvider(appComponentParam);
    this.applicationProvider = new AddressApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first presenter built, so every later get() on this component returns
    // that instance.
    this.addressPresenterProvider = DoubleCheck.provider(AddressPresenterFactory.newInstance(addressModelProvider, addressModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider));
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(MyAddressActivity myAddressActivity) {
    injectMyAddressActivity(myAddressActivity);
  }

  /**
   * The first call to get() here builds the model and presenter. Later calls, including from
   * injectAddAddressActivity, reuse them.
   */
  public final MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, addressPresenterProvider.get());
    return instance;
  }

  public final AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, addressPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException right away on a null argument. build() throws
   * IllegalStateException naming the type if either setter was never called.
   */
  public static final class AddressComponentBuilder implements AddressComponent.Builder {
    public AddressView addressModule;

    public AppComponent appComponent;

    @Override
    public AddressComponentBuilder view(AddressView module) {
      this.addressModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AddressComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AddressComponent build() {
      Preconditions.checkBuilderRequirement(addressModule, AddressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(appComponent, addressModule);
    }
  }

  public static class AddressApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public AddressApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Nothing is cached: each get() calls application() again. A null result raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AddressApplicationProvider, delegating to appManager() on each get().
   */
  public static class AddressCacheServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AddressCacheServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, delegating to dataRepository(). AddressModelFactory receives this provider.
   */
  public static class AddressDataRepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AddressDataRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, delegating to rxErrorHandler() on each get().
   */
  public static class AddressRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public AddressRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
