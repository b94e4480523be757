@file:JvmName("LevelIconsRowKt")

package level

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.LevelCalculator
import com.talbezo.zhiliao.R

/**
 * Draws icons for score in the order crown, sun, moon, star, stopping at maxIcons, and adds
 * "..." when the cap cuts icons off.
 */
@Composable
fun LevelIconsRow(score: Int, iconSize: Dp = 16.dp, iconSpacing: Dp = 2.dp, maxIcons: Int = 100, modifier: Modifier = Modifier) {
    val levelIconInfo = remember(score) { LevelCalculator.INSTANCE.getLevelIcon(score) }
    val total = levelIconInfo.crownCount + levelIconInfo.sunCount + levelIconInfo.moonCount + levelIconInfo.starCount
    // exceeds compares against the cap, not against the number of icons drawn.
    val exceeds = total > maxIcons
    Box(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // count is shared by all four kinds, so maxIcons caps the total, not each kind.
            var count = 0
            for ((kind, icon) in listOf(
                levelIconInfo.crownCount to (R.drawable.crown to "皇冠"),
                levelIconInfo.sunCount to (R.drawable.sun to "太阳"),
                levelIconInfo.moonCount to (R.drawable.moon to "月亮"),
                levelIconInfo.starCount to (R.drawable.star to "星星"),
            )) {
                for (i in 0 until kind) {
                    if (count >= maxIcons) break
                    Image(painterResource(icon.first), icon.second, Modifier.size(iconSize))
                    count++
                    // A spacer goes only between icons, never after the last one or the one that hits the cap.
                    if (count < total && count < maxIcons) Spacer(Modifier.width(iconSpacing))
                }
            }
            // "..." appears only when total exceeds the cap and the cap was reached.
            if (exceeds && count >= maxIcons) {
                Text("...", color = Color.Gray, fontSize = (iconSize.value * 0.8f).sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}

/** The level as its icon row; the sizes are in dp. */
@Composable
fun LevelBadge(level: Int, iconSize: Int = 16, iconSpacing: Int = 2) {
    LevelIconsRow(level, iconSize.dp, iconSpacing.dp)
}
