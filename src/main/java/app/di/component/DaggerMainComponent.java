package app.di.component;

import android.app.Application;

import app.contract.HomeView;
import app.di.factory.HostPermissionModule_ProvidePermissionsFactory;
import app.di.presenter.MainPresenterFactory;
import app.di.provider.MainModelFactory;

import com.app.hongxinglin.mvp.model.MainModel;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph of the home screen and its home tab: a MainPresenter over the HomeView passed to
 * module(). The model, permissions and presenter are cached per component instance; the other
 * providers read the AppComponent on demand.
 */
public final class DaggerMainComponent implements MainComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<MainModel> mainModelProvider;

  public Provider<HomeView> mainModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<MainPresenter> mainPresenterProvider;

  public DaggerMainComponent(AppComponent appComponentParam, HomeView mainModuleParam) {

    initialize(appComponentParam, mainModuleParam);
  }

  public static MainComponent.Builder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final HomeView mainModuleParam) {
    this.repositoryManagerProvider = new MainRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider));
    this.mainModule = InstanceFactory.create(mainModuleParam);
    this.rxErrorHandlerProvider = new MainRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new MainAppManagerProvider(appComponentParam);
    this.applicationProvider = new MainApplicationProvider(appComponentParam);
    // One RxPermissions per component, made from the HomeView wrapped above.
    this.rxPermissionsProvider = DoubleCheck.provider(HostPermissionModule_ProvidePermissionsFactory.create(mainModule));
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.newInstance((Provider) mainModelProvider, mainModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    BaseActivity_MembersInjector.injectMPresenter(mainActivity, mainPresenterProvider.get());
  }

  @Override
  public void injectMainFragment(MainFragment mainFragment) {
    BaseFragment_MembersInjector.injectMPresenter(mainFragment, mainPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class MainComponentBuilder implements MainComponent.Builder {
    public HomeView mainModule;

    public AppComponent appComponent;

    @Override
    public MainComponentBuilder module(HomeView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(mainModule, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, mainModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class MainApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public MainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MainAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public MainAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MainRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public MainRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MainRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public MainRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
