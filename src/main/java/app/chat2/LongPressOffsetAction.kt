/*
 * Long-press callback that passes the pointer state and the Offset's packedValue, a Long that
 * holds both coordinates, to setColor.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class LongPressOffsetAction(val pointer: MutableState<Offset>) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        setColor(pointer, offset.packedValue)
    }
}
