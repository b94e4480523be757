/*
 * Dagger factory that creates a RealNameVerifyViewModel from an ApiService taken from a Provider.
 */
package app.settings.viewmodel;

import app.api.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RealNameVerifyViewModelFactory implements Factory<RealNameVerifyViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public RealNameVerifyViewModelFactory(Provider<ApiService> instanceProvider) {
        this.repositoryProvider = instanceProvider;
    }

    public static RealNameVerifyViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new RealNameVerifyViewModelFactory(instanceProvider);
    }

    public static RealNameVerifyViewModel newInstance(ApiService apiService) {
        return new RealNameVerifyViewModel(apiService);
    }

    /**
     * Pulls an ApiService from the provider on every call and wraps it in a new view model, so
     * repeated get() calls never return the same ViewModel object.
     */
    @Override
    public RealNameVerifyViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
