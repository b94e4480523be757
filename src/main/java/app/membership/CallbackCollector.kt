/*
 * Collects pay result events and runs onCollect once for each emitted event, without reading the
 * event itself.
 */
package app.membership

import app.util4.WechatPayResultEvent
import kotlinx.coroutines.flow.FlowCollector

class CallbackCollector(
    private val onCollect: () -> Unit
) : FlowCollector<WechatPayResultEvent> {
    override suspend fun emit(value: WechatPayResultEvent) {
        onCollect()
    }
}
