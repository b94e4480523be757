/*
 * Pays for a VIP package with points once a password is entered. The handler hides the password
 * input and parses productId as the business ID. It then calls payWithPoints with channel POINTS
 * and business type MEMBERSHIP. OrderCreatedHandler routes success to onSuccess, and
 * PayErrorToastHandler shows errors as toasts.
 */
package app.membership

import android.content.Context
import android.widget.Toast
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.vip.VipPackage
import androidx.compose.runtime.MutableState

class PasswordEnteredHandler(
    private val vipPackage: VipPackage,
    private val context: Context,
    private val payViewModel: PayViewModel,
    private val passwordInputVisible: MutableState<Boolean>,
    private val onSuccess: () -> Unit
): (String) -> Unit {
    fun onPasswordEntered(password: String) {
        // This runs before the ID check, so the input closes even when payment is not started.
        setPasswordInputVisible(passwordInputVisible, false)
        val orderId = vipPackage.productId.toLongOrNull()
        // For example, "1001" parses to 1001 and payment goes ahead, while "vip-1" parses to null
        // and only the toast is shown.
        if (orderId == null) {
            Toast.makeText(context, "套餐ID异常", Toast.LENGTH_SHORT).show()
            return
        }
        payViewModel.payWithPoints(
            password = password,
            businessId = orderId,
            payChannel = "POINTS",
            businessType = BusinessType.MEMBERSHIP,
            onSuccess = OrderCreatedHandler(onSuccess),
            onError = PayErrorToastHandler(context)
        )
    }

    override fun invoke(password: String) {
        onPasswordEntered(password)
    }
}
