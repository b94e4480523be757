/*
 * Builds a fresh CancelAccountViewModel on every get call, reading the ApiService from the stored
 * provider at that moment. create only wraps a provider, and newInstance constructs straight from
 * an ApiService.
 */
package app.settings.viewmodel;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class CancelAccountViewModelFactory implements t50.h_2<CancelAccountViewModel> {
    public final t50.w_2<ApiService> provider;

    public CancelAccountViewModelFactory(t50.w_2<ApiService> provider) {
        this.provider = provider;
    }

    public static CancelAccountViewModelFactory create(t50.w_2<ApiService> instanceProvider) {
        return new CancelAccountViewModelFactory(instanceProvider);
    }

    public static CancelAccountViewModel newInstance(ApiService apiService) {
        return new CancelAccountViewModel(apiService);
    }

    @Override
    public CancelAccountViewModel get() {
        return newInstance(this.provider.get());
    }
}
