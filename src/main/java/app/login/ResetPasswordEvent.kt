package app.login

sealed class ResetPasswordEvent {
    data class ConfirmClicked(val phone: String, val code: String) : ResetPasswordEvent()
    data class ConfirmPasswordChanged(val confirmPassword: String) : ResetPasswordEvent()
    object ResetDismissed : ResetPasswordEvent()
    data class PasswordChanged(val password: String) : ResetPasswordEvent()
}
