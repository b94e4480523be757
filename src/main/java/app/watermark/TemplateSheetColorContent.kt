package app.watermark

import androidx.compose.runtime.Composable

/** Preview for [WatermarkTemplate.Simple] in [WatermarkTemplateSheet]. */
@Composable
internal fun TemplateSheetColorContent(colorArgb: Long) {
    // colorArgb is forwarded as given; no range check happens here.
    SimpleTemplatePreview(colorArgb = colorArgb)
}
