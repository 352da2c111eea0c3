package app.di.component;

import android.app.Application;

import app.contract.CardView2;
import app.di.factory.BaseFragmentPermissionModule_ProvidePermissionsFactory;
import app.di.presenter.LoginPresenterFactory;
import app.di.provider.LoginModelFactory;

import com.app.hongxinglin.mvp.model.LoginModel;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AboutUsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Object graph of the login, agreement and about screens: a LoginPresenter over the CardView2
 * passed to module(). The model, permissions and presenter are cached per component instance; the
 * other providers read the AppComponent on demand.
 */
public final class DaggerLoginComponent implements LoginComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<LoginModel> loginModelProvider;

  public Provider<CardView2> loginModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public DaggerLoginComponent(AppComponent appComponentParam, CardView2 loginModuleParam) {

    initialize(appComponentParam, loginModuleParam);
  }

  public static LoginComponent.Builder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final CardView2 loginModuleParam) {
    this.repositoryManagerProvider = new LoginRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider));
    this.loginModule = InstanceFactory.create(loginModuleParam);
    this.rxErrorHandlerProvider = new LoginRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new LoginAppManagerProvider(appComponentParam);
    this.applicationProvider = new LoginApplicationProvider(appComponentParam);
    // CardView2 has no permission module of its own: the RxPermissions is made from the activity
    // the AppManager reports, the screen being injected.
    this.rxPermissionsProvider = DoubleCheck.provider(BaseFragmentPermissionModule_ProvidePermissionsFactory.create(appManagerProvider));
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.newInstance((Provider) loginModelProvider, loginModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    BaseActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenterProvider.get());
  }

  @Override
  public void injectAgreementActivity(AgreementActivity agreementActivity) {
    BaseActivity_MembersInjector.injectMPresenter(agreementActivity, loginPresenterProvider.get());
  }

  @Override
  public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    BaseActivity_MembersInjector.injectMPresenter(aboutUsActivity, loginPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class LoginComponentBuilder implements LoginComponent.Builder {
    public CardView2 loginModule;

    public AppComponent appComponent;

    @Override
    public LoginComponentBuilder module(CardView2 module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(loginModule, CardView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, loginModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class LoginApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public LoginApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public LoginAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public LoginRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public LoginRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
