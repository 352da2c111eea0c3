package app.di.component;

import android.app.Application;

import app.contract.CollectionView;
import app.di.presenter.MyCollectionPresenterFactory;
import app.di.provider.MyCollectionModelFactory;

import com.app.hongxinglin.mvp.model.MyCollectionModel;
import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph of the collection list: a MyCollectionPresenter over the CollectionView passed to
 * module(). The model and presenter are cached per component instance; the other providers read the
 * AppComponent on demand.
 */
public final class DaggerMyCollectionComponent implements MyCollectionComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<MyCollectionModel> myCollectionModelProvider;

  public Provider<CollectionView> myCollectionModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<MyCollectionPresenter> myCollectionPresenterProvider;

  public DaggerMyCollectionComponent(AppComponent appComponentParam, CollectionView myCollectionModuleParam) {

    initialize(appComponentParam, myCollectionModuleParam);
  }

  public static MyCollectionComponent.Builder builder() {
    return new MyCollectionComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final CollectionView myCollectionModuleParam) {
    this.repositoryManagerProvider = new MyCollectionRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.myCollectionModelProvider = DoubleCheck.provider(MyCollectionModelFactory.create(repositoryManagerProvider));
    this.myCollectionModule = InstanceFactory.create(myCollectionModuleParam);
    this.rxErrorHandlerProvider = new MyCollectionRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new MyCollectionAppManagerProvider(appComponentParam);
    this.applicationProvider = new MyCollectionApplicationProvider(appComponentParam);
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.myCollectionPresenterProvider = DoubleCheck.provider(MyCollectionPresenterFactory.newInstance((Provider) myCollectionModelProvider, myCollectionModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity) {
    BaseActivity_MembersInjector.injectMPresenter(myCollectionActivity, myCollectionPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class MyCollectionComponentBuilder implements MyCollectionComponent.Builder {
    public CollectionView myCollectionModule;

    public AppComponent appComponent;

    @Override
    public MyCollectionComponentBuilder module(CollectionView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.myCollectionModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MyCollectionComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MyCollectionComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(myCollectionModule, CollectionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCollectionComponent(appComponent, myCollectionModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class MyCollectionApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public MyCollectionApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCollectionAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public MyCollectionAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCollectionRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public MyCollectionRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCollectionRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public MyCollectionRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
