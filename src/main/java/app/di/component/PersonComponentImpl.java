/*
 * Builds the objects for the screens under the person package and injects one presenter into each
 * of them. PersonBuilderImpl collects an OrderDetailView and an AppComponent, and the constructor
 * runs initialize to link the providers. The eighteen inject overloads each delegate to a helper
 * that fetches the presenter and sets it on the screen. Because the presenter provider is wrapped
 * in DoubleCheck, the fifteen activities and three fragments injected through one component all
 * share a single PersonPresenter. Application-wide objects are read from the AppComponent through
 * four uncached nested providers.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.di.factory.HolderPermissionModule_ProvidePermissionsFactory;
import app.contract.OrderDetailView;
import app.di.provider.PersonModelFactory;
import app.di.presenter.PersonPresenterFactory;

import com.app.hongxinglin.mvp.model.PersonModel;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.AccountCloseActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AccountSafeActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticsActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NotifyListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonComponentImpl implements PersonComponent {
  /**
   * Reached from PersonBuilderImpl.build with both arguments already checked. initialize fills
   * every provider field before the constructor returns, so inject is usable immediately.
   */
  public PersonComponentImpl(AppComponent appComponentParam, OrderDetailView personModuleParam) {

    initialize(appComponentParam, personModuleParam);
  }

  /**
   * Set once by initialize and not reassigned anywhere in this class; the inject helpers read only
   * presenterProvider.
   */
  public Provider<PersonModel> personModelProvider;
  public Provider<IRepositoryManager> managerProvider;
  public Provider<OrderDetailView> personModuleProvider;
  public Provider<RxErrorHandler> errorHandlerProvider;
  public Provider<AppManager> cacheProvider;
  public Provider<Application> applicationProvider;
  public Provider<RxPermissions> rxPermissionsProvider;
  public Provider<PersonPresenter> presenterProvider;

  /**
   * Every call gives a fresh builder, and every build gives a new component with its own caches,
   * so presenters are shared only within one component.
   */
  public static PersonComponent.Builder builder() {
    return new PersonBuilderImpl() ;
  }

  /**
   * Steps run in dependency order: managerProvider before the model factory that takes it,
   * personModuleProvider before the permissions factory, and the presenter last since it needs all
   * six providers. Reordering would pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponentParam, OrderDetailView personModuleParam) {

    this.managerProvider = new PersonManagerProvider(appComponentParam);
    // DoubleCheck makes the model lazy and single per component: the first get builds it from the
    // repository manager, and later gets return that same object.
    this.personModelProvider = DoubleCheck.provider(PersonModelFactory.create(managerProvider));
    // Wraps the view passed to the builder, so every get returns that exact instance; it feeds
    // both the permissions factory and the presenter.
    this.personModuleProvider = InstanceFactory.create(personModuleParam);
    this.errorHandlerProvider = new PersonErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new PersonCacheProvider(appComponentParam);
    this.applicationProvider = new PersonApplicationProvider(appComponentParam);
    // Permissions are derived from the view instance and cached, giving the presenter one
    // RxPermissions per component.
    this.rxPermissionsProvider = DoubleCheck.provider(HolderPermissionModule_ProvidePermissionsFactory.create(personModuleProvider));
    this.presenterProvider = DoubleCheck.provider(PersonPresenterFactory.newInstance(personModelProvider, personModuleProvider, errorHandlerProvider, cacheProvider, applicationProvider, rxPermissionsProvider));
  }

  /**
   * The inject overloads are chosen by the argument's compile-time type, so a caller must hold the
   * concrete screen class. Each one forwards to its matching helper and drops the returned
   * instance.
   */
  @Override
  public void inject(AccountCloseActivity activity) {
    injectAccountCloseActivity(activity);
  }

  @Override
  public void inject(AccountSafeActivity activity) {
    injectAccountSafeActivity(activity);
  }

  @Override
  public void inject(AddPatientActivity activity) {
    injectAddPatientActivity(activity);
  }

  @Override
  public void inject(AfterSaleActivity activity) {
    injectAfterSaleActivity(activity);
  }

  @Override
  public void inject(AfterSaleDetailActivity activity) {
    injectAfterSaleDetailActivity(activity);
  }

  @Override
  public void inject(CouponDetailActivity activity) {
    injectCouponDetailActivity(activity);
  }

  @Override
  public void inject(IssueActivity activity) {
    injectIssueActivity(activity);
  }

  @Override
  public void inject(LogisticFindActivity activity) {
    injectLogisticFindActivity(activity);
  }

  @Override
  public void inject(LogisticFindedActivity activity) {
    injectLogisticFindedActivity(activity);
  }

  @Override
  public void inject(LogisticsActivity activity) {
    injectLogisticsActivity(activity);
  }

  @Override
  public void inject(MyCertificateActivity activity) {
    injectMyCertificateActivity(activity);
  }

  @Override
  public void inject(NotifyListActivity activity) {
    injectNotifyListActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(ShopIntoActivity activity) {
    injectShopIntoActivity(activity);
  }

  /**
   * Fragment overloads follow the same pattern as the activity ones but route to helpers that use
   * the fragment members injector.
   */
  @Override
  public void inject(CouponFragment fragment) {
    injectCouponFragment(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(PersonFragment fragment) {
    injectPersonFragment(fragment);
  }

  /**
   * Every activity helper below injects the presenter through BaseActivity_MembersInjector and
   * returns the same instance. Because presenterProvider caches, the first get creates the
   * presenter and all later helper calls reuse it, whichever screen they serve.
   */
  public final AccountCloseActivity injectAccountCloseActivity(AccountCloseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final AccountSafeActivity injectAccountSafeActivity(AccountSafeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final AddPatientActivity injectAddPatientActivity(AddPatientActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final AfterSaleActivity injectAfterSaleActivity(AfterSaleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final AfterSaleDetailActivity injectAfterSaleDetailActivity(AfterSaleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final IssueActivity injectIssueActivity(IssueActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final LogisticFindActivity injectLogisticFindActivity(LogisticFindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final LogisticFindedActivity injectLogisticFindedActivity(LogisticFindedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final MyCertificateActivity injectMyCertificateActivity(MyCertificateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final NotifyListActivity injectNotifyListActivity(NotifyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final ShopIntoActivity injectShopIntoActivity(ShopIntoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Fragments use BaseFragment_MembersInjector instead of the activity injector, yet get the very
   * same cached presenter as the activities, so any state that presenter holds is seen by both.
   */
  public final CouponFragment injectCouponFragment(CouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public final PersonFragment injectPersonFragment(PersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Setters reject null with NullPointerException immediately, and a repeated call overwrites the
   * earlier value. build reports a missing input with IllegalStateException naming its type,
   * checking the view first.
   */
  public static final class PersonBuilderImpl implements PersonComponent.Builder {
    public OrderDetailView module;

    public AppComponent appComponent;

    @Override
    public PersonBuilderImpl view(OrderDetailView module) {
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public PersonBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonComponent build() {
      checkBuilderRequirement(module, OrderDetailView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Calling build twice is allowed and yields two independent components, each with its own
      // presenter.
      return new PersonComponentImpl(appComponent, module);
    }
  }

  /**
   * Not cached: get calls the AppComponent on every request and throws NullPointerException with
   * this message if the result is null, so a null is detected at first use rather than at build
   * time. The error handler, cache and application providers below repeat this shape.
   */
  public static class PersonManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public PersonManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PersonErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public PersonErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, which is the fourth provider handed to the presenter factory in
   * initialize.
   */
  public static class PersonCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public PersonCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PersonApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public PersonApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
