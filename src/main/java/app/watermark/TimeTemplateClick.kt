/*
 * Wraps the sheet's template callback in a no-argument click handler that always passes the Time
 * style.
 */
package app.watermark

import app.chat.store.WatermarkStyle as WatermarkTemplate

/** [WatermarkTemplate.Time] shortcut for [WatermarkTemplateSheet]. */
class TimeTemplateClick(private val onTemplate: (WatermarkTemplate) -> Unit) : () -> Unit {
    override fun invoke() = onTemplate(WatermarkTemplate.Time)
}
