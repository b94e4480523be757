/*
 * Dagger factory for AuthTokenInterceptor. get() pulls the Application and AuthEventBus from their
 * providers on each call and passes them to newInstance, which constructs a new interceptor;
 * create() wraps the two providers once when the graph is wired.
 */
package app.api;

import android.app.Application;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  public final Provider<Application> applicationProvider;

  public final Provider<AuthEventBus> authEventBusProvider;

  public AuthTokenInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<AuthEventBus> authEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.authEventBusProvider = authEventBusProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    // The providers are resolved inside get() rather than in the constructor, so the dependencies
    // are fetched only when an interceptor is actually requested.
    return newInstance(applicationProvider.get(), authEventBusProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthEventBus> authEventBusProvider) {
    return new AuthTokenInterceptor_Factory(applicationProvider, authEventBusProvider);
  }

  public static AuthTokenInterceptor newInstance(Application application,
      AuthEventBus authEventBus) {
    return new AuthTokenInterceptor(application, authEventBus);
  }
}
