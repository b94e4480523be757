package app.login

sealed class ForgetPasswordEvent {
    data class CodeChanged(val code: String) : ForgetPasswordEvent()
    object ForgetSubmitted : ForgetPasswordEvent()
    object SendCodeRetry : ForgetPasswordEvent()
    data class PhoneChanged(val phone: String) : ForgetPasswordEvent()
    data class SendCodeClicked(val captchaToken: String) : ForgetPasswordEvent()
}
