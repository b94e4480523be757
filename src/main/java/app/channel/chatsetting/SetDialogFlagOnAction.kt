package app.channel.chatsetting

import m3.MutableFlag

/**
 * Sets the muted flag to true; ClearDialogAction and UpdateSettingAction reset it.
 */
internal class SetDialogFlagOnAction(private val flag: MutableFlag<Boolean>) : () -> Unit {
    override fun invoke() {
        setMuted(flag, true)
    }
}
