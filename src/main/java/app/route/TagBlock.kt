/*
 * Shows RealNameInfoPage for a RealNameVerify destination, passing the destination's couponNo as
 * the token.
 */
package app.route

import androidx.compose.runtime.Composable
import aboutus.RealNameInfoPage

@Composable
internal fun renderRealNameVerifyRoute(destination: Destination.RealNameVerify) {
    RealNameInfoPage(token = destination.couponNo)
}
