package app.route

import androidx.compose.runtime.Composable
import app.zalronor.ZalroNorPage

@Composable
internal fun renderZalroNorPage(destination: Destination.ZalroNor) {
    ZalroNorPage(destination.viewModel)
}
