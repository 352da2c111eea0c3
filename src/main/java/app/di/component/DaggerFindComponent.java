/*
 * Wires the dependencies of twenty-four screens, eighteen activities and six fragments, and gives
 * each the same FindPresenter. The builder takes a MassageView through module() and an
 * AppComponent and checks both. The constructor then runs initialize to chain providers: the
 * repository manager feeds the model, and the model, the view and three AppComponent adapters feed
 * the presenter. Every inject method fetches the presenter and stores it in the screen's presenter
 * field, returning nothing. No permissions provider is wired in this graph.
 */
package app.di.component;

import android.app.Application;

import app.contract.MassageView;
import app.di.presenter.FindPresenterFactory;
import app.di.provider.FindModelFactory;

import com.app.hongxinglin.mvp.model.FindModel;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.FindJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.HealthReportActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageMoreActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchAnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph of the study tools (find tab): a FindPresenter over the MassageView passed to
 * module(). The model and presenter are cached per component instance; the other providers read the
 * AppComponent on demand.
 */
public final class DaggerFindComponent implements FindComponent {
  /**
   * Used only inside initialize, where the model factory takes it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Its first get() builds the model and later ones return that object; the presenter factory is
   * its only reader.
   */
  public Provider<FindModel> findModelProvider;

  /**
   * Holds the one MassageView given to module(), wrapped as a Provider so the presenter factory
   * can take it alongside the others.
   */
  public Provider<MassageView> findModule;

  /**
   * Passed straight to the presenter factory, like the two adapters below; none caches, so each
   * get() asks the AppComponent.
   */
  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  /**
   * Every inject method calls get() on this; the first call builds the FindPresenter and the rest
   * return it, so all screens injected through one component share a presenter and its view.
   */
  public Provider<FindPresenter> findPresenterProvider;

  /**
   * No null checks here; the builder is the path that rejects missing or null arguments before
   * this runs.
   */
  public DaggerFindComponent(AppComponent appComponentParam, MassageView findModuleParam) {

    // The arguments are not kept as fields; initialize captures the AppComponent in the adapters
    // and the view in findModule.
    initialize(appComponentParam, findModuleParam);
  }

