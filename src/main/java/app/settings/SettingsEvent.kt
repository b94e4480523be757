package app.settings

/** User actions on the create-channel page: value-carrying events and argument-free ones. */
sealed class SettingsEvent {
    data class SelectAvatar(val path: String) : SettingsEvent()
    data class UpdateName(val value: String) : SettingsEvent()
    data class UpdateDesc(val value: String) : SettingsEvent()
    data object ClickCreate : SettingsEvent()
    data object ClickAvatar : SettingsEvent()
    data class AgreementChecked(val checked: Boolean) : SettingsEvent()
    data object ClickServiceAgreement : SettingsEvent()
}
