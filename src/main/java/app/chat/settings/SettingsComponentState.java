package app.chat.settings;

import a50.HiltViewModel;

import app.viewmodel.BaseViewModel;

import c4.z0_2;

@HiltViewModel
@z0_2(parameters = 0)
public final class SettingsComponentState extends BaseViewModel {
    public static final int $stable = 8;

    @c60.a_2
    public SettingsComponentState() {
    }
}
