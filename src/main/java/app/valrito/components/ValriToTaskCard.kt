@file:JvmName("ValriToTaskCardKt")

package app.valrito.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * The task card: a title row, then one row per task, 20 apart. Every item gets the same icon and
 * color; with an empty list the card shows only the title row.
 */
@Composable
fun ValriToTaskCard(
    items: List<ValriToTaskItemUi>,
    title: String = "做任务赚奖励",
    iconRes: Int = R.drawable.ic_welfare_task,
    itemColor: Color? = null,
) {
    val themeColors = LocalExtendedColors.current
    // Items use the caller's color when one is given; a null color falls back to the theme's
    // card title color.
    val color = itemColor ?: themeColors.cardTitleColor
    // Padding comes after the background, so the 12 inset lies inside the filled area.
    Column(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Row {
            Text(title, Modifier.weight(1f), color = themeColors.primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
        }
        for (item in items) {
            ValriToTaskCardItem(item.imageUrl, item.title, item.count, item.totalCount, item.point, iconRes, color, item.buttonActive, item.buttonText, item.onClick)
        }
    }
}
