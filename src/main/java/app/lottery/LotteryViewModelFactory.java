/*
 * Builds a LotteryViewModel on demand: get asks the stored provider for an ApiService and passes
 * it to newInstance, which constructs a new view model on each call, while create wraps a given
 * provider in a new factory.
 */
package app.lottery;

import app.api.ApiService;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.w_2;
import t50.z_2;

@a0_2
@e_2
@z_2
public final class LotteryViewModelFactory implements h_2<LotteryViewModel> {
    public final w_2<ApiService> repositoryProvider;

    public LotteryViewModelFactory(w_2<ApiService> instanceProvider) {
        this.repositoryProvider = instanceProvider;
    }

    public static LotteryViewModelFactory create(w_2<ApiService> instanceProvider) {
        return new LotteryViewModelFactory(instanceProvider);
    }

    public static LotteryViewModel newInstance(ApiService apiService) {
        return new LotteryViewModel(apiService);
    }

    @Override
    public LotteryViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
