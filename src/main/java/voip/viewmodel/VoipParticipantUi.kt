package voip.viewmodel

/** One person of a group call; self marks the current user. */
data class VoipParticipantUi(val userId: String, val name: String, val portraitUrl: String? = null, val self: Boolean = false)
