/*
 * Dagger factory that builds a TopicDetailViewModel from an ApiService provider. get asks the
 * provider for the service and passes it to newInstance, so each get call constructs a fresh view
 * model. create and newInstance let generated component code build either the factory or the view
 * model directly.
 */
package app.moments.viewmodel;

import app.api.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicDetailViewModelFactory implements Factory<TopicDetailViewModel> {
    public final Provider<ApiService> repositoryProvider;

    public TopicDetailViewModelFactory(Provider<ApiService> instanceProvider) {
        this.repositoryProvider = instanceProvider;
    }

    @Override
    public TopicDetailViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static TopicDetailViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new TopicDetailViewModelFactory(instanceProvider);
    }

    public static TopicDetailViewModel newInstance(ApiService apiService) {
        return new TopicDetailViewModel(apiService);
    }
}
