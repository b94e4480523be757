/*
 * Builds ForgetPasswordViewModel instances for Dagger from an ApiService provider. get asks the
 * provider for a service on every call and passes it to newInstance, so each get constructs a new
 * view model. create and newInstance are static entry points that wiring code can call without an
 * instance.
 */
package app.login;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  public final Provider<ApiService> sessionProvider;

  public ResetPasswordViewModel_Factory(Provider<ApiService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<ApiService> sessionProvider) {
    return new ResetPasswordViewModel_Factory(sessionProvider);
  }

  public static ForgetPasswordViewModel newInstance(ApiService session) {
    return new ForgetPasswordViewModel(session);
  }
}
