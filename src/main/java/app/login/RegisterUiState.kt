package app.login

data class RegisterUiState(
    val phone: String = "",
    val password: String = "",
    val code: String = "",
    val btnEnable: Boolean = false,
    val isLoading: Boolean = false,
    val isAgreeAgreement: Boolean = false,
    /** Raised on each successful send, so repeat sends give a new state value. */
    val codeSentVersion: Int = 0,
)
