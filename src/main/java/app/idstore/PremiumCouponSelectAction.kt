/*
 * Sets the business type to the premium-number coupon and opens the next step. In mode 2 a group
 * must be chosen first.
 */
package app.idstore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.viewmodel.BusinessType

class PremiumCouponSelectAction(
    private val mode: Int,
    private val context: Context,
    private val businessTypeState: MutableState<BusinessType>,
    private val groupIdState: MutableState<String>,
    private val numberDialogVisible: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        businessTypeState.value = BusinessType.PREMIUM_NUMBER_COUPON
        // A blank group id in mode 2, for example "  ", stops here with a short toast prompting
        // for a group chat.
        if (mode == 2 && groupIdState.value.isBlank()) {
            Toast.makeText(context, "请选择群聊", Toast.LENGTH_SHORT).show()
        } else if (mode != 2) numberDialogVisible.value = true else sheetVisible.value = true
    }
}
