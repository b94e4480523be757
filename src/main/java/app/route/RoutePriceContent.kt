package app.route

import androidx.compose.runtime.Composable
import renmedor.CyveTraActionPage

@Composable
internal inline fun RoutePriceContent(
    destination: Destination.CyveTraAction,
) {
    // type and viewModel go positionally; they must match the page's parameter order.
    CyveTraActionPage(destination.type, destination.viewModel)
}
