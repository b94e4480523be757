/*
 * When invoked, sets the given flag to true through setProtectChecked.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class SetFlagOnThirdAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setProtectChecked(flag, true)
    }
}
