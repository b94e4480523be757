/*
 * Holds two nested modules, each tagged with VoiceCallDurationViewModel.class. One declares an
 * abstract binding from that view model to the i2_2 type, and the other supplies a flag whose
 * provider returns true on every call.
 */
package voip.viewmodel;

import androidx.lifecycle.i2_2;

@e50.a_2(topLevelClass = VoiceCallDurationViewModel.class)
public final class ViewModelModule {
    @n40.h_2
    @p40.e_2({r40.f_2.class})
    public abstract static class ViewModelBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(VoiceCallDurationViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract i2_2 bindViewModelFactory(VoiceCallDurationViewModel voiceCallDurationViewModel);
    }

    @n40.h_2
    @p40.e_2({r40.b_2.class})
    public static final class FeatureFlagModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(VoiceCallDurationViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideFeatureFlag() {
            return true;
        }
    }
}
