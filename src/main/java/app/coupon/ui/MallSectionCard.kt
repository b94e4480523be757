@file:JvmName("MallSectionCardKt")

package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

// 商城分区卡片容器：标题 + 可选操作区 + 内容区。统一圆角、内边距与标题字号。

/** Lays the items out as a full-width column of four-cell rows, with 20dp between rows. */
@Composable
fun MallMenuGrid(items: List<MallMenuItemUi>, maxColumns: Int? = null, modifier: Modifier = Modifier) {
    // 按每行 4 项分组（末行可不足 4 项），有上限时只取前若干行
    // The cap limits the number of rows, not the items per row.
    val rows = items.windowed(4, 4, true).let { if (maxColumns != null) it.take(maxColumns) else it }
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        for (row in rows) {
            Row(Modifier.fillMaxWidth()) {
                // Items and filler Spacers all get weight 1, which keeps the four columns aligned across rows.
                row.forEach { MallMenuItem(it, Modifier.weight(1f)) }
                // 不足 4 项的行用等宽 Spacer 补齐，保持四列对齐
                repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** 分区卡片：标题 + 四列宫格菜单项 */
@Composable
fun MallSectionCard(title: String, items: List<MallMenuItemUi>, modifier: Modifier = Modifier) {
    MallSectionContainer(title, modifier) { MallMenuGrid(items) }
}

/**
 * Draws a card with a rounded background and 16dp padding. A header row holds the title and,
 * when action is non-null, the action pushed to the end. Content follows after a 20dp gap.
 */
@Composable
fun MallSectionContainer(title: String, modifier: Modifier = Modifier, action: (@Composable () -> Unit)? = null, content: @Composable () -> Unit) {
    val colors = LocalExtendedColors.current
    // 圆角与内边距共用 16dp; the background comes before the padding, so the inset lies inside the card colour.
    Column(modifier.fillMaxWidth().background(colors.cardBackground, RoundedCornerShape(16.dp)).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            // 标题与操作区之间撑开剩余宽度
            Spacer(Modifier.weight(1f))
            action?.invoke()
        }
        Spacer(Modifier.padding(top = 20.dp))
        content()
    }
}
