package app.channel.chatsetting

/**
 * 群聊设置 - 空回调占位
 */
internal val NoOpCallback: () -> Unit = {}
