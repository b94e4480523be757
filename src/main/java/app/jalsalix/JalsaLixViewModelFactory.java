/*
 * Dagger factory for JalsaLixViewModel. create wraps an ApiService provider, newInstance builds
 * from a given service, and get combines the two by asking the stored provider.
 */
package app.jalsalix;

import app.api.ApiService;

import injection.DaggerGenerated;
import injection.Factory;
import injection.InstanceProvider;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

/**
 * Builds JalsaLixViewModel from an ApiService provider. Every get() makes a new view model.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class JalsaLixViewModelFactory implements Factory<JalsaLixViewModel> {

    public final InstanceProvider<ApiService> provider;

    public JalsaLixViewModelFactory(InstanceProvider<ApiService> instanceProvider) {
        this.provider = instanceProvider;
    }

    public static JalsaLixViewModelFactory create(InstanceProvider<ApiService> instanceProvider) {
        return new JalsaLixViewModelFactory(instanceProvider);
    }

    public static JalsaLixViewModel newInstance(ApiService apiService) {
        return new JalsaLixViewModel(apiService);
    }

    @Override
    public JalsaLixViewModel get() {
        // The service is requested from the provider at each call, so each view model gets
        // whatever the provider returns at that moment.
        return newInstance(this.provider.get());
    }
}
