/*
 * Builds a fresh ModifyPayPasswordViewModel on every get call, reading the ApiService from the
 * stored provider at that moment. create only wraps a provider, and newInstance constructs
 * straight from an ApiService.
 */
package app.settings.viewmodel;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class PayPasswordViewModelFactory implements t50.h_2<ModifyPayPasswordViewModel> {
    public final t50.w_2<ApiService> provider;

    public PayPasswordViewModelFactory(t50.w_2<ApiService> provider) {
        this.provider = provider;
    }

    public static PayPasswordViewModelFactory create(t50.w_2<ApiService> instanceProvider) {
        return new PayPasswordViewModelFactory(instanceProvider);
    }

    public static ModifyPayPasswordViewModel newInstance(ApiService apiService) {
        return new ModifyPayPasswordViewModel(apiService);
    }

    @Override
    public ModifyPayPasswordViewModel get() {
        return newInstance(this.provider.get());
    }
}
