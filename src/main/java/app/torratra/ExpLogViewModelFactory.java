/*
 * Supplies GrowthScoreViewModel instances on demand from the stored ApiService provider. The
 * static create and newInstance helpers build the factory and the view model without going through
 * the provider.
 */
package app.torratra;

import app.api.ApiService;

import di.GeneratedCode;
import di.InstanceProvider;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@GeneratedCode
@QualifierMetadata
public final class ExpLogViewModelFactory implements Provider<GrowthScoreViewModel> {

    public final InstanceProvider<ApiService> provider;

    public ExpLogViewModelFactory(InstanceProvider<ApiService> provider) {
        this.provider = provider;
    }

    public static ExpLogViewModelFactory create(InstanceProvider<ApiService> instanceProvider) {
        return new ExpLogViewModelFactory(instanceProvider);
    }

    public static GrowthScoreViewModel newInstance(ApiService apiService) {
        return new GrowthScoreViewModel(apiService);
    }

    @Override
    public GrowthScoreViewModel get() {
        // The provider is asked for an ApiService on each call rather than once at construction.
        return newInstance(provider.get());
    }
}
