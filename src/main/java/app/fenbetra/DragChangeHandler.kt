package app.fenbetra

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DragChangeHandler(
    private val onDragValue: (Float) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        onDrag(change, offset)
    }

    // Consumes the change and reports only the vertical drag amount
    private fun onDrag(change: PointerInputChange, offset: Offset) {
        change.consume()
        onDragValue(offset.y)
    }
}
