package app.di.component;

import android.app.Application;

import app.contract.TeacherView;
import app.di.presenter.TeacherPresenterFactory;
import app.di.provider.TeacherModelFactory;

import com.app.hongxinglin.mvp.model.TeacherModel;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves ShopComponent. TeacherActivity, ShopHomeActivity and ShopAllClassActivity all get a
 * TeacherPresenter built over the TeacherView passed to shopModule.
 */
public final class DaggerTeacherComponent implements ShopComponent {
  private o.a.a<k.l.a.d.j_2> appManagerProvider;

  private o.a.a<TeacherModel> teacherModelProvider;

  private o.a.a<TeacherView> teacherModuleProvider;

  private o.a.a<RxErrorHandler> errorHandlerProvider;

  private o.a.a<k.l.a.d.f_2> repositoryManagerProvider;

  private o.a.a<Application> applicationProvider;

  private o.a.a<TeacherPresenter> teacherPresenterProvider;

  private DaggerTeacherComponent(
      k.l.a.b.a.a appComponentParam, TeacherView teacherModuleParam) {
    initialize(appComponentParam, teacherModuleParam);
  }

  public static ShopComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: appManagerProvider comes before teacherModelProvider,
   * and every provider comes before the presenter factory, because each call copies the field's
   * current value.
   */
  private void initialize(
      final k.l.a.b.a.a appComponentParam, TeacherView teacherModuleParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.teacherModelProvider = l.b.a.b(TeacherModelFactory.create(appManagerProvider));
    this.teacherModuleProvider = l.b.c.a(teacherModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw cast on the model provider skips the compiler's type check on that argument. The
    // five providers must stay in TeacherPresenterFactory.newInstance's order.
    this.teacherPresenterProvider =
        l.b.a.b(
            TeacherPresenterFactory.newInstance(
                (o.a.a) teacherModelProvider,
                teacherModuleProvider,
                errorHandlerProvider,
                repositoryManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(TeacherActivity teacherActivity) {
    injectTeacherActivity(teacherActivity);
  }

  /**
   * Despite the parameter name teacherActivity, the target here is a ShopHomeActivity.
   */
  @Override
  public void inject(ShopHomeActivity teacherActivity) {
    injectShopHomeActivity(teacherActivity);
  }

  @Override
  public void inject(ShopAllClassActivity shopAllClassActivity) {
    injectShopAllClassActivity(shopAllClassActivity);
  }

  /**
   * All three targets draw from the same teacherPresenterProvider field.
   */
  private TeacherActivity injectTeacherActivity(TeacherActivity instance) {
    k.l.a.a.c.a(instance, teacherPresenterProvider.get());
    return instance;
  }

  private ShopHomeActivity injectShopHomeActivity(ShopHomeActivity instance) {
    k.l.a.a.c.a(instance, teacherPresenterProvider.get());
    return instance;
  }

  private ShopAllClassActivity injectShopAllClassActivity(ShopAllClassActivity instance) {
    k.l.a.a.c.a(instance, teacherPresenterProvider.get());
    return instance;
  }

  /**
   * shopModule and appComponent must both be set before build(). Each setter passes its argument
   * to l.b.d_2.a, and build() passes both fields again.
   */
  private static final class Builder implements ShopComponent.Builder {
    private TeacherView module;

    private k.l.a.b.a.a appComponent;

    @Override
    public Builder shopModule(TeacherView module) {
      l.b.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder appComponent(k.l.a.b.a.a appComponent) {
      l.b.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public ShopComponent build() {
      l.b.d_2.a(module, TeacherView.class);
      l.b.d_2.a(appComponent, k.l.a.b.a.a.class);
      return new DaggerTeacherComponent(appComponent, module);
    }
  }

  /**
   * Queries appComponent.h() on each get() and does not keep the result; per the message, a null
   * is not allowed. The three providers below repeat this over e(), a() and application().
   */
  private static class AppManagerProvider implements o.a.a<k.l.a.d.j_2> {
    private final k.l.a.b.a.a appComponent;

    AppManagerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.l.a.d.j_2 get() {
      k.l.a.d.j_2 appManager = appComponent.h();
      l.b.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ErrorHandlerProvider implements o.a.a<RxErrorHandler> {
    private final k.l.a.b.a.a appComponent;

    ErrorHandlerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.e();
      l.b.d_2.a(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class RepositoryManagerProvider implements o.a.a<k.l.a.d.f_2> {
    private final k.l.a.b.a.a appComponent;

    RepositoryManagerProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.l.a.d.f_2 get() {
      k.l.a.d.f_2 repositoryManager = appComponent.a();
      l.b.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class ApplicationProvider implements o.a.a<Application> {
    private final k.l.a.b.a.a appComponent;

    ApplicationProvider(k.l.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      l.b.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
