/*
 * Declares the bindings that place m_2 in Hilt's view-model map as a ViewModel, and supply a
 * matching key-set entry whose provider always returns true.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = m_2.class)
public final class LoginModule {

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(m_2.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(m_2 loginViewModel);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class FeatureFlagModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(m_2.class)
        @HiltViewModelMap.KeySet
        public static boolean provideFeatureFlag() {
            return true;
        }
    }
}
