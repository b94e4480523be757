/*
 * Closed set of page requests: actions without input are singleton data objects, and a when over
 * every subclass needs no else branch.
 */
package app.friends

/** What the contact settings page asks of UserProfileSettingsViewModel. */
sealed class ContactEvent {
    data object ClickFriendGroup : ContactEvent()
    data object ClickSetRemark : ContactEvent()
    data class DeleteFriend(val clearChatHistory: Boolean) : ContactEvent()
    data class Init(val userId: String) : ContactEvent()
    data object RecommendContact : ContactEvent()
    data object Refresh : ContactEvent()
    data object ReportUser : ContactEvent()
    /**
     * Carries the wanted state, not a toggle.
     */
    data class SetBlacklisted(val blacklisted: Boolean) : ContactEvent()
}
