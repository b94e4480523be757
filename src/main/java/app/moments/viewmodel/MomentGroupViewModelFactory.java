/*
 * Builds view models from an ApiService provider. get asks the stored provider for an ApiService
 * and passes it to newInstance, which constructs a new MomentDetailViewModel on every call. create
 * is a static shortcut for the constructor.
 */
package app.moments.viewmodel;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class MomentGroupViewModelFactory implements t50.h_2<MomentDetailViewModel> {
    public final t50.w_2<ApiService> provider;

    public MomentGroupViewModelFactory(t50.w_2<ApiService> instanceProvider) {
        this.provider = instanceProvider;
    }

    public static MomentGroupViewModelFactory create(t50.w_2<ApiService> instanceProvider) {
        return new MomentGroupViewModelFactory(instanceProvider);
    }

    public static MomentDetailViewModel newInstance(ApiService apiService) {
        return new MomentDetailViewModel(apiService);
    }

    @Override
    public MomentDetailViewModel get() {
        return newInstance(this.provider.get());
    }
}
