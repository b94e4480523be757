/*
 * Shows one favourite image, loaded asynchronously from its URL with Coil.
 */
package app.favorites.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** A favourite's picture, 100 dp square with rounded corners. */
@Composable
fun ImageContentItem(imageUrl: String, modifier: Modifier = Modifier) {
    // The size and clip are added to the caller's modifier, and Crop fills the 100dp square,
    // trimming any part outside its aspect ratio.
    AsyncImage(imageUrl, "收藏图片", modifier.size(100.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
}
