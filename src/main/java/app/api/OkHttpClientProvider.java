/*
 * Dagger factory for the OkHttpClient. get() fetches the AuthTokenInterceptor from its provider on
 * each call and hands it to NetworkModule, which builds a new client around it; create() wraps the
 * provider when the graph is set up.
 */
package app.api;

import kc0.OkHttpClient;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  public OkHttpClientProvider(Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each get() yields a separate client.
    return provideOkHttpClient(authTokenInterceptorProvider.get());
  }

  public static OkHttpClientProvider create(
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    return new OkHttpClientProvider(authTokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthTokenInterceptor authTokenInterceptor) {
    return NetworkModule.INSTANCE.provideOkHttpClient(authTokenInterceptor);
  }
}
