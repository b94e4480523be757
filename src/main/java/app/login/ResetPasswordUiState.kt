package app.login

data class ResetPasswordUiState(
    val password: String = "",
    val confirmPassword: String = "",
    val btnEnable: Boolean = false,
    val isLoading: Boolean = false,
    val passwordMatched: Boolean = true,
)
