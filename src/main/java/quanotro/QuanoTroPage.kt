@file:JvmName("QuanoTroPageKt")

package quanotro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.CouponListEmptyContent
import app.coupon.ui.GenericCouponListPage
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/**
 * Shows the level-card coupon list, keeps a confirm dialog in state, and applies the chosen
 * coupon when the user confirms.
 */
@Composable
fun QuanoTroPage(viewModel: CouponViewModel) {
    val navState = useNavState()
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var showDialog by remember { mutableStateOf(false) }
    GenericCouponListPage(
        "LEVEL_CARD", "等级卡", true,
        onRuleClick = { navState.push(Destination.QuanoTroRule) },
        transferType = CouponTransferType.Level,
        viewModel = viewModel,
        // The selection is stored before the dialog opens so the confirm callback can read it.
        onUse = { coupon ->
            selectedCoupon = coupon
            showDialog = true
        },
        // Only the first tab (unused) offers buying a level card; the others show the plain empty view.
        emptyContent = { index ->
            if (index == 0) CouponListEmptyContent("购买等级卡", { navState.push(Destination.QuanoTroPurchase(viewModel)) })
            else CouponListEmptyContent(null, null)
        },
    )
    HintDialog(
        showDialog = showDialog,
        content = "是否使用等级卡？",
        // Dismiss closes the dialog and drops the selection without applying anything.
        onCancel = {
            showDialog = false
            selectedCoupon = null
        },
        // The dialog is hidden first. If the selection is already null, nothing is applied.
        onConfirm = {
            showDialog = false
            selectedCoupon?.let { viewModel.applyCoupon(it.couponNo) }
            selectedCoupon = null
        },
    )
}
