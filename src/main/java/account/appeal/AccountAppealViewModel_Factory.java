/*
 * Creates FreezeCodeVerifyViewModel objects for Dagger. get takes an ApiService from the stored
 * provider and hands it to newInstance, which calls the view model's constructor. create only
 * wraps a provider, and each get call asks that provider again and returns a new view model.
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
public final class AccountAppealViewModel_Factory implements Factory<FreezeCodeVerifyViewModel> {
  public final Provider<ApiService> provider;

  public AccountAppealViewModel_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FreezeCodeVerifyViewModel get() {
    return newInstance(provider.get());
  }

  public static AccountAppealViewModel_Factory create(Provider<ApiService> provider) {
    return new AccountAppealViewModel_Factory(provider);
  }

  public static FreezeCodeVerifyViewModel newInstance(ApiService apis) {
    return new FreezeCodeVerifyViewModel(apis);
  }
}
