package app.contact.grouplist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class UpdateWidthState( private val widthState: MutableState<Float> ) : Function1<IntSize, Unit> {

    /**
     * Example: packedValue 0x000000C800000064 yields 100. A low half of 0xFFFFFFFF would yield -1.
     */
    fun updateWidth(size: Long) {
        // lower 32 bits of the packed size
        val measuredWidth= (size and 0xFFFFFFFF).toInt()
        writeFloatState(widthState,measuredWidth)
    }

    override fun invoke(p1: IntSize) {
        updateWidth(p1.packedValue)
    }
}
