package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import ui.theme.LocalExtendedColors

/**
 * Points payment confirmation: the title, the amount in points, a 6-digit pay password and the
 * confirm button, which is enabled once six digits are typed and hands the password on. Callers
 * also name the switch open or show and the amount points; with no amount (a reward passes only its
 * amountIndex) the amount line is left out.
 */
@Composable
fun PayPasswordDialog(
    visible: Boolean = false,
    title: String,
    amount: Int = -1,
    confirmText: String = "确认支付",
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    open: Boolean = visible,
    show: Boolean = open,
    points: Int = amount,
    amountIndex: Int = -1
) {
    if (!show) return
    val colors = LocalExtendedColors.current
    var password by remember { mutableStateOf("") }
    TrackedDialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Card(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardBackground)
        ) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                if (points >= 0) {
                    Text(points.toString() + "积分", Modifier.padding(vertical = 12.dp), color = colors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                }
                PassWordTextView(
                    value = password,
                    onValueChange = { password = it },
                    placeholder = "支付密码",
                    label = "请输入6位支付密码",
                    maxLines = 6,
                    digitsOnly = true,
                    keyboardType = KeyboardType.NumberPassword
                )
                Spacer(Modifier.height(16.dp))
                BlueRounded10Button(confirmText, { onConfirm(password) }, enabled = password.length == 6)
            }
        }
    }
}
