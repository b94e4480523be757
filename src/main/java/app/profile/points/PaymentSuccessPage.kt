/*
 * Draws a stateless payment-result screen from its three parameters: the caller supplies both
 * texts and decides through onConfirm what happens after the user acknowledges the result.
 */
package app.profile.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * Payment result page: header without back icon, the success icon, [successText] and
 * [descriptionText], and a "我知道了" button that calls [onConfirm].
 * (Kotlin form of PaymentSuccessPageKt.java.)
 */
@Composable
fun PaymentSuccessPage(successText: String, descriptionText: String, onConfirm: () -> Unit) {
    val colors = LocalExtendedColors.current
    // Unlike ExchangePage, which hands its PointsViewModel to the full-screen wrapper, this page
    // passes none.
    BaseFullScreen(null) {
        // White is the page colour and also the button label colour.
        Column(Modifier.fillMaxSize().background(Color.White)) {
            // The empty lambda leaves the header's trailing slot blank; because background comes
            // before statusBarsPadding in the chain, the header colour also fills the area behind
            // the status bar.
            NormalHeader("支付详情", {}, false, Modifier.background(colors.headerBackground).statusBarsPadding())
            // The 40 dp side padding narrows the texts and the full-width button alike, and the
            // icon, texts and button are stacked centred from the top.
            Column(Modifier.fillMaxSize().padding(horizontal = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.ic_payment_success), null, Modifier.size(80.dp))
                Spacer(Modifier.height(26.dp))
                Text(successText, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(14.dp))
                Text(descriptionText, color = colors.textSecondary, fontSize = 15.sp)
                // One value for the gap and the button height; the corners are half of it.
                Spacer(Modifier.height(50.dp))
                // The whole 50 dp pill is the tap target, and onConfirm runs on every tap, so the
                // caller decides what a repeated tap does.
                Box(
                    Modifier.fillMaxWidth().height(50.dp).background(colors.accent.color, RoundedCornerShape(25.dp)).clickable { onConfirm() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text("我知道了", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
