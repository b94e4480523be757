/*
 * Factory for CaptchaViewModel. get reads the ApiService from dependencyProvider at call time and
 * builds a new view model. create wraps a given provider, and provide builds a view model straight
 * from an ApiService.
 */
package captcha;

import app.api.ApiService;

import t50.a0_2;
import t50.h_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class CaptchaViewModelProvider implements h_2<CaptchaViewModel> {
    public final w_2<ApiService> dependencyProvider;

    public CaptchaViewModelProvider(w_2<ApiService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public CaptchaViewModel get() {
        // Each get call builds a fresh CaptchaViewModel, so callers that want one shared instance
        // must hold it themselves.
        return provide(this.dependencyProvider.get());
    }

    public static CaptchaViewModelProvider create(w_2<ApiService> dependencyProvider) {
        return new CaptchaViewModelProvider(dependencyProvider);
    }

    public static CaptchaViewModel provide(ApiService apiService) {
        return new CaptchaViewModel(apiService);
    }
}
