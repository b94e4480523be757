/*
 * Supplies RegisterViewModel instances for dependency injection. Each get call asks the stored
 * provider for an ApiService and hands it to newInstance, so every call builds a new view model.
 * create only wraps a provider and resolves nothing until get runs.
 */
package app.login;

import app.api.ApiService;

import t50.DaggerGenerated;

import t50.Factory;

import t50.Provider;

import t50.QualifierMetadata;

import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
    public final Provider<ApiService> dependencyProvider;

    public RegisterViewModelFactory(Provider<ApiService> instanceProvider) {
        this.dependencyProvider = instanceProvider;
    }

    @Override
    public RegisterViewModel get() {
        return newInstance(this.dependencyProvider.get());
    }

    public static RegisterViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new RegisterViewModelFactory(instanceProvider);
    }

    public static RegisterViewModel newInstance(ApiService apiService) {
        return new RegisterViewModel(apiService);
    }
}
