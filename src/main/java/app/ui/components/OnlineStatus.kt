package app.ui.components

/** Connection state that OnlineStatusView shows (在线 / 离线 / 连接中). */
enum class OnlineStatus {
    Online,
    Offline,
    Connecting
}
