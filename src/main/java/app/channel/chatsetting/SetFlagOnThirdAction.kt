package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the protect flag to true; ClearFlagAction and ClearConversationAction reset it.
 */
internal class SetFlagOnThirdAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setProtectChecked(flag, true)
    }
}
