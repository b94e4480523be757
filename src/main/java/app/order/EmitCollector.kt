/*
 * A flow collector for payment result events that runs onDone once for each emitted event.
 */
package app.order

import app.util4.WechatPayResultEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmitCollector(
    private val onDone: () -> Unit,
) : FlowCollector<WechatPayResultEvent> {
    /**
     * Collection resumes after onDone returns.
     */
    override suspend fun emit(value: WechatPayResultEvent) {
        onEmit(value)
    }

    private fun onEmit(value: WechatPayResultEvent) {
        onDone()
    }
}
