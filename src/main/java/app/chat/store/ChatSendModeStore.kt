package app.chat.store

/**
 * 聊天发送模式（本地缓存）
 *
 * 功能：
 *     记录发送模式的关闭或开启状态，未设置时为关闭。
 */
object ChatSendModeStore {
    const val KEY = "chat_send_mode"
    const val MODE_OFF = 0
    const val MODE_ON = 1

    fun getMode(): Int = MmkvStore.getInt(KEY, MODE_OFF)

    /**
     * Stores the given int unchanged, with no check that it is MODE_OFF or MODE_ON.
     */
    fun setMode(mode: Int) {
        MmkvStore.putInt(KEY, mode)
    }
}
