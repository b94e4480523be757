package app.valrito.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/**
 * Kotlin form of ValriToMiniSwitchKt.java.
 * mini 开关：35x17，圆形拇指 15。
 */
@Composable
fun ValriToMiniSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalExtendedColors.current
    // Both animations use the same 180 ms tween, so the track color and the thumb position finish
    // together.
    val trackColor = animateColorAsState(if (checked) colors.brand.primary else Color(0xFFEDEDED), tween(180), label = "")
    // 18 is the thumb's full travel: the 35 track minus a 1 inset on each side minus the 15 thumb.
    val thumbOffset = animateDpAsState(if (checked) 18.dp else 0.dp, tween(180), label = "")
    // 8.5 is half of the 17 height, which gives the track fully round ends.
    Box(
        modifier.width(35.dp).height(17.dp).background(trackColor.value, RoundedCornerShape(8.5.dp))
            .noRippleClickable { onCheckedChange(!checked) }.padding(1.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(Modifier.padding(start = thumbOffset.value).size(15.dp).background(Color.White, CircleShape))
    }
}
