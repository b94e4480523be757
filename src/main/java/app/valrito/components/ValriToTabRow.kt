package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R

/**
 * The welfare centre's top bar: back at the start and the tab titles centred, on [color]; the
 * selected title is drawn larger in [selectedColor], the others in [unselectedColor].
 */
@Composable
fun ValriToTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    color: Color,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    Box(modifier.fillMaxWidth().background(color).height(44.dp)) {
        Image(
            painterResource(R.drawable.ic_back), null,
            Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp).noRippleClickable(onBackClick),
            colorFilter = ColorFilter.tint(selectedColor)
        )
        Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            tabs.forEachIndexed { index, tab ->
                val selected = index == selectedIndex
                Text(
                    tab, Modifier.noRippleClickable { onTabSelected(index) },
                    color = if (selected) selectedColor else unselectedColor,
                    fontSize = if (selected) 18.sp else 16.sp,
                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
                )
            }
        }
    }
}
