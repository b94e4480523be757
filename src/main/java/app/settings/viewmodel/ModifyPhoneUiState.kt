package app.settings.viewmodel

data class ModifyPhoneUiState(
    val loading: Boolean = false,
)
