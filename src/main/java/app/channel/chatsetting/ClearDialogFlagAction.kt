/*
 * When invoked, sets the given flag to false through setHistoryClear.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class ClearDialogFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setHistoryClear(flag, false)
    }
}
