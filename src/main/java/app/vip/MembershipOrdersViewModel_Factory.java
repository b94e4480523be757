/*
 * Builds MembershipOrdersViewModel instances for dependency injection from a stored ApiService
 * provider.
 */
package app.vip;

import app.api.ApiService;
import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MembershipOrdersViewModel_Factory implements Factory<MembershipOrdersViewModel> {
    public final Provider<ApiService> apiProvider;

    public MembershipOrdersViewModel_Factory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    /**
     * create only wraps the provider; no ApiService is fetched until get runs.
     */
    public static MembershipOrdersViewModel_Factory create(Provider<ApiService> provider) {
        return new MembershipOrdersViewModel_Factory(provider);
    }

    public static MembershipOrdersViewModel newInstance(ApiService apiService) {
        return new MembershipOrdersViewModel(apiService);
    }

    /**
     * Each call asks the provider for an ApiService and constructs a new view model; nothing is
     * cached here, so two calls give two instances.
     */
    @Override
    public MembershipOrdersViewModel get() {
        return newInstance(this.apiProvider.get());
    }
}
