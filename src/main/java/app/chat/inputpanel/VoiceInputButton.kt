/*
 * Draws a small rounded button labelled from a string resource and turns each press-and-drag on it
 * into three callbacks: onStart when a pointer goes down, onDrag for every movement, and onEnd
 * once that pointer lifts or its drag stops. The positions it reports are converted from the
 * button's local space into root coordinates using the layout coordinates captured at placement,
 * so callers can compare them with other elements on screen.
 */
package app.chat.inputpanel

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColors
import ui.theme.getLocalExtendedColors

/**
 * 语音输入按钮组件
 */
@Composable
fun VoiceInputButton(
    modifier: Modifier = Modifier,
    onStart: () -> Unit,
    onDrag: (Offset) -> Unit,
    onEnd: (Offset) -> Unit
) {
    // Latest layout coordinates, written by onGloballyPositioned and read by the gesture loop to
    // map touch points into root space; while this is still null, every reported position is
    // Offset.Unspecified.
    var coordinates: LayoutCoordinates? by remember { mutableStateOf(null) }
    var position: Offset by remember { mutableStateOf(Offset.Unspecified) }
    val colors: ThemeColors = getLocalExtendedColors().current

    Row(modifier = modifier
        .background(
            colors.buttonBackground,
            RoundedCornerShape(4.dp)
        )
        .size(40.dp)
        .padding(horizontal = 16.dp)
            .onGloballyPositioned {
                coordinates = it
            }
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    // Handle one press-and-drag gesture after another.
                    while (true) {
                        val event: PointerInputChange = awaitFirstDown()
                        // Start point in root coordinates; for example, a touch at (10, 5) on a
                        // button placed at (100, 300) becomes (110, 305).
                        val startPos = coordinates?.localToRoot(event.position) ?: Offset.Unspecified
                        onStart()
                        // Holds the start point until the first move, so a press released without
                        // moving reports its down position to onEnd.
                        var lastPos = startPos
                        // drag suspends, calling the lambda for each move of this pointer only,
                        // and returns once that pointer lifts or the gesture is cancelled.
                        drag(pointerId = event.id) { event: PointerInputChange ->
                            lastPos = coordinates?.localToRoot(event.position) ?: Offset.Unspecified
                            onDrag(lastPos)
                            // Consuming each move keeps other gesture handlers from acting on the
                            // same drag.
                            event.consume()
                        }
                        // Runs after drag returns, whether the pointer lifted or was cancelled,
                        // with the last root position seen.
                        onEnd(lastPos)
                    }
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(com.talbezo.zhiliao.R.string.voiceInputLabel),
            fontSize = 14.sp,
            color = colors.buttonText
        )
    }


}
