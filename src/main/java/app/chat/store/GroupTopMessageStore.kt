package app.chat.store

/**
 * Keeps one top-message time per group under the key KEY_PREFIX plus groupId, for example
 * "group_top_message_time_g42".
 */
object GroupTopMessageStore {
    const val KEY_PREFIX = "group_top_message_time_"

    fun keyFor(groupId: String): String = KEY_PREFIX + groupId

    /**
     * Returns 0 when no time has been stored for the group.
     */
    fun getTopMessageTime(groupId: String): Long = MmkvStore.getLong(keyFor(groupId), 0L)

    fun setTopMessageTime(groupId: String, value: Long) {
        MmkvStore.putLong(keyFor(groupId), value)
    }

    fun clearTopMessageTime(groupId: String) {
        MmkvStore.removeKey(keyFor(groupId))
    }

    /**
     * A value of zero or less never counts as changed. Because an absent time reads as 0, any
     * positive value counts as changed until it is stored.
     */
    fun hasTopMessageTimeChanged(groupId: String, value: Long): Boolean {
        if (value <= 0L) {
            return false
        }
        return getTopMessageTime(groupId) != value
    }
}
