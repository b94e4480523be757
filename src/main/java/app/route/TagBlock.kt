package app.route

import androidx.compose.runtime.Composable
import aboutus.RealNameInfoPage

@Composable
internal fun renderRealNameVerifyRoute(destination: Destination.RealNameVerify) {
    RealNameInfoPage(couponNo = destination.couponNo)
}
