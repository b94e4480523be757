package app.settings.viewmodel

import cn.wildfirechat.model.PCOnlineInfo

data class PcLoginUiState(
    val loading: Boolean = false,
    val operating: Boolean = false,
    val sessionMode: Boolean = false,
    val platformName: String = "",
    val deviceName: String = "",
    val token: String = "",
    val pcOnlineInfo: PCOnlineInfo? = null,
    val muteNotificationWhenPcOnline: Boolean = false,
    val ready: Boolean = false,
    val finished: Boolean = false,
)
