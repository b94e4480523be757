/*
 * Creates a fresh LansaTiaViewModel on every get(), passing it the value of provider.get() at that
 * moment; create and newInstance are static shortcuts for the two constructor calls.
 */
package app.lansatia;

import app.api.ApiService;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.w_2;
import t50.z_2;

@a0_2
@e_2
@z_2
public final class RecordViewModelProvider implements h_2<LansaTiaViewModel> {
  public final w_2<ApiService> provider;

  public RecordViewModelProvider(w_2<ApiService> provider) {
    this.provider = provider;
  }

  public static RecordViewModelProvider create(w_2<ApiService> provider) {
    return new RecordViewModelProvider(provider);
  }

  public static LansaTiaViewModel newInstance(ApiService api) {
    return new LansaTiaViewModel(api);
  }

  @Override
  public LansaTiaViewModel get() {
    return newInstance(provider.get());
  }
}
