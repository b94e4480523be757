/*
 * Builds GrowthViewModel instances from an ApiService: get() asks the stored provider for a
 * service on each call and passes it to the constructor, while the static create and newInstance
 * helpers wrap a provider or build directly from a given service.
 */
package app.growth;

import t50.a0_2;
import t50.h_2;
import t50.w_2;
import t50.z_2;

import app.api.ApiService;

@a0_2
@t50.e_2
@z_2
public final class GrowthViewModelProvider implements h_2<GrowthViewModel> {
    public final w_2<ApiService> sourceProvider;

    public GrowthViewModelProvider(w_2<ApiService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static GrowthViewModelProvider create(w_2<ApiService> sourceProvider) {
        return new GrowthViewModelProvider(sourceProvider);
    }

    public static GrowthViewModel newInstance(ApiService apiService) {
        return new GrowthViewModel(apiService);
    }

    @Override
    public GrowthViewModel get() {
        ApiService apiService = sourceProvider.get();
        return new GrowthViewModel(apiService);
    }
}
