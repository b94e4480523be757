package app.voip.incoming

/** What the incoming-call banner shows: caller name, status line, avatar and call kind. */
data class IncomingCallBannerState(
    val title: String,
    val content: String,
    val portraitUrl: String?,
    val audioOnly: Boolean,
)
