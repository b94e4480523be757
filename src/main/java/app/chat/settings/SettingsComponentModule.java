/*
 * Groups two nested Dagger modules, both annotated with SettingsComponentState.class. The first
 * declares an abstract method that takes the state and returns i2_2. The second has a static
 * isEnabled that returns true.
 */
package app.chat.settings;

import androidx.lifecycle.i2_2;

@e50.a_2(
    topLevelClass = SettingsComponentState.class
)
public final class SettingsComponentModule {
    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public static abstract class SettingsComponentBindings {
        @n40.a_2
        @v50.d_2
        @v50.f_2(SettingsComponentState.class)
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract i2_2 bindViewModel(SettingsComponentState viewModel);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class SettingsFlagModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(SettingsComponentState.class)
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }
}
