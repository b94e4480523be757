package app.watermark

import androidx.compose.runtime.Composable

/** Edit button for [WatermarkTemplate.Time] in [WatermarkTemplateSheet]. */
@Composable
internal fun TemplateSheetSecondaryContent(onClick: () -> Unit) {
    // Same edit button as the Simple entry; only the callback differs.
    EditOverlayButton(onClick = onClick)
}
