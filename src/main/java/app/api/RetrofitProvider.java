/*
 * Dagger factory for Retrofit. get() fetches an OkHttpClient and a converter factory from their
 * providers, then NetworkModule combines them with the base URL into a new Retrofit; create()
 * wraps both providers once during wiring.
 */
package app.api;

import kc0.OkHttpClient;

import ne0.Converter;
import ne0.Retrofit;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitProvider implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every get(), so if they build fresh objects, each Retrofit
    // gets its own client and converter factory.
    return provideRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitProvider(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Converter.Factory factory) {
    return NetworkModule.INSTANCE.provideRetrofit(okHttpClient, factory);
  }
}
