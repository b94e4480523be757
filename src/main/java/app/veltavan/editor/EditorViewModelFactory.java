package app.veltavan.editor;

import app.api.ApiService;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

/**
 * Builds FenbeTraViewModel from an ApiService provider. get() asks the provider each time and
 * returns a new view model on every call, and nothing is cached here.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EditorViewModelFactory implements Factory<FenbeTraViewModel> {
  public final Provider<ApiService> repositoryProvider;

  public EditorViewModelFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FenbeTraViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditorViewModelFactory create(Provider<ApiService> repositoryProvider) {
    return new EditorViewModelFactory(repositoryProvider);
  }

  public static FenbeTraViewModel newInstance(ApiService repository) {
    return new FenbeTraViewModel(repository);
  }
}
