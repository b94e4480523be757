/*
 * Binding declarations keyed on CaptchaViewModel. FlagModule supplies a constant true, and
 * FactoryBindingModule declares an abstract method that maps a CaptchaViewModel to the i2_2 type.
 * Neither nested class holds any state.
 */
package captcha;

import androidx.lifecycle.i2_2;

import e50.a_2;

@a_2(topLevelClass = CaptchaViewModel.class)
public final class ViewModelModule {
    @n40.h_2
    @p40.e_2({r40.b_2.class})
    public static final class FlagModule {
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        @v50.f_2(CaptchaViewModel.class)
        @n40.i_2
        @v50.d_2
        public static boolean provideEnabled() {
            return true;
        }
    }

    @n40.h_2
    @p40.e_2({r40.f_2.class})
    public abstract static class FactoryBindingModule {
        @dagger.hilt.android.internal.lifecycle.f_2
        @v50.f_2(CaptchaViewModel.class)
        @n40.a_2
        @v50.d_2
        public abstract i2_2 bindViewModelFactory(CaptchaViewModel captchaViewModel);
    }
}
