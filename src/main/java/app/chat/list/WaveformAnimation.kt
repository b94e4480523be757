package app.chat.list

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.LocalExtendedColors

/**
 * The voice bubble's nine bars (Kotlin form of WaveformAnimationKt.java): at rest they show fixed
 * heights; while [isAnimating] each swings around its height with its own random start delay.
 */
@Composable
fun WaveformAnimation(modifier: Modifier = Modifier, color: Color? = null, isAnimating: Boolean = false) {
    // Nine bars. Resting heights when not animating; centre of the swing when animating.
    val heights = listOf(16f, 14f, 10f, 15f, 13f, 17f, 15f, 13f, 14f)
    // An explicit bar color overrides the theme color
    val barColor = color ?: LocalExtendedColors.current.listeningBarLeft
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Row of bars, 3 apart
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
            heights.forEachIndexed { index, height ->
                var value = height
                if (isAnimating) {
                    val transition = rememberInfiniteTransition("waveform")
                    // Half of the swing range, at least 1
                    val half = maxOf(2f, 17f - height) / 2
                    // Random start delay, remembered per bar index
                    val delay = remember(index) { (Math.random() * 1000.0).toInt() }
                    // Duration is 300 to 399 ms. Reverse repeat makes the bar rise and fall
                    // instead of jumping back.
                    value = transition.animateFloat(
                        height - half, height + half,
                        infiniteRepeatable(tween((Math.random() * 100.0).toInt() + 300, delay, LinearEasing), RepeatMode.Reverse),
                        "bar_$index",
                    ).value
                }
                Box(Modifier.width(2.dp).background(barColor, RoundedCornerShape(1.dp)).height(value.dp))
            }
        }
    }
}
