/*
 * Stores a loaded quote's payable amount, converted from fen to yuan, into Compose state.
 */
package app.order

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.OrderQuoteResponse

internal class QuoteCallback(
    private val amount: MutableState<Double>,
) : (OrderQuoteResponse) -> Unit {

    override fun invoke(resp: OrderQuoteResponse) {
        onQuoteLoaded(resp)
    }

    private fun onQuoteLoaded(resp: OrderQuoteResponse) {
        // Dividing by 100.0 keeps the fraction, so 1999 fen becomes 19.99.
        amount.value = resp.payAmountFen / 100.0
    }
}
