/*
 * Flow collector that runs onSuccess for each emitted pay result whose errCode is 0, and ignores
 * the rest.
 */
package app.idstore

import app.util4.WechatPayResultEvent
import kotlinx.coroutines.flow.FlowCollector

class InvokeOnEmitCollector<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a WechatPayResultEvent throws ClassCastException here.
        value as WechatPayResultEvent
        if (value.errCode == 0) onSuccess()
    }
}
