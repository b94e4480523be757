package app.settings.viewmodel

sealed class ModifyLoginPasswordEvent {
    data class PasswordChanged(val password: String) : ModifyLoginPasswordEvent()
    data class ConfirmPasswordChanged(val confirmPassword: String) : ModifyLoginPasswordEvent()
    data class SendCodeClicked(val captchaToken: String) : ModifyLoginPasswordEvent()
    data class CodeChanged(val code: String) : ModifyLoginPasswordEvent()
    object SubmitClicked : ModifyLoginPasswordEvent()
    object BackClicked : ModifyLoginPasswordEvent()
}
