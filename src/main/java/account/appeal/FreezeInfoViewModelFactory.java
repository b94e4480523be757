/*
 * Produces AccountAppealViewModel objects for Dagger. get pulls an ApiService from the stored
 * provider and hands it to newInstance, which calls the view model's constructor. create wraps a
 * provider, and each get call fetches from the provider again and returns a new view model.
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
public final class FreezeInfoViewModelFactory implements Factory<AccountAppealViewModel> {
  public final Provider<ApiService> provider;

  public FreezeInfoViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public AccountAppealViewModel get() {
    return newInstance(provider.get());
  }

  public static FreezeInfoViewModelFactory create(Provider<ApiService> provider) {
    return new FreezeInfoViewModelFactory(provider);
  }

  public static AccountAppealViewModel newInstance(ApiService apis) {
    return new AccountAppealViewModel(apis);
  }
}
