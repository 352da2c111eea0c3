// Stand-in for the Dagger-generated implementation of MVPArms' AppComponent, written by hand in the
// generated style (no annotation processing runs in this build).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private static final String NULL_FROM_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

  private Provider<Application> applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<Cache.Factory> provideCacheFactoryProvider;

  private Provider<RequestInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(GlobalConfigModule globalConfigModuleParam, Application applicationParam) {
    initialize(globalConfigModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /** Every object is made once, on first use. */
  private void initialize(final GlobalConfigModule globalConfigModule, final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGsonProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        AppModule.provideGson(applicationProvider.get(), globalConfigModule.provideGsonConfiguration()),
        NULL_FROM_PROVIDES));
    this.provideAppManagerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        AppModule.provideAppManager(applicationProvider.get()), NULL_FROM_PROVIDES));
    this.provideCacheFactoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        AppModule.provideCacheFactory(), NULL_FROM_PROVIDES));
    this.provideInterceptorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        ClientModule.provideInterceptor(globalConfigModule.provideGlobalHttpHandler(),
            globalConfigModule.provideFormatPrinter(), globalConfigModule.providePrintHttpLogLevel()),
        NULL_FROM_PROVIDES));
    this.provideClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        ClientModule.provideClient(applicationProvider.get(), globalConfigModule.provideOkhttpConfiguration(),
            provideInterceptorProvider.get(), globalConfigModule.provideGlobalHttpHandler()),
        NULL_FROM_PROVIDES));
    this.provideRetrofitProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        ClientModule.provideRetrofit(applicationProvider.get(), globalConfigModule.provideRetrofitConfiguration(),
            provideClientProvider.get(), globalConfigModule.provideBaseUrl(), provideGsonProvider.get()),
        NULL_FROM_PROVIDES));
    this.repositoryManagerProvider = DoubleCheck.provider(
        () -> new RepositoryManager(DoubleCheck.lazy(provideRetrofitProvider)));
    this.proRxErrorHandlerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        ClientModule.proRxErrorHandler(applicationProvider.get(), globalConfigModule.provideResponseErrorListener()),
        NULL_FROM_PROVIDES));
    this.imageLoaderProvider = DoubleCheck.provider(
        () -> new ImageLoader(globalConfigModule.provideImageLoaderStrategy()));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public IRepositoryManager dataRepository() {
    return repositoryManager();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Cache.Factory cacheFactory() {
    return provideCacheFactoryProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      return new DaggerAppComponent(globalConfigModule, application);
    }
  }
}
