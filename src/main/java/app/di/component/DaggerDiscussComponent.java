/*
 * Wires the dependencies of nine course and discussion screens, six activities and three
 * fragments, and hands each the same ColumnSuggestPresenter. The builder collects a CourseView and
 * an AppComponent and checks both. It passes them to the constructor, which runs initialize to
 * chain the providers: the repository manager feeds the model, and the model, the view, three
 * AppComponent adapters and a permissions provider feed the presenter. Each inject method then
 * fetches the presenter from that chain and stores it in the screen's presenter field. Screens
 * injected through one component instance share one presenter and one view.
 */
package app.di.component;

import android.app.Application;

import app.contract.CourseView;
import app.di.factory.FragmentPermissionModule_ProvidePermissionsFactory;
import app.di.presenter.ColumnSuggestPresenterFactory;
import app.di.provider.ColumnSuggestModelFactory;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnIntroduceActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnIntroduceOldActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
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
 * Object graph of the course introduction, discussion and evaluation screens: a ColumnSuggestPresenter
 * over the CourseView passed to view(). The model, permissions and presenter are cached per
 * component instance; the other providers read the AppComponent on demand.
 */
public final class DaggerDiscussComponent implements DiscussComponent {
  /**
   * Used only inside initialize, where the model factory takes it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Handed only to the presenter factory; its first get() creates the model, and later ones return
   * that same object.
   */
  public Provider<ColumnSuggestModel> discussModelProvider;

  /**
   * Despite being a Provider field, it holds the one CourseView given to the builder; both the
   * permissions factory and the presenter factory take it.
   */
  public Provider<CourseView> discussModule;

  /**
   * This adapter and the two below are passed unchanged to the presenter factory; none caches, so
   * a value is looked up each time the factory asks.
   */
  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  /**
   * Built from the view provider, so discussModule must be set first; the presenter factory is its
   * only consumer here.
   */
  public Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Read by every inject helper; the first get() builds the presenter, and every later get() on
   * this component returns that object.
   */
  public Provider<ColumnSuggestPresenter> discussPresenterProvider;

  /**
   * Does no null checks of its own; the builder is the path that rejects a missing or null
   * argument before this runs.
   */
  public DaggerDiscussComponent(AppComponent appComponentParam, CourseView discussModuleParam) {

    // The arguments are not stored as fields: initialize keeps the AppComponent inside the adapter
    // providers and the view inside discussModule.
    initialize(appComponentParam, discussModuleParam);
  }

  /**
   * Each builder yields an independent component, so two components built this way hold two
   * separate presenters even when given the same CourseView.
   */
  public static DiscussComponent.Builder builder() {
    return new DiscussComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final CourseView discussModuleParam) {
    // First in the chain because the model factory on the next line needs it.
    this.repositoryManagerProvider = new DiscussRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.discussModelProvider = DoubleCheck.provider(ColumnSuggestModelFactory.create(repositoryManagerProvider));
    // Must precede the permissions and presenter lines, which both take this provider; moved
    // lower, they would be handed a null field.
    this.discussModule = InstanceFactory.create(discussModuleParam);
    // These three adapters need only the AppComponent, so their order among themselves is free,
    // but all must be set before the presenter line.
    this.rxErrorHandlerProvider = new DiscussRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new DiscussAppManagerProvider(appComponentParam);
    this.applicationProvider = new DiscussApplicationProvider(appComponentParam);
    // One RxPermissions per component, made from the CourseView wrapped above.
    this.rxPermissionsProvider = DoubleCheck.provider(FragmentPermissionModule_ProvidePermissionsFactory.create(discussModule));
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.discussPresenterProvider = DoubleCheck.provider(ColumnSuggestPresenterFactory.newInstance((Provider) discussModelProvider, discussModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
  }

  /**
   * Delegates to the helper and drops its return value; the other eight inject overloads work the
   * same way, differing only in the screen type.
   */
  @Override
  public void inject(DiscussListFragment discussListFragment) {
    injectDiscussListFragment(discussListFragment);
  }

  @Override
  public void inject(DiscussActivity discussActivity) {
    injectDiscussActivity(discussActivity);
  }

  @Override
  public void inject(ColumnListFragment columnListFragment) {
    injectColumnListFragment(columnListFragment);
  }

  @Override
  public void inject(ColumnSuggestFragment columnSuggestFragment) {
    injectColumnSuggestFragment(columnSuggestFragment);
  }

  @Override
  public void inject(ColumnIntroduceActivity columnIntroduceActivity) {
    injectColumnIntroduceActivity(columnIntroduceActivity);
  }

  @Override
  public void inject(ColumnIntroduceOldActivity columnIntroduceOldActivity) {
    injectColumnIntroduceOldActivity(columnIntroduceOldActivity);
  }

  @Override
  public void inject(ColumnVideoDetailActivity columnVideoDetailActivity) {
    injectColumnVideoDetailActivity(columnVideoDetailActivity);
  }

  @Override
  public void inject(ColumnMyEvaluateActivity columnMyEvaluateActivity) {
    injectColumnMyEvaluateActivity(columnMyEvaluateActivity);
  }

  @Override
  public void inject(AllDiscussActivity allDiscussActivity) {
    injectAllDiscussActivity(allDiscussActivity);
  }

  /**
   * Returns the same instance it was given, already filled in, so a caller can chain on it.
   */
  public final DiscussListFragment injectDiscussListFragment(DiscussListFragment instance) {
    // Fragments go through BaseFragment_MembersInjector and activities through
    // BaseActivity_MembersInjector; both receive the object cached in discussPresenterProvider.
    BaseFragment_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final DiscussActivity injectDiscussActivity(DiscussActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnListFragment injectColumnListFragment(ColumnListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnSuggestFragment injectColumnSuggestFragment(ColumnSuggestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnIntroduceActivity injectColumnIntroduceActivity(ColumnIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnIntroduceOldActivity injectColumnIntroduceOldActivity(ColumnIntroduceOldActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnVideoDetailActivity injectColumnVideoDetailActivity(ColumnVideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final ColumnMyEvaluateActivity injectColumnMyEvaluateActivity(ColumnMyEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  public final AllDiscussActivity injectAllDiscussActivity(AllDiscussActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class DiscussComponentBuilder implements DiscussComponent.Builder {
    /**
     * Stays null until view() is called; build() rejects a null here.
     */
    public CourseView discussModule;

    public AppComponent appComponent;

    @Override
    public DiscussComponentBuilder view(CourseView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.discussModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DiscussComponentBuilder appComponent(AppComponent component) {
      // Rejects null at once, as view() does for the CourseView.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DiscussComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(discussModule, CourseView.class);
      // The checks run in this order, so if both setters were skipped the error names CourseView,
      // not AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first and the view second, the reverse of the check
      // order.
      return new DaggerDiscussComponent(appComponent, discussModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class DiscussApplicationProvider implements Provider<Application> {
    /**
     * Final and set once, so this adapter keeps asking the AppComponent it was built with.
     */
    public final AppComponent appComponent;

    public DiscussApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() surfaces at this get() call, so whoever calls get() gets the
      // exception instead of a null Application.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DiscussAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public DiscussAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Looked up anew on each call; nothing is cached in this adapter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DiscussRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public DiscussRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The model factory is handed this adapter, so the repository manager is fetched when the
      // factory calls get(), not when this component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DiscussRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public DiscussRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same lookup and null check as the other adapters, for the error handler the presenter
      // factory receives.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
