package app.settings.viewmodel

data class MinorModeTimerUiState(
    val userId: String = "",
    val enabled: Boolean = false,
    val usedDurationText: String = "00:00:00",
)
