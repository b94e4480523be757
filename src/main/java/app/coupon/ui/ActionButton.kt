/*
 * Draws a 42dp-high button with 10dp rounded corners, filled with the theme's brand primary colour
 * and with white content. The caller supplies the label, the click handler and an optional
 * modifier, and the height is appended after that modifier.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.LocalExtendedColors

/** A coupon list's labelled action (e.g. 去抽奖 on an empty discount-coupon tab), in the brand colour. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.height(42.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalExtendedColors.current.brand.primary, contentColor = Color.White),
    ) {
        Text(text)
    }
}
