/*
 * Validates the transfer form before confirmation. With a recipient ID and a selected coupon, it
 * calls setConfirmVisible with true; otherwise it shows a short toast and returns.
 */
package app.coupon.transfer

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.UserCouponDTO

private class TransferClickHandler(
    private val context: Context,
    private val config: CouponTransferConfig,
    private val selectedCoupon: MutableState<UserCouponDTO?>,
    private val recipientId: MutableState<String>,
    private val confirmVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val coupon = selectedCoupon.value
        // This check runs first, so when both inputs are missing only the ID toast appears.
        // isBlank also rejects whitespace-only input such as "  ".
        if (recipientId.value.isBlank()) {
            Toast.makeText(context, "请输入对方ID", Toast.LENGTH_SHORT).show()
            return
        }
        if (coupon == null) {
            Toast.makeText(context, "请选择${config.couponLabel}", Toast.LENGTH_SHORT).show()
            return
        }
        setConfirmVisible(confirmVisible, true)
    }
}
