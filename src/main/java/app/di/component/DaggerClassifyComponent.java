/*
 * Provides one ClassifyPresenter to two classify activities and to ShopFragment. The builder takes
 * a CurriculumView and an AppComponent, and initialize chains AppComponent-backed providers into a
 * ClassifyModel and a ClassifyPresenter, both cached by DoubleCheck. The activities receive the
 * presenter through BaseActivity_MembersInjector and the fragment through
 * BaseFragment_MembersInjector. All three get the same presenter object when injected by one
 * component instance.
 */
package app.di.component;

import android.app.Application;

import app.contract.CurriculumView;
import app.di.presenter.ClassifyPresenterFactory;
import app.di.provider.ClassifyModelFactory;
import com.app.hongxinglin.mvp.model.ClassifyModel;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassifyComponent implements ClassifyComponent {
  public Provider<IRepositoryManager> dataRepositoryProvider;

  public Provider<ClassifyModel> classifyModelProvider;

  /**
   * Wraps the CurriculumView from the builder; each get() returns that instance.
   */
  public Provider<CurriculumView> classifyModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> cacheServiceProvider;

  public Provider<Application> applicationProvider;

  public Provider<ClassifyPresenter> classifyPresenterProvider;

  /**
   * Only wires providers; nothing is fetched from the AppComponent until the first injection calls
   * get().
   */
  public DaggerClassifyComponent(AppComponent appComponentParam, CurriculumView classifyModuleParam) {

    initialize(appComponentParam, classifyModuleParam);
  }

  public static ClassifyComponent.Builder builder() {
    return new ClassifyComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order. The repository provider feeds the model provider, and
   * the presenter provider reads the five fields set before it, so none can be null when passed.
   */
  public final void initialize(final AppComponent appComponentParam, final CurriculumView classifyModuleParam) {
    this.dataRepositoryProvider = new ClassifyDataRepositoryProvider(appComponentParam);
    this.classifyModelProvider = DoubleCheck.provider(ClassifyModelFactory.create(dataRepositoryProvider));
    this.classifyModule = InstanceFactory.create(classifyModuleParam);
    this.rxErrorHandlerProvider = new ClassifyRxErrorHandlerProvider(appComponentParam);
    this.cacheServiceProvider = new ClassifyCacheServiceProvider(appComponentParam);
    this.applicationProvider = new ClassifyApplicationProvider(appComponentParam);
    // The model provider is passed as a raw Provider, so no generic type check applies to that
    // argument at compile time. DoubleCheck caches the resulting presenter for this component.
    this.classifyPresenterProvider = DoubleCheck.provider(ClassifyPresenterFactory.newInstance((Provider) classifyModelProvider, classifyModule, rxErrorHandlerProvider, cacheServiceProvider, applicationProvider));
  }

  @Override
  public void inject(ClassifyActivity classifyActivity) {
    injectClassifyActivity(classifyActivity);
  }

  /**
   * Unlike the two activity overloads, this path goes through the fragment injector in
   * injectShopFragment.
   */
  @Override
  public void inject(ShopFragment shopFragment) {
    injectShopFragment(shopFragment);
  }

  @Override
  public void inject(ClassifyListActivity classifyListActivity) {
    injectClassifyListActivity(classifyListActivity);
  }

  public final ClassifyActivity injectClassifyActivity(ClassifyActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, classifyPresenterProvider.get());
    return instance;
  }

  /**
   * Writes the presenter with BaseFragment_MembersInjector instead of the activity injector used
   * by the other two helpers. It receives the same cached presenter they do.
   */
  public final ShopFragment injectShopFragment(ShopFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, classifyPresenterProvider.get());
    return instance;
  }

  /**
   * If this is the first injection on the component, get() creates the model and the presenter
   * here.
   */
  public final ClassifyListActivity injectClassifyListActivity(ClassifyListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, classifyPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build() throws IllegalStateException naming
   * CurriculumView or AppComponent if either setter was skipped.
   */
  public static final class ClassifyComponentBuilder implements ClassifyComponent.Builder {
    public CurriculumView classifyModule;

    public AppComponent appComponent;

    @Override
    public ClassifyComponentBuilder view(CurriculumView module) {
      this.classifyModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ClassifyComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ClassifyComponent build() {
      Preconditions.checkBuilderRequirement(classifyModule, CurriculumView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassifyComponent(appComponent, classifyModule);
    }
  }

  public static class ClassifyApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ClassifyApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each get() calls application() again without caching. A null result raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation pattern for appManager(), checked for null on each get().
   */
  public static class ClassifyCacheServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ClassifyCacheServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to dataRepository() on each get(). ClassifyModelFactory is built from this provider.
   */
  public static class ClassifyDataRepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ClassifyDataRepositoryProvider(AppComponent appComponent) {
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
  public static class ClassifyRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ClassifyRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
