package voip.viewmodel

/** What the group call pages show. */
data class MultiCallUiState(
    val mode: CallState2 = CallState2.Incoming,
    val title: String = "通话中",
    val desc: String = "",
    val durationText: String = "00:00",
    val micOn: Boolean = true,
    val speakerOn: Boolean = false,
    val videoOn: Boolean = true,
    val audioOnly: Boolean = true,
    val participants: List<VoipParticipantUi> = emptyList(),
)
