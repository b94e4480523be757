/*
 * Adapts an order callback: the response, null or not, is ignored, and each call runs onSuccess.
 */
package app.membership

import com.talbezo.zhiliao.data.entity.CreateOrderResponse

class OrderCreatedHandler(
    private val onSuccess: () -> Unit
) : (CreateOrderResponse?) -> Unit {
    fun onOrderCreated(response: CreateOrderResponse?) { onSuccess() }
    override fun invoke(response: CreateOrderResponse?) {
        onOrderCreated(response)
    }
}
