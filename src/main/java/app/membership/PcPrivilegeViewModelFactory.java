/*
 * Dagger provider that builds PcMembershipViewModel from an ApiService. get asks the wrapped
 * provider for the ApiService on every call and passes it to newInstance, so each call returns a
 * fresh view model. create and newInstance are static alternatives to the constructor and get.
 */
package app.membership;

import inject.DaggerGenerated;
import inject.InstanceProvider;
import inject.Provider;
import inject.QualifierMetadata;
import inject.ScopeMetadata;

import app.api.ApiService;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PcPrivilegeViewModelFactory implements Provider<PcMembershipViewModel> {
  public final InstanceProvider<ApiService> provider;

  public PcPrivilegeViewModelFactory(InstanceProvider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PcMembershipViewModel get() {
    return newInstance(provider.get());
  }

  public static PcPrivilegeViewModelFactory create(InstanceProvider<ApiService> provider) {
    return new PcPrivilegeViewModelFactory(provider);
  }

  public static PcMembershipViewModel newInstance(ApiService apiService) {
    return new PcMembershipViewModel(apiService);
  }
}
