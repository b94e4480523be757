/*
 * Dagger factory that builds a ModifyLoginPasswordViewModel from an ApiService obtained through a
 * Provider.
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
public final class ModifyLoginPasswordViewModelFactory implements Factory<ModifyLoginPasswordViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public ModifyLoginPasswordViewModelFactory(Provider<ApiService> instanceProvider) {
        this.repositoryProvider = instanceProvider;
    }

    public static ModifyLoginPasswordViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new ModifyLoginPasswordViewModelFactory(instanceProvider);
    }

    public static ModifyLoginPasswordViewModel newInstance(ApiService apiService) {
        return new ModifyLoginPasswordViewModel(apiService);
    }

    /**
     * Asks the provider for an ApiService on each call and builds a new view model from it, so
     * every get() returns a distinct ViewModel object. Whether the ApiService is shared depends on
     * how the provider is bound.
     */
    @Override
    public ModifyLoginPasswordViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
