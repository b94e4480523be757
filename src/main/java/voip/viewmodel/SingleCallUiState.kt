package voip.viewmodel

/** What the one-to-one call pages show; only portraitUrl may be null. */
data class SingleCallUiState(
    val mode: CallState2 = CallState2.Incoming,
    val name: String = "voip",
    val desc: String = "邀请你语音通话...",
    val durationText: String = "00:00",
    val micOn: Boolean = true,
    val speakerOn: Boolean = false,
    val videoOn: Boolean = true,
    val audioOnly: Boolean = true,
    val portraitUrl: String? = null,
)

/** The call pages' three layouts: ringing in, calling out, talking (missing from the tree, written from its callers). */
enum class CallState2 { Incoming, Outgoing, Connected }
