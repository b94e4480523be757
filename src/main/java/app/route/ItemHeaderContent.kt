/*
 * Renders the VIP payment success page from the outer class's target, passing its duration text as
 * vipName.
 */
package app.route

import androidx.compose.runtime.Composable
import app.vip.VipPaymentSuccessPage

internal class ItemHeaderContent(
    private val target: Any
) {
    inner class ItemVipPaymentSuccessContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException unless target is a VipPaymentSuccess; the entry argument
            // is not read.
            val page = target as Destination.VipPaymentSuccess
            VipPaymentSuccessPage(vipName = page.durationText)
        }
    }

}
