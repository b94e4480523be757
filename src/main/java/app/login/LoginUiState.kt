package app.login

/** Immutable screen state. Every change goes through copy, which always builds a new instance. */
data class LoginUiState(
    val phone: String = "",
    val password: String = "",
    val code: String = "",
    val btnEnable: Boolean = false,
    val isCodeLogin: Boolean = false,
    val isAgreeAgreement: Boolean = false,
    val isLoading: Boolean = false,
    /**
     * Compared in equals, so raising codeSentVersion makes a state unequal to the previous one
     * even when every other field matches.
     */
    val codeSentVersion: Int = 0,
)
