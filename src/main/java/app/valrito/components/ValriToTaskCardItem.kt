package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.image.NetworkImage
import ui.theme.LocalExtendedColors

/**
 * Kotlin form of ValriToTaskCardItemKt.java.
 * Card row with an image, a column holding the title line and progress text, then a status
 * button; a null onClick makes the button do nothing.
 */
@Composable
fun ValriToTaskCardItem(
    imageUrl: String,
    title: String,
    count: String,
    totalCount: String,
    point: String,
    iconRes: Int,
    iconTint: Color,
    completed: Boolean,
    statusText: String = "\u672a\u5b8c\u6210",
    onClick: (() -> Unit)? = null
) {
    val colors = LocalExtendedColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        NetworkImage(imageUrl, null, Modifier.size(46.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = colors.textPrimary, fontSize = 15.sp, lineHeight = 21.sp)
                Spacer(Modifier.width(10.dp))
                Image(painterResource(iconRes), null, Modifier.size(14.dp))
                Spacer(Modifier.width(4.dp))
                // The reward reads "+" followed by point, drawn in iconTint.
                Text("+$point", color = iconTint, fontSize = 15.sp, lineHeight = 21.sp)
            }
            Spacer(Modifier.height(4.dp))
            // Only count takes the brand colour: the fixed prefix, then count coloured, then
            // "/totalCount" plain.
            val progressText = buildAnnotatedString {
                append("\u5b8c\u6210")
                withStyle(SpanStyle(color = colors.brand.primary)) { append(count) }
                append("/$totalCount")
            }
            Text(progressText, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp)
        }
        // The button is 72 by 32 with 16 corner rounding; completed fills it with the brand
        // colour, otherwise it gets a 0.5 brand-colour border.
        val shape = RoundedCornerShape(16.dp)
        Box(
            Modifier.size(72.dp, 32.dp)
                .then(if (completed) Modifier.background(colors.brand.primary, shape) else Modifier.border(0.5.dp, colors.brand.primary, shape))
                .clickable { onClick?.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Text(statusText, color = if (completed) Color.White else colors.brand.primary, fontSize = 13.sp)
        }
    }
}
