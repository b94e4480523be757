/*
 * When invoked, sets the given flag to true through setMuted.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class SetDialogFlagOnAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setMuted(flag, true)
    }
}
