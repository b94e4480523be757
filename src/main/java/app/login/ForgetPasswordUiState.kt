package app.login

data class ForgetPasswordUiState(
    val phone: String = "",
    val code: String = "",
    val btnEnable: Boolean = false,
    val isLoading: Boolean = false,
    val isCodeSent: Boolean = false,
    val countdown: Int = 0,
    val codeSentVersion: Int = 0,
)
