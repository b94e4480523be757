/*
 * Composable white text label. A click with no ripple opens this group's purchase history through
 * PurchaseRecordAction.
 */
package groupcapacity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import app.route.NavState

class PurchaseRecordButton(
    private val navState: NavState,
    private val groupId: String
) {

    @Composable
    operator fun invoke() {
        val textColor = Color.White
        val fontSize = 15.sp
        Text(
            text = "购买记录",
            modifier = Modifier.noRippleClickable(
                remember(navState, groupId) { PurchaseRecordAction(navState, groupId) }
            ),
            color = textColor,
            fontSize = fontSize,

            lineHeight = 15.sp
        )
    }
}
