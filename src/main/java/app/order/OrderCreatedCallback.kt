/*
 * Reacts to a created order by showing a fixed short toast and then running onDone.
 */
package app.order

import android.widget.Toast
import com.talbezo.zhiliao.data.entity.CreateOrderResponse

internal class OrderCreatedCallback(
    private val context: android.content.Context,
    private val onDone: () -> Unit,
) : (CreateOrderResponse?) -> Unit {
    override fun invoke(response: CreateOrderResponse?) {
        onOrderCreated(response)
    }

    /**
     * The toast shows before onDone runs, for any response including null.
     */
    private fun onOrderCreated(response: CreateOrderResponse?) {
        Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
        onDone()
    }
}
