/*
 * Installs drag detection on the overlay. It pairs the clamping drag handler with the end action
 * that saves ratios, and both share the same position states, so the end action reads the final
 * clamped position.
 */
package app.watermark

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Drag handling for [DraggableWatermarkOverlay]. */
class WatermarkPointerInput(
    private val width: Float,
    private val height: Float,
    private val onSettled: () -> Unit,
    private val xState: MutableFloatState,
    private val yState: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // New handler objects are built each time this runs; a cancelled drag uses the default
        // no-op and saves nothing.
        detectDragGestures(
            onDrag = WatermarkDragHandler(width, height, xState, yState),
            onDragEnd = WatermarkBoundsAction(width, height, onSettled, xState, yState),
        )
    }
}
