@file:JvmName("HintBannerKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/**
 * A 34 high light-blue strip whose hint scrolls as a marquee when it does not fit, and sits
 * centred when it does.
 */
@Composable
fun HintBanner(hint: String = "", text: String = hint) {
    // CancelAccountPage names the hint text.
    @Suppress("NAME_SHADOWING") val hint = text
    val extendedColors = LocalExtendedColors.current
    Box(Modifier.fillMaxWidth().background(Color(0xFFF4FCFF)).height(34.dp), contentAlignment = Alignment.TopStart) {
        MarqueeText(
            hint,
            style = TextStyle(color = extendedColors.text, fontSize = 13.sp, textAlign = TextAlign.Center),
            centerWhenFits = true
        )
    }
}
