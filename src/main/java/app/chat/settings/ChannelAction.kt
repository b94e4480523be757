/*
 * Defines every user action the channel settings pages can send. Variants with data carry a
 * conversation, a new text, or a new switch state, while the objects stand for plain clicks,
 * confirms and dismissals. Because the class is sealed, a when over ChannelAction covers all cases
 * without an else branch.
 */
package app.chat.settings

import cn.wildfirechat.model.Conversation

/**
 * The actions on channel settings (Kotlin form of ChannelAction.java); a variant without data is
 * one shared instance.
 */
sealed class ChannelAction {
    data class Init(val conversation: Conversation) : ChannelAction()
    data class UpdateChannelName(val name: String) : ChannelAction()
    data class UpdateChannelDescription(val description: String) : ChannelAction()
    /**
     * checked holds the switch's new state, so two ToggleSilent actions with the same value are
     * equal as data classes.
     */
    data class ToggleSilent(val checked: Boolean) : ChannelAction()
    data class ToggleTop(val checked: Boolean) : ChannelAction()
    data object ClickSearchMessage : ChannelAction()
    data object ClickEditChannel : ChannelAction()
    data object ClickEditName : ChannelAction()
    data object ClickChannelAction : ChannelAction()
    data object ClickChannelQRCode : ChannelAction()
    data object ClickSubscribers : ChannelAction()
    data object ConfirmChannelAction : ChannelAction()
    data object DismissChannelActionDialog : ChannelAction()
    data object ClickClearMessages : ChannelAction()
    data object DismissClearMessagesDialog : ChannelAction()
    data object ConfirmClearMessages : ChannelAction()
    data object ClickReport : ChannelAction()
}
