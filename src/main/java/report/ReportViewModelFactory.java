/*
 * Builds ReportViewModel instances for Dagger from two providers, one for an ApiService and one
 * for a UserInfoStore. get asks both providers on each call and returns a fresh view model. create
 * wraps given providers in a new factory, and newInstance builds a view model directly from
 * dependencies that are already resolved.
 */
package report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.ApiService;

import app.user.UserInfoStore;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReportViewModelFactory implements Factory<ReportViewModel> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<UserInfoStore> userInfoStoreProvider;

    public ReportViewModelFactory(Provider<ApiService> apiServiceProvider, Provider<UserInfoStore> userInfoStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userInfoStoreProvider = userInfoStoreProvider;
    }

    public static ReportViewModelFactory create(Provider<ApiService> apiServiceProvider, Provider<UserInfoStore> userInfoStoreProvider) {
        return new ReportViewModelFactory(apiServiceProvider, userInfoStoreProvider);
    }

    public static ReportViewModel newInstance(ApiService apiService, UserInfoStore userInfoStore) {
        return new ReportViewModel(apiService, userInfoStore);
    }

    @Override
    public ReportViewModel get() {
        // Providers are read at each call, not at construction, so every view model gets whatever
        // they return at that moment.
        return new ReportViewModel(this.apiServiceProvider.get(), this.userInfoStoreProvider.get());
    }
}
