/*
 * Tap handler that ignores the offset and passes the held flag with true to setShareFlag.
 */
package app.preview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

@Suppress("ktlint:standard:class-naming")
private class SetFlagTrueLambda(private val flag: MutableState<Boolean>) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        setShareFlag(flag, true)
    }
}
