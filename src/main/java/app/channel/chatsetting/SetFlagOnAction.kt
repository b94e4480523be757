package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the history-clear flag to true on every call and never clears it.
 */
internal class SetFlagOnAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setHistoryClear(flag, true)
    }
}
