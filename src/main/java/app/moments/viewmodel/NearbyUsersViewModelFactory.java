/*
 * Dagger factory that builds a MomentsViewModel from an ApiService provider. get asks the provider
 * for the service and passes it to newInstance, so each get call constructs a fresh view model.
 * create and newInstance let generated component code build either the factory or the view model
 * directly.
 */
package app.moments.viewmodel;

import app.api.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyUsersViewModelFactory implements Factory<MomentsViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public NearbyUsersViewModelFactory(Provider<ApiService> instanceProvider) {
        this.repositoryProvider = instanceProvider;
    }

    @Override
    public MomentsViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static NearbyUsersViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new NearbyUsersViewModelFactory(instanceProvider);
    }

    public static MomentsViewModel newInstance(ApiService apiService) {
        return new MomentsViewModel(apiService);
    }
}
