/*
 * When invoked, sets the given flag to true through setHistoryClear.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class SetFlagOnAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setHistoryClear(flag, true)
    }
}
