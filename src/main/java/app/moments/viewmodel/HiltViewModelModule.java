/*
 * Registers ChatSettingUserContent with Hilt's view-model map. One nested module binds it as a
 * ViewModel under HiltViewModelMap, and the other contributes its entry to the map's key set.
 */
package app.moments.viewmodel;

import androidx.lifecycle.ViewModel;

@e50.a_2(topLevelClass = ChatSettingUserContent.class)
public final class HiltViewModelModule {

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(ChatSettingUserContent.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(ChatSettingUserContent chatSettingUserContent);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class FeatureFlagModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(ChatSettingUserContent.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }
}
