package app.route

import androidx.compose.runtime.Composable
import app.torlevex.TorleVexPage

@Composable
internal fun renderTorleVexPage(destination: Destination.TorleVex) {
    TorleVexPage(
        couponNo = destination.couponNo,
        viewModel = destination.viewModel
    )
}
