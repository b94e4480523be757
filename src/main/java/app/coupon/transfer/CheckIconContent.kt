/*
 * Draws an 18 dp icon tied to the passwordVisible state. The drawable switches between the visible
 * and hidden icons based on what isPasswordVisible reports. A click passes the negated reading to
 * setPasswordVisible.
 */
package app.coupon.transfer

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core2.R as Resources2
import app.util4.noRippleClickable

private class CheckIconContent(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A null contentDescription marks the image as decorative, so accessibility services
        // announce nothing for it.
        Image(
            painter = painterResource(
                if (isPasswordVisible(passwordVisible)) Resources2.DrawableIds.visibleIcon else Resources2.DrawableIds.hiddenIcon,
            ),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .noRippleClickable { setPasswordVisible(passwordVisible, !isPasswordVisible(passwordVisible)) },
        )
    }
}
