package app.watermark

import androidx.compose.runtime.Composable

/** Edit button for [WatermarkTemplate.Simple] in [WatermarkTemplateSheet]. */
@Composable
internal fun TemplateSheetSimpleContent(onClick: () -> Unit) {
    // Passes the click through unchanged; this content adds no other behavior.
    EditOverlayButton(onClick = onClick)
}
