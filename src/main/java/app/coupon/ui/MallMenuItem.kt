@file:JvmName("MallMenuItemKt")

package app.coupon.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/** Draws one cell: an icon with an optional count badge, a 10dp gap, then the title. */
@Composable
fun MallMenuItem(item: MallMenuItemUi, modifier: Modifier = Modifier) {
    val colors = LocalExtendedColors.current
    // With no onClick the cell gets the plain modifier. The caller's modifier comes first in the chain.
    val click = item.onClick?.let { Modifier.noRippleClickable(it) } ?: Modifier
    Column(modifier.then(click), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(contentAlignment = Alignment.TopEnd) {
            // The icon is sized 46 inside the box.
            Image(painterResource(item.iconRes), null, Modifier.size(46.dp))
            // Only positive counts show a badge.
            val badge = item.badgeCount?.takeIf { it > 0 }
            if (badge != null) {
                // The 1-wide border and the count text both use white, and the box is sized 18.
                Box(
                    Modifier.offset(x = 9.dp).background(Color(0xFFFF3C3C), CircleShape).border(1.dp, Color.White, CircleShape).size(18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count prints in plain decimal without a cap, so 120 shows as "120".
                    Text(badge.toString(), color = Color.White, fontSize = 12.sp, lineHeight = 12.sp)
                }
            }
        }
        // Fixed 10dp gap between the icon box and the title.
        Spacer(Modifier.height(10.dp))
        Text(item.title, color = colors.textColor, fontSize = 12.sp, lineHeight = 17.sp)
    }
}
