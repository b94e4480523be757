/*
 * Declares two nested holders tied to LotteryViewModel by their annotations: one has a static
 * method returning the constant true, the other has an abstract method, with no body of its own,
 * that accepts a LotteryViewModel and declares a ViewModel result.
 */
package app.lottery;

import androidx.lifecycle.ViewModel;

@e50.a_2(topLevelClass = LotteryViewModel.class)
public final class LotteryHiltModule {

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class FlagProvidesModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(LotteryViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideFlag() {
            return true;
        }
    }

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public static abstract class ViewModelBindingModule {
        @v50.d_2
        @v50.f_2(LotteryViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2
        @n40.a_2
        public abstract ViewModel bindViewModel(LotteryViewModel lotteryViewModel);
    }
}
