/*
 * Dagger factory that builds a PCLoginViewModel from an ApiService. On each call, get takes a
 * value from the provider and passes it to newInstance, so every get creates a new view model.
 * create and newInstance let wiring code start from either a provider or a ready repository.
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
public final class PcLoginViewModelFactory implements Factory<PCLoginViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public PcLoginViewModelFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PcLoginViewModelFactory create(Provider<ApiService> repositoryProvider) {
        return new PcLoginViewModelFactory(repositoryProvider);
    }

    public static PCLoginViewModel newInstance(ApiService repository) {
        return new PCLoginViewModel(repository);
    }

    @Override // javax.inject.Provider
    public PCLoginViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
