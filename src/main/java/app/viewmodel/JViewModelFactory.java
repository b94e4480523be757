/*
 * Builds PayViewModel instances for the dependency graph. get pulls an ApiService from the stored
 * provider on each call and passes it to provideJViewModel, so each call yields a new view model.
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
public final class JViewModelFactory implements Factory<PayViewModel> {
  public final Provider<ApiService> provider;

  public JViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PayViewModel get() {
    return provideJViewModel(provider.get());
  }

  public static JViewModelFactory create(Provider<ApiService> provider) {
    return new JViewModelFactory(provider);
  }

  public static PayViewModel provideJViewModel(ApiService arg0) {
    return new PayViewModel(arg0);
  }
}
