/*
 * Builds PointsViewModel instances from a supplied ApiService provider.
 */
package app.profile.points;

import app.api.ApiService;

import t50.a0_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class ProviderFactory implements t50.h_2<PointsViewModel> {
    public final w_2<ApiService> provider;

    public ProviderFactory(w_2<ApiService> provider) {
        this.provider = provider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProviderFactory create(w_2<ApiService> provider) {
        return new ProviderFactory(provider);
    }

    public static PointsViewModel provideValue(ApiService apiService) {
        return new PointsViewModel(apiService);
    }

    @Override
    public PointsViewModel get() {
        // Calls provider.get() and constructs a fresh view model on every call, so nothing is
        // cached here.
        return provideValue(this.provider.get());
    }
}
