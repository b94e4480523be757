/*
 * Supplies an integer pixel offset for the watermark from the shared float position states, for
 * use as an offset lambda.
 */
package app.watermark

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Provides the watermark's pixel offset from its position states. */
class WatermarkOffsetProvider(
    private val xState: MutableFloatState,
    private val yState: MutableFloatState,
) : (Density) -> IntOffset {
    /**
     * Density is ignored because the states already hold pixels; roundToInt rounds to the nearest
     * integer, so 12.5 becomes 13.
     */
    private fun computeOffset(offset: Density): IntOffset =
        IntOffset(
            x = xState.floatValue.roundToInt(),
            y = yState.floatValue.roundToInt(),
        )

    override fun invoke(p1: Density): IntOffset =
        computeOffset(p1)
}
