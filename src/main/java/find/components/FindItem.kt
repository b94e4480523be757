package find.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.zlSwitch
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Tappable row with a leading icon, a title that takes the remaining width, and a trailing
 * icon. The whole row, including its background, takes taps through onClick.
 */
@Composable
fun FindItem(icon: Int, title: String, onClick: () -> Unit) {
    // Reading the theme local here makes the row recompose when the theme colors change.
    val themeColors = LocalExtendedColors.current
    // 12 sets the padding, the gap after the icon and the trailing icon width together.
    val spacing = 12.dp
    Row(
        Modifier.fillMaxWidth().height(64.dp)
            .background(themeColors.background, RoundedCornerShape(10.dp))
            .noRippleClickable(onClick)
            .padding(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), null, Modifier.size(40.dp))
        Spacer(Modifier.width(spacing))
        Text(title, Modifier.weight(1f), color = themeColors.text, fontSize = 16.sp)
        Image(painterResource(R.drawable.ic_trailing), null, Modifier.size(spacing))
    }
}

/**
 * Same layout as FindItem, but the row itself takes no taps. Only the trailing switch reports
 * through onClick, passing the new boolean.
 */
@Composable
fun FindItemSwitch(icon: Int, title: String, checked: Boolean, onClick: (Boolean) -> Unit) {
    val themeColors = LocalExtendedColors.current
    val spacing = 12.dp
    // This background has no click modifier, so taps reach only the switch.
    Row(
        Modifier.fillMaxWidth().height(64.dp).background(themeColors.background).padding(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), null, Modifier.size(40.dp))
        Spacer(Modifier.width(spacing))
        Text(title, Modifier.weight(1f), color = themeColors.text, fontSize = 16.sp)
        zlSwitch(checked, onClick)
    }
}
