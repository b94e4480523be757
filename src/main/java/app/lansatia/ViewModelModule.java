/*
 * Groups two nested classes for LansaTiaViewModel: BindsModule declares the abstract bindViewModel
 * under HiltViewModelMap, and HiltFlagModule supplies a boolean under HiltViewModelMap.KeySet.
 */
package app.lansatia;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = LansaTiaViewModel.class)
public final class ViewModelModule {

  @n40.h_2
  @p40.e_2(r40.f_2.class)
  public abstract static class BindsModule {

    /**
     * Abstract binding with no body. It only maps LansaTiaViewModel to ViewModel.
     */
    @n40.a_2
    @v50.d_2
    @v50.f_2(LansaTiaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LansaTiaViewModel vm);
  }

  @n40.h_2
  @p40.e_2(r40.b_2.class)
  public static final class HiltFlagModule {

    /**
     * Static and argument-free, it returns true on every call.
     */
    @n40.i_2
    @v50.d_2
    @v50.f_2(LansaTiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
