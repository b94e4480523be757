package app.chat

import cn.wildfirechat.message.Message

/**
 * The chat screen's actions (Kotlin form of ChatAction.java, which Kotlin callers use as objects),
 * with the ones the view model and the message list send besides.
 */
sealed class ChatAction {
    data object Cancel : ChatAction()
    data object Dismiss : ChatAction()
    data object Refresh : ChatAction()
    /** In multi-select, toggles the message's selection. */
    data class ItemClick(val message: Message) : ChatAction()
    /** Enters (or leaves) multi-select with this message selected. */
    data class ItemLongPress(val message: Message) : ChatAction()
    data class ItemMenuClick(val index: Int) : ChatAction()
    data class ReeditText(val text: String) : ChatAction()
    data object Retry : ChatAction()
    data object ScrollToBottom : ChatAction()
    data object ScrollToBottomConsumed : ChatAction()
    data class SetQuotedMessage(val message: Message?) : ChatAction()
    data object ClearQuote : ChatAction()
    data class UpdateInputText(val text: String) : ChatAction()
    data object LoadOlder : ChatAction()
    data object LoadNewer : ChatAction()
    data object HidePanels : ChatAction()
    data object ScrollToLatestHandled : ChatAction()
}
