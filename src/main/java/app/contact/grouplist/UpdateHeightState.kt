/*
 * Adapts an IntSize callback so that the low 32 bits of the packed size go to headerHeight through
 * writeOffsetState.
 */
package app.contact.grouplist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class UpdateHeightState( private val headerHeight: MutableState<Float>) : Function1<IntSize, Unit> {

    /**
     * Example: packedValue 0x0000012C00000050 writes 80; the upper half never changes the result.
     */
    fun updateHeight(size: Long) {
        // lower 32 bits of the packed size
        val measuredHeight= (size and 0xFFFFFFFF).toInt()
        writeOffsetState(headerHeight, measuredHeight)
    }

    override fun invoke(p1: IntSize) {
        updateHeight(p1.packedValue)
    }
}
