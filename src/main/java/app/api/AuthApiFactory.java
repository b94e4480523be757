/*
 * Dagger factory that yields the ApiService: get() asks the Retrofit provider for an instance on
 * every call and passes it to NetworkModule, which builds the service. No instance is cached in
 * this class.
 */
package app.api;

import ne0.Retrofit;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthApiFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(retrofitProvider);
  }

  public static ApiService provideAuthApi(Retrofit retrofit) {
    return NetworkModule.INSTANCE.provideApiService(retrofit);
  }
}
