/*
 * Dagger factory for PointsViewModel: it holds a Provider of ApiService and asks it for a service
 * on every get call, so each get returns a new PointsViewModel. newInstance builds one directly
 * from a service it is given.
 */
package app.torratra;

import app.api.ApiService;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.Provider;
import daggerinternal.QualifierMetadata;
import daggerinternal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PointsViewModelFactory implements Factory<PointsViewModel> {
    public final Provider<ApiService> apiServiceProvider;

    public PointsViewModelFactory(Provider<ApiService> instanceFactory) {
        // The provider is stored and not called until get, so the service is resolved lazily for
        // each view model.
        this.apiServiceProvider = instanceFactory;
    }

    public static PointsViewModelFactory create(Provider<ApiService> instanceFactory) {
        return new PointsViewModelFactory(instanceFactory);
    }

    public static PointsViewModel newInstance(ApiService apiService) {
        return new PointsViewModel(apiService);
    }

    @Override
    public PointsViewModel get() {
        return new PointsViewModel(this.apiServiceProvider.get());
    }
}
