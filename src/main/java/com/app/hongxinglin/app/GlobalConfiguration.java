/*
 * Configures the app framework's global options and registers its lifecycle callbacks.
 * applyOptions sets the base URL, the image loader, a log printer, the auth handler and the error
 * listener, then hooks into Gson, Retrofit, OkHttp and RxCache setup. Each inject method appends
 * exactly one callback to the list it is given.
 */
package com.app.hongxinglin.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.DefaultFormatPrinter;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.ActivityLifecycleHandler;
import app.core.ApiConfig;
import app.core.AuthInterceptor;
import app.core.EmptyModuleInitializer;
import app.core.ResponseErrorHandler;
import app.util.gson.FieldExclusionStrategy;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

import okhttp3.MediaType;
import okhttp3.Request;

public final class GlobalConfiguration implements ConfigModule {
  /**
   * Assigned in applyOptions before the anonymous printer is built, so every printer call below
   * forwards to this instance.
   */
  public DefaultFormatPrinter config;

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
    // HTTP logging level is NONE.
    builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
    config = new DefaultFormatPrinter();
    // The base URL is read once from the ApiConfig singleton when the options are applied, not on
    // each request.
    builder.baseurl(ApiConfig.getInstance().getPlatUrl())
        .imageLoaderStrategy(new GlideImageLoaderStrategy())
        .formatPrinter(new FormatPrinter() {
          @Override
          public void printJsonRequest(Request request, String bodyString) {
            config.printJsonRequest(request, bodyString);
          }

          @Override
          public void printFileRequest(Request request) {
            config.printFileRequest(request);
          }

          @Override
          public void printJsonResponse(long l, boolean b, int i, String headers, MediaType contentType, String bodyString,
                        List<String> segments, String message, String responseUrl) {
            config.printJsonResponse(l, b, i, headers, contentType, bodyString, segments, message, responseUrl);
          }

          @Override
          public void printFileResponse(long l, boolean b, int i, String headers, List<String> segments, String message,
                        String responseUrl) {
            config.printFileResponse(l, b, i, headers, segments, message, responseUrl);
          }
        })
        .globalHttpHandler(new AuthInterceptor(context))
        .responseErrorListener(new ResponseErrorHandler());

    builder.gsonConfiguration((AppModule.GsonConfiguration) (ctx, gsonBuilder) -> {
      // The exclusion strategy is registered for serialization only, so deserialization still
      // fills every field.
      gsonBuilder.addSerializationExclusionStrategy(new FieldExclusionStrategy())
          .serializeNulls();//支持序列化null的参数
      // Gson writes maps with non-primitive keys as arrays of key/value pairs instead of using the
      // key's toString.
      gsonBuilder.enableComplexMapKeySerialization();

    }).retrofitConfiguration((ClientModule.RetrofitConfiguration) (ctx, clientBuilder) -> {
    }).okhttpConfiguration((ClientModule.OkhttpConfiguration) (ctx, clientBuilder) -> {
      // Only the write timeout is changed, to 10 seconds; the connect and read timeouts keep
      // OkHttp's defaults.
      clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
    }).rxCacheConfiguration((context1, retrofit) -> {
      // RxCache may return expired cached data when the loader cannot supply fresh data.
      retrofit.useExpiredDataIfLoaderNotAvailable(true);
      return null;
    });

  }

  @Override
  public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycleList) {
    // Each inject method adds one callback and leaves any entries already in the list.
    lifecycleList.add(new EmptyModuleInitializer());
  }

  @Override
  public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycleList) {
    lifecycleList.add(new ActivityLifecycleHandler());
  }

  @Override
  public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycleList) {
    lifecycleList.add(new FragmentLifecycleCallbacksImpl());
  }


}
