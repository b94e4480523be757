package app.login

sealed class RegisterEvent {
    data class PhoneChanged(val phone: String) : RegisterEvent()
    data class PasswordChanged(val password: String) : RegisterEvent()
    data class CodeChanged(val code: String) : RegisterEvent()
    data class AgreementChecked(val isChecked: Boolean) : RegisterEvent()
    data class SendCodeClicked(val captchaToken: String) : RegisterEvent()
    object ConfirmClicked : RegisterEvent()
    object DismissDialog : RegisterEvent()
}
