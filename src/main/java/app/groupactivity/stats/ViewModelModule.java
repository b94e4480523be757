package app.groupactivity.stats;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = GroupMemberActivityStatsViewModel.class)
public final class ViewModelModule {
    // Registers the view model key in the Hilt key set.
    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class ViewModelFlagsModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(GroupMemberActivityStatsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Always true, so the view model's key is always present in the key set.
            return true;
        }
    }

    // Binds the view model into the Hilt view model map.
    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class BindsModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(GroupMemberActivityStatsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(GroupMemberActivityStatsViewModel viewModel);
    }
}
