/*
 * Dagger module that builds the app's networking chain as singletons. The AuthTokenInterceptor
 * goes into an OkHttpClient, and a JSON converter factory is made from a configured Json. Both
 * feed a Retrofit instance pointed at AppConfig.BASE_URL, and that Retrofit creates the
 * ApiService. The generated provider classes call these methods through the shared INSTANCE.
 */
package app.api;

import app.config.AppConfig;

import c4.StabilityInferred;

import dd0.HttpLoggingInterceptor;

import e70.Intrinsics;

import f50.SingletonComponent;

import java.util.concurrent.TimeUnit;

import kc0.MediaType;
import kc0.OkHttpClient;

import n40.Module;
import n40.Provides;

import ne0.Converter;
import ne0.Retrofit;

import oe0.KotlinSerializationConverterFactory;

import p40.InstallIn;

import sb0.JsonKt;

import y50.Singleton;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  public static final int $stable = 0;

  @le0.NotNull
  public static final NetworkModule INSTANCE = new NetworkModule(0);

  public NetworkModule() {
  }

  @Provides
  @Singleton
  @le0.NotNull
  public final ApiService provideApiService(@le0.NotNull Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit returns a runtime implementation of the ApiService interface; the check that
    // follows fails fast if that result is null.
    Object service = retrofit.create(ApiService.class);
    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
    return (ApiService) service;
  }

  @Provides
  @Singleton
  @le0.NotNull
  public final Converter.Factory provideJson() {
    // Each call builds a new Json instance configured by JsonConfigurator; the @Singleton scope
    // lets the component keep just one.
    return KotlinSerializationConverterFactory.create(JsonKt.Json$default(null, JsonConfigurator.INSTANCE, 1, null), MediaType.Companion.c("application/json"));
  }

  @Provides
  @Singleton
  @le0.NotNull
  public final OkHttpClient provideOkHttpClient(@le0.NotNull AuthTokenInterceptor authTokenInterceptor) {
    Intrinsics.checkNotNullParameter(authTokenInterceptor, "authTokenInterceptor");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.q0(30L, unit);
    builder.g1(30L, unit);
    builder.c(authTokenInterceptor);
    // Logging goes through LogMessageLogger, so each logged header line lands in AppLogger at
    // error level.
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(LogMessageLogger.INSTANCE);
    httpLoggingInterceptor.e(HttpLoggingInterceptor.Level.HEADERS);
    // Keep credentials out of the logged headers.
    httpLoggingInterceptor.redactHeader("Authorization");
    httpLoggingInterceptor.redactHeader("X-Freeze-Token");
    builder.c(httpLoggingInterceptor);
    return new OkHttpClient(builder);
  }

  @Provides
  @Singleton
  @le0.NotNull
  public final Retrofit provideRetrofit(@le0.NotNull OkHttpClient okHttpClient, @le0.NotNull Converter.Factory factory) {
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Intrinsics.checkNotNullParameter(factory, "factory");

    Retrofit.Builder builder = new Retrofit.Builder();
    AppConfig.INSTANCE.getClass();
    // Every path declared on ApiService is resolved against this base URL.
    builder.baseUrl(AppConfig.BASE_URL);
    builder.client(okHttpClient);
    builder.addConverterFactory(factory);

    return builder.build();
  }

  // The argument is not used.
  public NetworkModule(int i) {
  }
}
