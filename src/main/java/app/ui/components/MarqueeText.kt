/*
 * Renders one line of text that, when wider than its container, waits, scrolls linearly to its
 * end, holds for a second, then snaps back and repeats. The measured text width and the container
 * width live in two MutableState ints, and their difference gives the overflow in pixels. A change
 * to either width, the text, the speed or the pause restarts the scrolling coroutine.
 */
package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.math.ceil

/**
 * Marquee text that scrolls horizontally when text width exceeds container width.
 *
 * @param text Text to display.
 * @param speed Scroll speed in pixels per second.
 * @param duration Pause before each scroll pass in milliseconds.
 * @param style Text style for rendering.
 * @param centerWhenFits Centers text when it fits and scroll would be zero.
 */
@Composable
fun MarqueeText(
    text: String,
    speed: Float = 100f,
    duration: Int = 1500,
    style: TextStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
    centerWhenFits: Boolean = false
) {
    var textWidthState = remember { mutableStateOf(0) }
    var containerWidthState = remember { mutableStateOf(0) }
    var scrollState = rememberScrollState()

    // For example, text 500 px wide in a 320 px box gives 180; text narrower than the box gives 0,
    // and nothing scrolls.
    var overflow = (getTextWidth(textWidthState) - getContainerWidth(containerWidthState))
        .coerceAtLeast(0)
    var contentAlignment =
        if (centerWhenFits && overflow == 0) Alignment.Center else Alignment.CenterStart

    Box(modifier =
        Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                setContainerWidth(containerWidthState, size.width)
            },
        contentAlignment = contentAlignment
    ) {
        Text(
            modifier =
                Modifier.horizontalScroll(scrollState, false),
            text = text,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { layout ->
                if (layout.lineCount > 0) {
                    updateTextWidth(textWidthState, ceil(layout.getLineRight(0)).toInt())
                }
            },
            style = style
        )
    }

    LaunchedEffect(
        text,
        getTextWidth(textWidthState),
        getContainerWidth(containerWidthState),
        speed,
        duration
    ) {
        // Reset first so that a restarted loop, or text that now fits, starts at the left edge.
        scrollState.scrollTo(0)
        // The overflow value captured here is current because any width change relaunches this
        // effect.
        if (overflow == 0) {
            return@LaunchedEffect
        }

        // Speeds below 1 px/s are clamped to 1 so the division below never uses zero or a negative
        // speed.
        var safeSpeed = if (speed < 1f) 1f else speed
        delay(duration.toLong())
        while (true) {
            // For example, 180 px at 100 px/s gives 1800 ms, with a floor of 1 ms.
            var scrollDurationMs = ((overflow.toFloat() / safeSpeed) * 1000f)
                .toInt()
                .coerceAtLeast(1)
            scrollState.animateScrollTo(
                value = overflow,
                animationSpec = tween(durationMillis = scrollDurationMs, easing = LinearEasing)
            )
            delay(1000)
            scrollState.scrollTo(0)
            delay(duration.toLong())
        }
    }
}

/**
 * Reading .value during composition subscribes the caller to later changes.
 */
fun getTextWidth(textWidth: MutableState<Int>): Int {
    return textWidth.value
}

fun setTextWidth(textWidth: MutableState<Int>, value: Int) {
    textWidth.value = value
}

fun getContainerWidth(containerWidth: MutableState<Int>): Int {
    return containerWidth.value
}

fun setContainerWidth(containerWidth: MutableState<Int>, value: Int) {
    containerWidth.value = value
}


fun updateTextWidth(textWidth: MutableState<Int>, value: Int) {
    setTextWidth(textWidth, value)
}

fun updateContainerWidth(containerWidth: MutableState<Int>, value: Int) {
    setContainerWidth(containerWidth, value)
}
