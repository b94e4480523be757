package app.settings

/** What the create-channel page holds: the picked avatar's local path, the name, the description and the agreement tick. */
data class ChannelState(
    val avatarPath: String = "",
    val name: String = "",
    val description: String = "",
    val agreed: Boolean = false,
)
