/*
 * Builds ResetPasswordPageViewModel instances for Dagger from an ApiService provider. get asks the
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
public final class ForgetPasswordViewModel_Factory implements Factory<ResetPasswordPageViewModel> {
  public final Provider<ApiService> sessionProvider;

  public ForgetPasswordViewModel_Factory(Provider<ApiService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResetPasswordPageViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(Provider<ApiService> sessionProvider) {
    return new ForgetPasswordViewModel_Factory(sessionProvider);
  }

  public static ResetPasswordPageViewModel newInstance(ApiService session) {
    return new ResetPasswordPageViewModel(session);
  }
}
