/*
 * When invoked, sets the given flag to false through setShowNickname.
 */
package app.channel.chatsetting

import androidx.compose.runtime.MutableState

internal class ClearFlagAltAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setShowNickname(flag, false)
    }
}
