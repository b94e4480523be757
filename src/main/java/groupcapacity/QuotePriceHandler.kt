/*
 * Quote callback that divides payAmountFen by 100.0 and passes the result to setSalePrice. For
 * example, 1999 becomes 19.99.
 */
package groupcapacity

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.OrderQuoteResponse

class QuotePriceHandler(
    private val salePriceState: MutableState<Double>
) : (OrderQuoteResponse) -> Unit {
    fun applyQuote(resp: OrderQuoteResponse) {
        setSalePrice(salePriceState, resp.payAmountFen / 100.0)
    }

    override fun invoke(resp: OrderQuoteResponse) {
        applyQuote(resp)
    }
}
