/*
 * Groups two nested classes for UserMomentsViewModel. The abstract one declares a binding from
 * UserMomentsViewModel to ViewModel marked HiltViewModelMap. The static one has an isEnabled that
 * returns true, marked HiltViewModelMap.KeySet. Both are tagged with UserMomentsViewModel.class.
 */
package app.moments.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = UserMomentsViewModel.class)
public final class RecommendMomentViewModelModule {
    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class RecommendMomentBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(UserMomentsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindRecommendMomentViewModel(UserMomentsViewModel userMomentsViewModel);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class RecommendMomentEnabledModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(UserMomentsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }
}
