package home.bottommenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.BadgeText
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

// Lays the items out in one row of equal-weight cells. The item whose position equals
// selectedIndex gets its selected icon and the primary colour. A selectedIndex outside the
// list leaves every item unselected.
@Composable
fun HomeBottomMenu(
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    items: List<HomeBottomMenuItem>,
    modifier: Modifier = Modifier,
) {
    val themeColors = LocalExtendedColors.current
    // The bar takes its background from the theme, fills the full width and is 56 dp high.
    Row(
        modifier.background(themeColors.navBarBackground).fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list still emits the row, with no cells in it.
        items.forEachIndexed { index, item ->
            // The whole weighted cell, not just the icon, is the click target.
            Box(Modifier.weight(1f).noRippleClickable { onSelect(index) }, contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Icon is 24 dp. The selected resource is chosen only when this position
                    // equals selectedIndex.
                    Image(
                        painterResource(if (index == selectedIndex) item.selectedIconRes else item.iconRes),
                        null,
                        Modifier.size(24.dp),
                    )
                    // Fixed 5 dp gap between icon and label.
                    Spacer(Modifier.height(5.dp))
                    // Label is 12 sp. Its colour follows the same selection test as the icon.
                    Text(
                        item.label,
                        color = if (index == selectedIndex) themeColors.primary else themeColors.textSecondary,
                        fontSize = 12.sp,
                        lineHeight = 12.sp,
                    )
                }
                // The badge is a second child of the box, drawn over the icon column. It is
                // aligned inside the box and shifted by fixed dp amounts, so it never changes the
                // column's size.
                if (item.badge > 0) {
                    BadgeText(
                        item.badge,
                        modifier = Modifier.align(Alignment.TopEnd).padding(end = 18.dp).offset((-7).dp, (-3).dp),
                    )
                }
            }
        }
    }
}
