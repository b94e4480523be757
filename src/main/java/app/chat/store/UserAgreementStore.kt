package app.chat.store

/**
 * 协议阅读状态缓存存储
 */
object UserAgreementStore {
    const val userAgreementKey = "hasReadUserAgreement"

    // False until setUserAgreementRead has written the flag.
    fun isUserAgreementRead(): Boolean = MmkvStore.getBoolean("hasReadUserAgreement", false)

    /**
     * One-way: this class only ever writes true, so it offers no way back to unread.
     */
    fun setUserAgreementRead() {
        MmkvStore.putBoolean("hasReadUserAgreement", true)
    }
}
