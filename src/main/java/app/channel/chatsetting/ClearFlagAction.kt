package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the protect flag to false without touching messages, unlike ClearConversationAction.
 */
internal class ClearFlagAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setProtectChecked(flag, false)
    }
}
