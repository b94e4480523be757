/*
 * When invoked, sets the given flag to false through setMuted.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class ClearDialogAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setMuted(flag, false)
    }
}
