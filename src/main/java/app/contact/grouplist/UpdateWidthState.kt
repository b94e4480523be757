package app.contact.grouplist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class UpdateWidthState( private val widthState: MutableState<Float> ) : Function1<IntSize, Unit> {

    /**
     * Example: packedValue 0x000000C800000064 yields 200. A high half of 0xFFFFFFFF would yield -1.
     */
    fun updateWidth(size: Long) {
        // upper 32 bits of the packed size
        val measuredWidth= (size shr 32).toInt()
        writeFloatState(widthState,measuredWidth)
    }

    override fun invoke(p1: IntSize) {
        updateWidth(p1.packedValue)
    }
}