  /**
   * Each builder makes an independent component with its own cached model and presenter.
   */
  public static FindComponent.Builder builder() {
    return new FindComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final MassageView findModuleParam) {
    // First in the chain, since the model factory on the next line takes it.
    this.repositoryManagerProvider = new FindRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.findModelProvider = DoubleCheck.provider(FindModelFactory.create(repositoryManagerProvider));
    // Must come before the presenter line, which takes this provider; set later, the presenter
    // factory would capture a null field.
    this.findModule = InstanceFactory.create(findModuleParam);
    // The three adapters depend only on the AppComponent, so their order among themselves is free,
    // but all must precede the presenter line.
    this.rxErrorHandlerProvider = new FindRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new FindAppManagerProvider(appComponentParam);
    this.applicationProvider = new FindApplicationProvider(appComponentParam);
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.findPresenterProvider = DoubleCheck.provider(FindPresenterFactory.newInstance((Provider) findModelProvider, findModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Twenty-four inject methods follow, one per screen type, each storing the shared presenter;
   * none returns the instance it filled.
   */
  @Override
  public void injectAnatomyActivity(AnatomyActivity anatomyActivity) {
    // The activity path uses BaseActivity_MembersInjector; a second call for another activity gets
    // the very same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(anatomyActivity, findPresenterProvider.get());
  }

  @Override
  public void injectAnatomyDetailActivity(AnatomyDetailActivity anatomyDetailActivity) {
    BaseActivity_MembersInjector.injectMPresenter(anatomyDetailActivity, findPresenterProvider.get());
  }

  @Override
  public void injectDianXueDetailActivity(DianXueDetailActivity dianXueDetailActivity) {
    BaseActivity_MembersInjector.injectMPresenter(dianXueDetailActivity, findPresenterProvider.get());
  }

  @Override
  public void injectFindJingLuoActivity(FindJingLuoActivity findJingLuoActivity) {
    BaseActivity_MembersInjector.injectMPresenter(findJingLuoActivity, findPresenterProvider.get());
  }

  @Override
  public void injectGongYiBanActivity(GongYiBanActivity gongYiBanActivity) {
    BaseActivity_MembersInjector.injectMPresenter(gongYiBanActivity, findPresenterProvider.get());
  }

  @Override
  public void injectHealthReportActivity(HealthReportActivity healthReportActivity) {
    BaseActivity_MembersInjector.injectMPresenter(healthReportActivity, findPresenterProvider.get());
  }

  @Override
  public void injectMassageDetailActivity(MassageDetailActivity massageDetailActivity) {
    // This screen receives the same presenter object as the massage fragments further down, so
    // anything held in it is seen by all of them.
    BaseActivity_MembersInjector.injectMPresenter(massageDetailActivity, findPresenterProvider.get());
  }

  @Override
  public void injectMassageMoreActivity(MassageMoreActivity massageMoreActivity) {
    BaseActivity_MembersInjector.injectMPresenter(massageMoreActivity, findPresenterProvider.get());
  }

  @Override
  public void injectSearchAnatomyActivity(SearchAnatomyActivity searchAnatomyActivity) {
    BaseActivity_MembersInjector.injectMPresenter(searchAnatomyActivity, findPresenterProvider.get());
  }

  @Override
  public void injectSearchJingLuoActivity(SearchJingLuoActivity searchJingLuoActivity) {
    BaseActivity_MembersInjector.injectMPresenter(searchJingLuoActivity, findPresenterProvider.get());
  }

  @Override
  public void injectThreeZhenActivity(ThreeZhenActivity threeZhenActivity) {
    BaseActivity_MembersInjector.injectMPresenter(threeZhenActivity, findPresenterProvider.get());
  }

  @Override
  public void injectWuXingActivity(WuXingActivity wuXingActivity) {
    BaseActivity_MembersInjector.injectMPresenter(wuXingActivity, findPresenterProvider.get());
  }

  @Override
  public void injectWuXingDetailActivity(WuXingDetailActivity wuXingDetailActivity) {
    BaseActivity_MembersInjector.injectMPresenter(wuXingDetailActivity, findPresenterProvider.get());
  }

  @Override
  public void injectYinYangActivity(YinYangActivity yinYangActivity) {
    BaseActivity_MembersInjector.injectMPresenter(yinYangActivity, findPresenterProvider.get());
  }

  @Override
  public void injectZhuanTiActivity(ZhuanTiActivity zhuanTiActivity) {
    BaseActivity_MembersInjector.injectMPresenter(zhuanTiActivity, findPresenterProvider.get());
  }

  @Override
  public void injectZhuanTiDetailActivity(ZhuanTiDetailActivity zhuanTiDetailActivity) {
    // Identical to its neighbours apart from the parameter type; the presenter is not rebuilt per
    // screen.
    BaseActivity_MembersInjector.injectMPresenter(zhuanTiDetailActivity, findPresenterProvider.get());
  }

  @Override
  public void injectZhuanYeBanActivity(ZhuanYeBanActivity zhuanYeBanActivity) {
    BaseActivity_MembersInjector.injectMPresenter(zhuanYeBanActivity, findPresenterProvider.get());
  }

  @Override
  public void injectZhuanYeDetailActivity(ZhuanYeDetailActivity zhuanYeDetailActivity) {
    BaseActivity_MembersInjector.injectMPresenter(zhuanYeDetailActivity, findPresenterProvider.get());
  }

  /**
   * From here the fragments use BaseFragment_MembersInjector instead; the presenter handed over is
   * the same object the activities above receive.
   */
  @Override
  public void injectFindFragment(FindFragment findFragment) {
    // If this fragment is the first screen injected through this component, this get() is the call
    // that creates the presenter.
    BaseFragment_MembersInjector.injectMPresenter(findFragment, findPresenterProvider.get());
  }

  @Override
  public void injectJingLuoFragment(JingLuoFragment jingLuoFragment) {
    BaseFragment_MembersInjector.injectMPresenter(jingLuoFragment, findPresenterProvider.get());
  }

  @Override
  public void injectMassage1Fragment(Massage1Fragment massage1Fragment) {
    BaseFragment_MembersInjector.injectMPresenter(massage1Fragment, findPresenterProvider.get());
  }

  @Override
  public void injectMassage2Fragment(Massage2Fragment massage2Fragment) {
    BaseFragment_MembersInjector.injectMPresenter(massage2Fragment, findPresenterProvider.get());
  }

  @Override
  public void injectMassage3Fragment(Massage3Fragment massage3Fragment) {
    BaseFragment_MembersInjector.injectMPresenter(massage3Fragment, findPresenterProvider.get());
  }

  @Override
  public void injectXueWeiFragment(XueWeiFragment xueWeiFragment) {
    // Last inject method; a new screen type needs a method declared in FindComponent and an
    // override like this one.
    BaseFragment_MembersInjector.injectMPresenter(xueWeiFragment, findPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class FindComponentBuilder implements FindComponent.Builder {
    /**
     * Stays null until module() is called; build() rejects a null here.
     */
    public MassageView findModule;

    public AppComponent appComponent;

    @Override
    public FindComponentBuilder module(MassageView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.findModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FindComponentBuilder appComponent(AppComponent component) {
      // Rejects null at once, as module() does for the view.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FindComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(findModule, MassageView.class);
      // The checks run in this order, so with both setters skipped the error names MassageView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first and the view second, the reverse of the check
      // order.
      return new DaggerFindComponent(appComponent, findModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class FindApplicationProvider implements Provider<Application> {
    /**
     * Final and set once, so the adapter stays tied to the AppComponent it was made with.
     */
    public final AppComponent appComponent;

    public FindApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application() surfaces here as an exception to whoever calls get(), rather than as
      // a null Application.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FindAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public FindAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Looked up on each call, with nothing cached in this adapter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FindRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public FindRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The model factory holds this adapter, so the repository manager is fetched when the
      // factory calls get(), not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FindRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public FindRxErrorHandlerProvider(AppComponent appComponent) {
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
