/*
 * Dagger factory for InviteViewModel: create wraps a provider of ApiService, and each get call
 * asks that provider for a service and passes it to newInstance, which builds the view model.
 * Nothing is cached here, so every get returns a distinct InviteViewModel.
 */
package app.welfare.invite;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InviteViewModelFactory implements Factory<InviteViewModel> {
  public final Provider<ApiService> repositoryProvider;

  public InviteViewModelFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InviteViewModelFactory create(Provider<ApiService> repositoryProvider) {
    return new InviteViewModelFactory(repositoryProvider);
  }

  public static InviteViewModel newInstance(ApiService repository) {
    return new InviteViewModel(repository);
  }
}
