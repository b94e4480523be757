package app.settings.viewmodel

data class CancelAccountUiState(
    val isCancelling: Boolean = false,
    val code: String = "",
    val mobile: String = "",
)
