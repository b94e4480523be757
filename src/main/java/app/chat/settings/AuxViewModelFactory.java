/*
 * Builds GroupViewModel instances for Dagger from an ApiService provider and a UserInfoStore
 * provider. The instance method get resolves both providers and passes their values to the static
 * provide, which calls the GroupViewModel constructor.
 */
package app.chat.settings;

import app.api.ApiService;

import app.user.UserInfoStore;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuxViewModelFactory implements Factory<GroupViewModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<UserInfoStore> dependencyProvider;

  public AuxViewModelFactory(Provider<ApiService> repositoryProvider,
      Provider<UserInfoStore> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Each call resolves both providers again and builds a new GroupViewModel. Nothing is cached
   * here.
   */
  @Override
  public GroupViewModel get() {
    return provide(repositoryProvider.get(), dependencyProvider.get());
  }

  public static AuxViewModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<UserInfoStore> dependencyProvider) {
    return new AuxViewModelFactory(repositoryProvider, dependencyProvider);
  }

  /**
   * Lets a caller build the view model directly when both dependencies are already at hand,
   * without going through providers.
   */
  public static GroupViewModel provide(ApiService repositoryProvider, UserInfoStore dependency) {
    return new GroupViewModel(repositoryProvider, dependency);
  }
}
