package voip.viewmodel

/** The remaining call time page: null seconds until the server answered. */
data class VoiceCallDurationUiState(val loading: Boolean = false, val remainingSeconds: Int? = null)
