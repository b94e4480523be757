/*
 * Builds AppUpdateViewModel instances from an ApiService provider. get() fetches an ApiService and
 * constructs a view model, while create and newInstance expose the same two steps as static calls.
 */
package aboutus;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class AppUpdateUiStateFactory implements t50.h_2<AppUpdateViewModel> {
    public final t50.w_2<ApiService> apiServiceProvider;

    public AppUpdateUiStateFactory(t50.w_2<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AppUpdateUiStateFactory create(t50.w_2<ApiService> apiServiceProvider) {
        return new AppUpdateUiStateFactory(apiServiceProvider);
    }

    public static AppUpdateViewModel newInstance(ApiService apiService) {
        return new AppUpdateViewModel(apiService);
    }

    @Override
    public AppUpdateViewModel get() {
        // Every call asks the provider again and returns a new AppUpdateViewModel; this class
        // caches nothing.
        ApiService apiService = apiServiceProvider.get();
        return new AppUpdateViewModel(apiService);
    }
}
