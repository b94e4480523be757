/*
 * Closed set of destinations for the settings page; plain moves are data objects, and the rest
 * carry what the next page needs.
 */
package app.friends

import cn.wildfirechat.message.Message

/** Where UserProfileSettingsViewModel sends the contact settings page. */
sealed class NavigationEvent {
    data object NavigateHome : NavigationEvent()
    data class NavigateToForwardMessage(val messages: List<Message>) : NavigationEvent()
    data class NavigateToFriendGroup(val userId: String) : NavigationEvent()
    data object NavigateToReport : NavigationEvent()
    /**
     * initial matches FriendRemarkEvent.InitEvent's initial, the remark text the edit starts from.
     */
    data class NavigateToSetRemark(val userId: String, val initial: String) : NavigationEvent()
    data object PopBack : NavigationEvent()
}
