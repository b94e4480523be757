/*
 * Builds a fresh ModifyPhoneViewModel on every get call, reading the ApiService from the stored
 * provider at that moment. create only wraps a provider, and newInstance constructs straight from
 * an ApiService.
 */
package app.settings.viewmodel;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class ModifyPhoneViewModelFactory implements t50.h_2<ModifyPhoneViewModel> {
    public final t50.w_2<ApiService> provider;

    public ModifyPhoneViewModelFactory(t50.w_2<ApiService> provider) {
        this.provider = provider;
    }

    public static ModifyPhoneViewModelFactory create(t50.w_2<ApiService> instanceProvider) {
        return new ModifyPhoneViewModelFactory(instanceProvider);
    }

    public static ModifyPhoneViewModel newInstance(ApiService apiService) {
        return new ModifyPhoneViewModel(apiService);
    }

    @Override
    public ModifyPhoneViewModel get() {
        return newInstance(this.provider.get());
    }
}
