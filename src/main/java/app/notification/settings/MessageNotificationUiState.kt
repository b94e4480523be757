package app.notification.settings

/** What the message-notification settings page shows (Kotlin form of MessageNotificationUiState.java). */
data class MessageNotificationUiState(
    val newMsgNotification: Boolean = false,
    val voiceVideoNotification: Boolean = false,
    val sound: Boolean = false,
    val vibration: Boolean = false,
    val bannerSingle: Boolean = false,
    val bannerGroup: Boolean = false,
    val groupNotification: Boolean = false,
    val dndEnabled: Boolean = false,
    val dndTimeRange: String = "",
    val draftSync: Boolean = false,
    val isSaving: Boolean = false,
)
