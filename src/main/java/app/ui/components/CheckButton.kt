@file:JvmName("CheckButtonKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R

/**
 * Toggle drawn as an image. It picks one of three icons from checked and enabled, and reports
 * the flipped value on click.
 */
@Composable
fun CheckButton(
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    size: Float = 15f,
    modifier: Modifier = Modifier
) {
    val painter = if (checked) {
        if (enabled) painterResource(R.drawable.check_button_checked) else painterResource(R.drawable.check_button_checked_disabled)
    } else {
        painterResource(R.drawable.check_button_unchecked)
    }
    // Sends the negation of the checked value captured when this action was built. enabled is
    // not consulted here.
    val toggle = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
    Image(painter, if (checked) "已选中" else "未选中", modifier.size(size.dp).noRippleClickable(toggle))
}
