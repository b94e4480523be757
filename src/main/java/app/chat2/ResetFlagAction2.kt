/*
 * No-argument callback that calls setMenuVisible on the flag state with true.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class ResetFlagAction2(val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setMenuVisible(flag, true)
    }
}
