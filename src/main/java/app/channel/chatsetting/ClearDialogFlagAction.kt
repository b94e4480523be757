package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the history-clear flag to false; no duration is stored.
 */
internal class ClearDialogFlagAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setHistoryClear(flag, false)
    }
}
