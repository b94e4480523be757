/*
 * Flips the mute flag on each tap; the tap position is ignored.
 */
package app.voip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TapToggleHandler(private val muteState: MutableState<Boolean>) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        writeMuteState(muteState, !readMuteState(muteState))
    }
}
