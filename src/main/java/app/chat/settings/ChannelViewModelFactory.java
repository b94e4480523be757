/*
 * Builds SearchChatMediaListViewModel instances for Dagger from an ApiService provider and a
 * Context provider. The class metadata carries the ApplicationContext qualifier. get resolves both
 * providers and passes them to the static provide, which calls the constructor.
 */
package app.chat.settings;

import android.content.Context;

import app.api.ApiService;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChannelViewModelFactory implements Factory<SearchChatMediaListViewModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Context> contextProvider;

  public ChannelViewModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves both providers on every call, so each result is a new view model.
   */
  @Override
  public SearchChatMediaListViewModel get() {
    return provide(repositoryProvider.get(), contextProvider.get());
  }

  public static ChannelViewModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ChannelViewModelFactory(repositoryProvider, contextProvider);
  }

  /**
   * Lets a caller build the view model directly when the repository and context are already
   * available.
   */
  public static SearchChatMediaListViewModel provide(ApiService repository, Context context) {
    return new SearchChatMediaListViewModel(repository, context);
  }
}
