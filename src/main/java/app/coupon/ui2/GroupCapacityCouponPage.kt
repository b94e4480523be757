@file:JvmName("GroupCapacityCouponPageKt")

package app.coupon.ui2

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
 * The user's group capacity upgrade cards by status. An empty tab offers the lottery; using a card
 * asks for confirmation first.
 */
@Composable
fun GroupCapacityCouponPage(viewModel: CouponViewModel) {
    val navState = useNavState()
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var confirmVisible by remember { mutableStateOf(false) }
    GenericCouponListPage(
        "GROUP_CAPACITY", "群容量升级卡", true,
        onRuleClick = { navState.push(Destination.GroupCapacityCouponRule) },
        transferType = CouponTransferType.GroupCapacity,
        viewModel = viewModel,
        onUse = { coupon ->
            selectedCoupon = coupon
            confirmVisible = true
        },
        emptyContent = { _ -> CouponListEmptyContent("去抽奖", { navState.push(Destination.Lottery) }) },
    )
    HintDialog(
        showDialog = confirmVisible,
        content = "是否使用群容量升级卡？",
        // Dismiss hides the dialog and clears the selection without using the coupon.
        onCancel = {
            confirmVisible = false
            selectedCoupon = null
        },
        // Hides the dialog first; the coupon is used only if one is still selected, and the
        // selection is cleared in every case, so a repeated confirm does nothing.
        onConfirm = {
            confirmVisible = false
            selectedCoupon?.let { viewModel.useCoupon(it.couponNo) }
            selectedCoupon = null
        },
    )
}
