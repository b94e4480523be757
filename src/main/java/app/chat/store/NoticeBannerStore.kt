package app.chat.store

/**
 * Stores the notice banner text and its closed flag in MmkvStore. Reads fall back to "" and false
 * when nothing is stored.
 */
object NoticeBannerStore {
    const val KEY_STATE = "conversation_notice_banner_state"
    const val KEY_CLOSED = "conversation_notice_banner_closed"

    fun getNoticeBannerState(): String = MmkvStore.getString(KEY_STATE, "")

    fun setNoticeBannerState(value: String) {
        MmkvStore.putString(KEY_STATE, value)
    }

    /**
     * Removes both keys together, so the state goes back to "" and the banner counts as not
     * closed.
     */
    fun clearNoticeBanner() {
        MmkvStore.removeKeys(KEY_STATE, KEY_CLOSED)
    }

    fun isNoticeBannerClosed(): Boolean = MmkvStore.getBoolean(KEY_CLOSED, false)

    fun setNoticeBannerClosed(closed: Boolean) {
        MmkvStore.putBoolean(KEY_CLOSED, closed)
    }
}
