/*
 * Draws an image that pinch-zooms and pans while still reporting taps and long presses. ZoomState
 * keeps scale and offset as Compose state. The second pointerInput feeds each event's pan and zoom
 * into transform, and graphicsLayer reads the values back, so a gesture only re-runs the layer
 * block. A caller can hoist the state through rememberZoomState and call reset on it.
 */
package app.zoom

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Scale (1x to 5x) and pan of a [ZoomableImage]. */
@Stable
class ZoomState {
    var scale by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    fun reset() {
        scale = 1f
        offset = Offset.Zero
    }

    internal fun transform(pan: Offset, zoom: Float) {
        // Scale is clamped to 1..5. At 4x a zoom of 1.5 gives 6, stored as 5; at 1.2x a zoom of
        // 0.5 gives 0.6, stored as 1.
        scale = (scale * zoom).coerceIn(1f, 5f)
        // Back at 1x the pan is dropped, so the image re-centres.
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
}

@Composable
fun rememberZoomState(): ZoomState = remember { ZoomState() }

/** An image that pinches to zoom and pans; a tap and a long press are reported. */
@Composable
fun ZoomableImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    zoomState: ZoomState = rememberZoomState(),
    onLongPress: () -> Unit = {},
    onTap: () -> Unit = {},
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = modifier
            .pointerInput(zoomState) { detectTapGestures(onTap = { onTap() }, onLongPress = { onLongPress() }) }
            .pointerInput(zoomState) {
                // One finger at 1x is left to the pager; two fingers, or any drag while zoomed, zoom and pan.
                awaitEachGesture {
                    // With requireUnconsumed = false, a down already consumed by another handler
                    // still starts the loop.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        // The loop runs until no pointer is pressed, so one gesture ends when the
                        // last finger lifts.
                        val event = awaitPointerEvent()
                        if (event.changes.size > 1 || zoomState.scale > 1f) {
                            zoomState.transform(event.calculatePan(), event.calculateZoom())
                            // Consuming the changes keeps parents, such as a pager, from also
                            // scrolling on this drag.
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .graphicsLayer {
                // Scaling uses the layer's default centre origin, and the offset is added on top
                // in pixels.
                scaleX = zoomState.scale
                scaleY = zoomState.scale
                translationX = zoomState.offset.x
                translationY = zoomState.offset.y
            },
    )
}
