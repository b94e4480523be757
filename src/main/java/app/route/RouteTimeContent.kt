package app.route

import androidx.compose.runtime.Composable
import renmedor.CyveTraActionRecordPage

@Composable
internal inline fun RouteTimeContent(
    destination: Destination.CyveTraActionRecord,
) {
    // type passes through unchanged; this wrapper neither reads nor alters it.
    CyveTraActionRecordPage(destination.type)
}
