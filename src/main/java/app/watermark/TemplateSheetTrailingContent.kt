package app.watermark

import androidx.compose.runtime.Composable

/** Preview for [WatermarkTemplate.Time] in [WatermarkTemplateSheet]. */
@Composable
internal fun TemplateSheetTrailingContent(colorArgb: Long) {
    // colorArgb is forwarded as given to the Time template preview.
    TimeTemplatePreview(colorArgb = colorArgb)
}
