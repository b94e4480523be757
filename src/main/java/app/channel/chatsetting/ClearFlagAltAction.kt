package app.channel.chatsetting

import m3.MutableFlag

internal class ClearFlagAltAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setShowNickname(flag, false)
    }
}
