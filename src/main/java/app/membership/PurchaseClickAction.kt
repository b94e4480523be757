/*
 * Handles the purchase button by opening the pay type dialog, but only when there is at least one
 * package and the agreement flag is set; otherwise it shows a toast.
 */
package app.membership

import android.content.Context
import android.widget.Toast
import app.vip.VipPackage
import androidx.compose.runtime.MutableState

class PurchaseClickAction(
    private val packages: List<VipPackage>,
    private val context: Context,
    private val privacyChecked: MutableState<Boolean>,
    private val payTypeDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The empty list is checked first, so with no packages the user sees only this toast, even
        // if the agreement flag is unset.
        if (packages.isEmpty()) {
            Toast.makeText(context, "暂无套餐可购买", Toast.LENGTH_SHORT).show()
            return
        }

        if (!isAgreed(privacyChecked)) {
            Toast.makeText(context, "请已阅读并同意《购买协议》", Toast.LENGTH_SHORT).show()
            return
        }

        setPayTypeDialogVisible(payTypeDialogVisible, true)
    }
}
