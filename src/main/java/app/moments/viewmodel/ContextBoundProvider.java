/*
 * Dagger factory that builds a PostMomentViewModel from an ApiService and a Context. The qualifier
 * metadata records that the Context dependency carries the ApplicationContext qualifier.
 */
package app.moments.viewmodel;

import android.content.Context;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata
public final class ContextBoundProvider implements Factory<PostMomentViewModel> {
	public final Provider<ApiService> repositoryProvider;
	public final Provider<Context> contextProvider;

	public ContextBoundProvider(Provider<ApiService> repositoryProvider, Provider<Context> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.contextProvider = contextProvider;
	}

	public static ContextBoundProvider create(Provider<ApiService> repositoryProvider, Provider<Context> contextProvider) {
		return new ContextBoundProvider(repositoryProvider, contextProvider);
	}

	// Static path for a caller that already holds both dependencies; it bypasses the providers
	// entirely.
	public static PostMomentViewModel newInstance(ApiService repository, Context context) {
		return new PostMomentViewModel(repository, context);
	}

	@Override
	public PostMomentViewModel get() {
		ApiService repository = this.repositoryProvider.get();
		Context context = this.contextProvider.get();
		return new PostMomentViewModel(repository, context);
	}
}
