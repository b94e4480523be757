/*
 * Draws a video favourite as one Box with three stacked layers: the thumbnail, a centred play icon
 * and the duration in white at the bottom right.
 */
package app.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R

/** A favourite video: its thumbnail with a play button in the middle and the duration bottom right. */
@Composable
fun VideoContentItem(videoUrl: String, thumbnailUrl: String, duration: String, modifier: Modifier = Modifier) {
    // sizeIn only caps the box at 100dp each way, so the box follows the thumbnail's size and a
    // small thumbnail gives a small box.
    Box(modifier.sizeIn(maxWidth = 100.dp, maxHeight = 100.dp)) {
        // The thumbnail sets no contentScale, so Coil's default Fit applies inside the capped box.
        AsyncImage(thumbnailUrl, "视频缩略图", Modifier.clip(RoundedCornerShape(4.dp)))
        Image(painterResource(R.drawable.ic_play), "播放按钮", Modifier.size(36.dp).align(Alignment.Center))
        // The duration sits 10dp from the end and 8dp from the bottom, drawn over the thumbnail.
        Box(Modifier.align(Alignment.BottomEnd).padding(end = 10.dp, bottom = 8.dp)) {
            Text(duration, color = Color.White, fontSize = 12.sp)
        }
    }
}
