/*
 * Handles a coupon pick. It stores the coupon, passes false to setSheetFlag for the sheet flag,
 * and then asks PayViewModel for an ALIPAY price quote that carries this coupon's number. A
 * successful quote goes to QuotePriceHandler, which writes the new sale price state. Quote errors
 * go to ShowQuoteToast.
 */
package groupcapacity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel

class CouponSelected(
    private val couponState: MutableState<UserCouponDTO?>,
    private val sheetFlag: MutableState<Boolean>,
    private val productState: MutableState<GroupCapacityProductEntity?>,
    private val payViewModel: PayViewModel,
    private val groupId: String,
    private val salePriceState: MutableState<Double>,
    private val context: Context
) : (UserCouponDTO) -> Unit {
    fun onCouponSelected(item: UserCouponDTO) {
        couponState.value = item
        setSheetFlag(sheetFlag, false)
        // If no product is selected, the quote is skipped. The sale price then keeps its previous
        // value, even though the coupon state has already changed.
        productState.value?.let { cur ->
            payViewModel.quote(
                cur.id,
                BusinessType.GROUP_CAPACITY,
                "ALIPAY",
                groupId,
                item.couponNo,
                QuotePriceHandler(salePriceState),
                ShowQuoteToast(context)
            )
        }
    }

    override fun invoke(coupon: UserCouponDTO) {
        onCouponSelected(coupon)
    }
}
