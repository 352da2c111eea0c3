package app.di.component;

import android.app.Application;

import app.contract.MedicalCardView;
import app.di.presenter.MyMedicalCardPresenterFactory;
import app.di.provider.MyMedicalCardModelFactory;

import com.app.hongxinglin.mvp.model.MyMedicalCardModel;
import com.app.hongxinglin.mvp.presenter.MyMedicalCardPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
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
 * Object graph of the medal-card and certificate screens: a MyMedicalCardPresenter over the
 * MedicalCardView passed to view(). The model and presenter are cached per component instance; the
 * other providers read the AppComponent on demand.
 */
public final class DaggerMedicalCardComponent implements MedicalCardComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<MyMedicalCardModel> medicalCardModelProvider;

  public Provider<MedicalCardView> medicalCardModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<MyMedicalCardPresenter> medicalCardPresenterProvider;

  public DaggerMedicalCardComponent(AppComponent appComponentParam, MedicalCardView medicalCardModuleParam) {

    initialize(appComponentParam, medicalCardModuleParam);
  }

  public static MedicalCardComponent.Builder builder() {
    return new MedicalCardComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so a
   * provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final MedicalCardView medicalCardModuleParam) {
    this.repositoryManagerProvider = new MedicalCardRepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton.
    this.medicalCardModelProvider = DoubleCheck.provider(MyMedicalCardModelFactory.create(repositoryManagerProvider));
    this.medicalCardModule = InstanceFactory.create(medicalCardModuleParam);
    this.rxErrorHandlerProvider = new MedicalCardRxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new MedicalCardAppManagerProvider(appComponentParam);
    this.applicationProvider = new MedicalCardApplicationProvider(appComponentParam);
    // Cached as well, so every screen injected through this component gets the same presenter,
    // created on the first inject call. The model provider goes in as a raw type, since the factory
    // takes it by its contract.
    this.medicalCardPresenterProvider = DoubleCheck.provider(MyMedicalCardPresenterFactory.newInstance((Provider) medicalCardModelProvider, medicalCardModule, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(MyCertificateFragment myCertificateFragment) {
    injectMyCertificateFragment(myCertificateFragment);
  }

  @Override
  public void inject(MyMedicalCardActivity myMedicalCardActivity) {
    injectMyMedicalCardActivity(myMedicalCardActivity);
  }

  public final MyCertificateFragment injectMyCertificateFragment(MyCertificateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
    return instance;
  }

  public final MyMedicalCardActivity injectMyMedicalCardActivity(MyMedicalCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, medicalCardPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class MedicalCardComponentBuilder implements MedicalCardComponent.Builder {
    public MedicalCardView medicalCardModule;

    public AppComponent appComponent;

    @Override
    public MedicalCardComponentBuilder view(MedicalCardView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.medicalCardModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MedicalCardComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MedicalCardComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(medicalCardModule, MedicalCardView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMedicalCardComponent(appComponent, medicalCardModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with this message. The three adapters below work the same way.
   */
  public static class MedicalCardApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public MedicalCardApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MedicalCardAppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public MedicalCardAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MedicalCardRepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public MedicalCardRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MedicalCardRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public MedicalCardRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
