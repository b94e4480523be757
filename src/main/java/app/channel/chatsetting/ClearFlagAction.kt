/*
 * When invoked, sets the given flag to false through setProtectChecked.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setProtectChecked(flag, false)
    }
}
