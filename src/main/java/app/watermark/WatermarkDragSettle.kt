/*
 * Restores the saved watermark position once both layout sizes are known. The saved ratios are
 * multiplied by the overlay size, the inverse of WatermarkBoundsAction.
 */
package app.watermark

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.chat.store.WatermarkSettings

/** Settles watermark to the persisted anchor once layout size is known. */
class WatermarkDragSettle(
    private val width: Float,
    private val settings: WatermarkSettings,
    private val height: Float,
    private val offsetX: MutableState<IntSize>,
    private val offsetY: MutableState<IntSize>,
    private val dragging: MutableState<Boolean>,
    private val xState: MutableFloatState,
    private val yState: MutableFloatState,
) {
    fun settle() {
        // Does nothing until both sizes are non-zero. The dragging flag then acts as a
        // done-marker, so a later call will not overwrite a position the user has moved.
        if (offsetX.value == IntSize.Zero || offsetY.value == IntSize.Zero || dragging.value) return
        // For example, width 400 and positionXRatio 0.25 give x 100.
        xState.floatValue = width * settings.positionXRatio
        yState.floatValue = height * settings.positionYRatio
        dragging.value = true
    }
}
