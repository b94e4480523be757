@file:JvmName("ValriToActivityCardKt")

package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/**
 * Draws a tappable card with the title and subtitle stacked in a column and the icon after it
 * in a row. An omitted or null onClick gives a tap that does nothing.
 */
@Composable
fun ValriToActivityCard(modifier: Modifier, iconRes: Int, text: String, subText: String, onClick: (() -> Unit)? = null) {
    val themeColors = LocalExtendedColors.current
    Row(
        modifier.background(Color.White, RoundedCornerShape(10.dp)).height(80.dp)
            .noRippleClickable { onClick?.invoke() }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row: text column on the left, icon on the right
        Column(Modifier.weight(1f)) {
            Text(text, color = themeColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp)
            Spacer(Modifier.height(4.dp))
            Text(subText, color = themeColors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp)
        }
        Image(painterResource(iconRes), null, Modifier.size(54.dp))
    }
}
