package app.settings.viewmodel

data class ModifyLoginPasswordUiState(
    val password: String = "",
    val confirmPassword: String = "",
    val smsCode: String = "",
    val btnEnabled: Boolean = false,
    val loading: Boolean = false,
    val passwordMatched: Boolean = true,
    val submitSuccessVersion: Int = 0,
    val codeSentVersion: Int = 0,
)
