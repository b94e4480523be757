/*
 * Builds MainViewModel instances for the dependency graph. get pulls an ApiService from the stored
 * provider on each call and passes it to provideBViewModel, so each call yields a new view model.
 * create only wraps the given provider.
 */
package app.viewmodel;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BViewModelFactory implements Factory<MainViewModel> {
  public final Provider<ApiService> provider;

  public BViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MainViewModel get() {
    return provideBViewModel(provider.get());
  }

  public static BViewModelFactory create(Provider<ApiService> provider) {
    return new BViewModelFactory(provider);
  }

  public static MainViewModel provideBViewModel(ApiService arg0) {
    return new MainViewModel(arg0);
  }
}
