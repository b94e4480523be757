/*
 * Builds FreezeInfoViewModel objects for Dagger. get takes an ApiService from the held provider
 * and passes it to newInstance, which calls the view model's constructor. create wraps a provider
 * in a new factory, and every get call asks the provider again and returns a fresh view model.
 */
package account.appeal;

import app.api.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FreezeCodeVerifyViewModelFactory implements Factory<FreezeInfoViewModel> {
  public final Provider<ApiService> provider;

  public FreezeCodeVerifyViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FreezeInfoViewModel get() {
    return newInstance(provider.get());
  }

  public static FreezeCodeVerifyViewModelFactory create(Provider<ApiService> provider) {
    return new FreezeCodeVerifyViewModelFactory(provider);
  }

  public static FreezeInfoViewModel newInstance(ApiService apis) {
    return new FreezeInfoViewModel(apis);
  }
}
