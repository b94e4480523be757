/*
 * Renders PaymentSuccessPage from a Destination.PaymentSuccess target, not the VIP page used by
 * ItemHeaderContent, passing its two texts and confirm callback.
 */
package app.route

import androidx.compose.runtime.Composable
import app.profile.points.PaymentSuccessPage

internal class RouteRatingContent(
    private val target: Any
) {
    inner class RouteVipPaymentSuccessContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException for any other target; entry is not read.
            val page = target as Destination.PaymentSuccess
            PaymentSuccessPage(
                successText = page.successText,
                descriptionText = page.descriptionText,
                onConfirm = page.onConfirm,
            )
        }
    }

}
