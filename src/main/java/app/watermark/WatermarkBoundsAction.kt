/*
 * Runs when a drag ends. It converts the current pixel position into fractions of the overlay
 * size, saves them to the watermark preferences, then calls onSettled. For example, width 400 and
 * x 100 give ratioX 0.25.
 */
package app.watermark

import androidx.compose.runtime.MutableFloatState
import app.chat.store.WatermarkPrefs

/** Persists the drag end position as ratios of the overlay size. */
class WatermarkBoundsAction(
    private val width: Float,
    private val height: Float,
    private val onSettled: () -> Unit,
    private val xState: MutableFloatState,
    private val yState: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // The divisor is clamped to at least 1, so a size between 0 and 1 divides by 1, and a
        // width of 0.5 with x 0.5 gives 0.5.
        val w = width.coerceAtLeast(1f)
        val h = height.coerceAtLeast(1f)
        val ratioX = if (width <= 0f) 0f else (xState.floatValue / w)
        // A non-positive height stores 1f, while a non-positive width stores 0f.
        val ratioY = if (height <= 0f) 1f else (yState.floatValue / h)
        WatermarkPrefs.INSTANCE.setPositionRatio(ratioX, ratioY)
        onSettled()
    }
}
