/*
 * Dagger factory that builds a UserMomentsViewModel from a single ApiService provider. Its scope
 * and qualifier metadata are both empty, and nothing is cached.
 */
package app.moments.viewmodel;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RepositoryBoundProvider implements Factory<UserMomentsViewModel> {
	public final Provider<ApiService> repositoryProvider;

	public RepositoryBoundProvider(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static RepositoryBoundProvider create(Provider<ApiService> repositoryProvider) {
		return new RepositoryBoundProvider(repositoryProvider);
	}

	public static UserMomentsViewModel newInstance(ApiService repository) {
		return new UserMomentsViewModel(repository);
	}

	@Override
	public UserMomentsViewModel get() {
		ApiService repository = this.repositoryProvider.get();
		return new UserMomentsViewModel(repository);
	}
}
