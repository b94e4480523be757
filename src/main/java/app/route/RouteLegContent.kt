package app.route

import androidx.compose.runtime.Composable
import app.idstore.CreatedGroupSelectPage

@Composable
internal inline fun RouteLegContent(
    destination: Destination.SelectCreatedGroup,
) {
    // Both are forwarded positionally and must match the page's order.
    CreatedGroupSelectPage(destination.initialGroupId.orEmpty(), destination.onGroupSelected)
}
