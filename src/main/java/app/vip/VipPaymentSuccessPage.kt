/*
 * Shows the fixed screen that follows a successful VIP payment. The headline is built from
 * vipName, and the only action, the bottom button, pops the last entry from the navigation state
 * and leaves the page. The page passes no view model to BaseFullScreen and keeps no state of its
 * own.
 */
@file:JvmName("VipPaymentSuccessPageKt")

package app.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.useNavState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** Success page shown after a VIP payment; "我知道了" goes back. */
@Composable
fun VipPaymentSuccessPage(vipName: String = "") {
    // The navigation state is read here, outside the button's click lambda, because useNavState is
    // a composable and cannot be called inside that lambda.
    val navState = useNavState()
    val themeColors = LocalExtendedColors.current
    // A blank vipName shows the base message alone; otherwise it follows in parentheses.
    val message = if (vipName.isBlank()) "恭喜您，成功开通VIP" else "恭喜您，成功开通VIP($vipName)"
    // The type argument is written out because a null argument gives the compiler nothing to infer
    // BaseViewModel from.
    BaseFullScreen<BaseViewModel>(null) {
        // White fills the page background and is reused as the button label colour.
        val baseColor = Color.White
        Column(modifier = Modifier.fillMaxSize().background(baseColor)) {
            NormalHeader("支付详情", showIcon = false, modifier = Modifier.background(themeColors.headerBackground).statusBarsPadding())
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A fixed 80 dp icon sits above the headline, with no spacing between them.
                Image(painterResource(R.drawable.ic_vip_payment_success), contentDescription = null, modifier = Modifier.size(80.dp))
                Text(message, color = themeColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                Text("立即去享受会员特权吧～", color = themeColors.textSecondary, fontSize = 14.sp)
                Spacer(Modifier.height(50.dp))
                // The gradient button fills the width inside the 40 dp side padding, and its 25 dp
                // corner radius is half its 50 dp height, which gives it fully rounded ends.
                Box(
                    modifier = Modifier.fillMaxWidth().height(50.dp)
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFFC066), Color(0xFFFE5A12))), RoundedCornerShape(25.dp))
                        .noRippleClickable { navState.popLast() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text("我知道了", color = baseColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
