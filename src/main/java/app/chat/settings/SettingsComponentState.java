/*
 * Hilt-injected view model with no state or behavior beyond BaseViewModel, built through its
 * no-argument constructor marked with Inject.
 */
package app.chat.settings;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.viewmodel.BaseViewModel;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class SettingsComponentState extends BaseViewModel {
    public static final int $stable = 8;

    @Inject
    public SettingsComponentState() {
    }
}
