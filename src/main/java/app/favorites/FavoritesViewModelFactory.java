/*
 * Dagger factory for FavoritesViewModel. get() pulls an ApiService from the injected provider and
 * passes it to newInstance, so each call builds a new view model; create only wraps the provider.
 */
package app.favorites;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FavoritesViewModelFactory implements Factory<FavoritesViewModel> {
  public final Provider<ApiService> apiProvider;

  public FavoritesViewModelFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static FavoritesViewModelFactory create(Provider<ApiService> apiProvider) {
    return new FavoritesViewModelFactory(apiProvider);
  }

  /**
   * Can be used without a provider when an ApiService is already at hand.
   */
  public static FavoritesViewModel newInstance(ApiService api) {
    return new FavoritesViewModel(api);
  }
}
