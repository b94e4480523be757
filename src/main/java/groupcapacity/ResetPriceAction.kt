/*
 * Callable that passes false to setFlagValue, clears the chosen coupon, and restores the sale
 * price to the selected product's salePrice.
 */
package groupcapacity

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO

class ResetPriceAction(
    private val flag: MutableState<Boolean>,
    private val couponState: MutableState<UserCouponDTO?>,
    private val productState: MutableState<GroupCapacityProductEntity?>,
    private val salePriceState: MutableState<Double>
) : () -> Unit {
    override fun invoke() {
        setFlagValue(flag, false)
        couponState.value = null
        // With no product selected, the price falls back to 0.0.
        setSalePrice(salePriceState, productState.value?.salePrice ?: 0.0)
    }
}
