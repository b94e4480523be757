package app.channel.chatsetting

import m3.MutableFlag

/**
 * Turns the show-nickname flag on; ClearFlagAltAction turns it off again.
 */
internal class SetFlagOnAltAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setShowNickname(flag, true)
    }
}
