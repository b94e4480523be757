package app.settings.viewmodel

data class ModifyPayPasswordUiState(
    val isPayPasswordSetting: Boolean = false,
    val oldPassword: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val smsCode: String = "",
    val btnEnable: Boolean = false,
    val isLoading: Boolean = false,
    val passwordMatched: Boolean = true,
    val submitSuccessVersion: Int = 0,
    val codeSentVersion: Int = 0,
)
