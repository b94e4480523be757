/*
 * Builds FeedbackViewModel instances for Dagger from a provider of ApiService. get resolves the
 * dependency and delegates to newInstance.
 */
package app.feedback;

import app.api.ApiService;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
    /**
     * Resolved again on every get call rather than once at construction.
     */
    public final Provider<ApiService> inputProvider;

    public FeedbackViewModel_Factory(Provider<ApiService> instanceProvider) {
        this.inputProvider = instanceProvider;
    }

    public static FeedbackViewModel_Factory create(Provider<ApiService> instanceProvider) {
        return new FeedbackViewModel_Factory(instanceProvider);
    }

    public static FeedbackViewModel newInstance(ApiService apiService) {
        return new FeedbackViewModel(apiService);
    }

    @Override
    public FeedbackViewModel get() {
        // Each call pulls an ApiService and builds a new view model, so this factory caches
        // nothing.
        return newInstance(this.inputProvider.get());
    }
}
