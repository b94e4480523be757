package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the muted flag to false and dispatches nothing, unlike UpdateSettingAction.
 */
internal class ClearDialogAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setMuted(flag, false)
    }
}
