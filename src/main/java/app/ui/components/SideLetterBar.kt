@file:JvmName("SideLetterBarKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import ui.theme.LocalExtendedColors

/** The index bar's letters: A to Z, then "#". */
private val SideLetters: List<String> = ('A'..'Z').map { it.toString() } + "#"

/**
 * Which letter a touch at y (px) falls on. Half a slot of space sits above the letters, so letter i
 * spans i + 0.5 to i + 1.5 slots and its centre is at i + 1 slots.
 */
internal fun sideLetterIndex(y: Float, slotPx: Float, count: Int): Int =
    ((y / slotPx).roundToInt() - 1).coerceIn(0, count - 1)

/**
 * A-Z index bar, 24 wide, its letters spread over height. A tap reports the letter under it; a
 * drag reports each new letter it crosses and shows it in a bubble until the drag ends.
 */
@Composable
fun SideLetterBar(
    modifier: Modifier = Modifier,
    height: Dp = 600.dp,
    onLetterSelected: (String) -> Unit = {}
) {
    val letters = SideLetters
    // Null while no letter is shown; drag end clears it.
    var currentLetter by remember { mutableStateOf<String?>(null) }
    var dragging by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Size + 1 slots: half a slot above and below the letters.
    val slotHeight = height / (letters.size + 1)
    val colors = LocalExtendedColors.current
    Box(modifier.width(24.dp).fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        val slotPx = with(density) { slotHeight.toPx() }
        Column(
            Modifier.align(Alignment.CenterEnd).width(24.dp).height(height)
                .pointerInput(density, slotHeight, letters, onLetterSelected) {
                    detectDragGestures(
                        onDragStart = { offset ->
                            dragging = true
                            currentLetter = letters[sideLetterIndex(offset.y, slotPx, letters.size)]
                            onLetterSelected(currentLetter!!)
                        },
                        onDragEnd = {
                            dragging = false
                            currentLetter = null
                        },
                        onDragCancel = {
                            dragging = false
                            currentLetter = null
                        },
                        onDrag = { change, _ ->
                            val letter = letters[sideLetterIndex(change.position.y, slotPx, letters.size)]
                            if (letter != currentLetter) {
                                currentLetter = letter
                                onLetterSelected(letter)
                            }
                        }
                    )
                }
                .pointerInput(density, slotHeight, letters, onLetterSelected) {
                    // A tap reports its letter every time and shows no bubble.
                    detectTapGestures { offset -> onLetterSelected(letters[sideLetterIndex(offset.y, slotPx, letters.size)]) }
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(slotHeight / 2))
            letters.forEach { letter ->
                Text(
                    letter, Modifier.height(slotHeight).width(20.dp), color = colors.textColor,
                    fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.height(slotHeight / 2))
        }
        val shown = currentLetter
        if (dragging && shown != null) {
            Box(
                Modifier.align(Alignment.Center).background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(6.dp)).size(80.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(shown, color = Color.White, fontSize = 48.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
