/*
 * Dagger factory that builds a WelcomePhrasesViewModel. get() pulls an ApiService from the held
 * provider and passes it to the view model's constructor, so each call asks the provider again and
 * returns a new view model. create wraps a provider, and newInstance builds directly from a given
 * ApiService.
 */
package app.welcome.editor;

import app.api.ApiService;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.Provider;
import daggerinternal.QualifierMetadata;
import daggerinternal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WelcomePhrasesFactory implements Factory<WelcomePhrasesViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public WelcomePhrasesFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WelcomePhrasesFactory create(Provider<ApiService> repositoryProvider) {
        return new WelcomePhrasesFactory(repositoryProvider);
    }

    public static WelcomePhrasesViewModel newInstance(ApiService apiService) {
        return new WelcomePhrasesViewModel(apiService);
    }

    @Override
    public WelcomePhrasesViewModel get() {
        ApiService apiService = this.repositoryProvider.get();
        return new WelcomePhrasesViewModel(apiService);
    }
}
