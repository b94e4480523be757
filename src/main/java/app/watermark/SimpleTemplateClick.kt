/*
 * Wraps the sheet's template callback in a no-argument click handler that always passes the Simple
 * style.
 */
package app.watermark

import app.chat.store.WatermarkStyle as WatermarkTemplate

/** [WatermarkTemplate.Simple] shortcut for [WatermarkTemplateSheet]. */
class SimpleTemplateClick(private val onTemplate: (WatermarkTemplate) -> Unit) : () -> Unit {
    override fun invoke() = onTemplate(WatermarkTemplate.Simple)
}
