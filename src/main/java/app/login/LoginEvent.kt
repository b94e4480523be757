package app.login

/** Closed set of login screen events. */
sealed class LoginEvent {
    /** Both true and false are valid payloads, and events compare by this value. */
    data class AgreementChecked(val isChecked: Boolean) : LoginEvent()
    object BackClicked : LoginEvent()
    data class CodeChanged(val code: String) : LoginEvent()
    object LoginClicked : LoginEvent()
    data class PasswordChanged(val password: String) : LoginEvent()
    data class PhoneChanged(val phone: String) : LoginEvent()
    object RegisterClicked : LoginEvent()
    data class SendCodeClicked(val captchaToken: String) : LoginEvent()
}
