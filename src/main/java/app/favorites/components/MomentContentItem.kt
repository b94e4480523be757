/*
 * Lays out a favourite moment as a single row: the cover on the left and the text beside it,
 * vertically centred.
 */
package app.favorites.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/** A favourite moment: its cover, then its text in at most three lines. */
@Composable
fun MomentContentItem(imageUrl: String, title: String, modifier: Modifier = Modifier) {
    val extendedColors = LocalExtendedColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The caller's modifier is applied to the image, not to the row, so a size or padding the
        // caller passes affects only the cover.
        AsyncImage(imageUrl, "收藏图片", modifier.size(100.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        // The text takes the width left after the 100dp image and 12dp gap, and ends in an
        // ellipsis after three lines.
        Text(title, color = extendedColors.textColor, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 3)
    }
}
