package app.settings.viewmodel

/** What the pay-password page sends to ModifyPayPasswordViewModel.dispatch. */
sealed class ModifyPayPasswordIntent {
    /** Whether a pay password is already set: true means modify mode. */
    data class PayStatusLoaded(val value: Boolean) : ModifyPayPasswordIntent()
    data class OldPasswordChanged(val value: String) : ModifyPayPasswordIntent()
    data class PayPasswordChanged(val value: String) : ModifyPayPasswordIntent()
    data class ConfirmPasswordChanged(val value: String) : ModifyPayPasswordIntent()
    data class VerifyCodeChanged(val value: String) : ModifyPayPasswordIntent()
    /** The captcha token that the code request carries. */
    data class CaptchaVerified(val value: String) : ModifyPayPasswordIntent()
    object SubmitClick : ModifyPayPasswordIntent()
    object LoadingDismissed : ModifyPayPasswordIntent()
}
