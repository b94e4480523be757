/*
 * When invoked, sets the given flag to true through setShowNickname.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class SetFlagOnAltAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setShowNickname(flag, true)
    }
}
