/*
 * Creates VipMemberViewModel objects for dependency injection from the ApiService provider held in
 * apiProvider.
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
public final class VipMemberViewModel_Factory implements Factory<VipMemberViewModel> {
    public final Provider<ApiService> apiProvider;

    public VipMemberViewModel_Factory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static VipMemberViewModel_Factory create(Provider<ApiService> provider) {
        return new VipMemberViewModel_Factory(provider);
    }

    public static VipMemberViewModel newInstance(ApiService apiService) {
        return new VipMemberViewModel(apiService);
    }

    /**
     * The provider is asked again on every call and a new view model is built each time; create
     * only stores the provider.
     */
    @Override
    public VipMemberViewModel get() {
        return newInstance(this.apiProvider.get());
    }
}
