/*
 * Pointer-input handler that runs Compose tap detection and flips the shared mute flag through
 * TapToggleHandler on every tap.
 */
package app.voip

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(private val muteState: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = TapToggleHandler(muteState)
        )
    }
}
