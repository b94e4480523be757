/*
 * Order-creation callback that pops the last NavState entry. It ignores the response, including a
 * null one.
 */
package groupcapacity

import com.talbezo.zhiliao.data.entity.CreateOrderResponse
import app.route.NavState

class OrderCreatedHandler(
    private val navState: NavState
) : (CreateOrderResponse?) -> Unit {
    fun onOrderCreated(response: CreateOrderResponse?) {
        navState.popLast()
    }

    override fun invoke(response: CreateOrderResponse?) {
        onOrderCreated(response)
    }
}
