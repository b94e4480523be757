@file:JvmName("UnbindCouponPageKt")

package pages.unbindcoupon

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.ActionButton
import app.coupon.ui.GenericCouponListPage
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState

/**
 * Shows the "UNBIND" coupon list. The page reads the user's real-name status from
 * ProfileViewModel, and only verified users may use a coupon.
 */
@Composable
fun UnbindCouponPage(viewModel: CouponViewModel) {
    val nav = useNavState()
    val context = LocalContext.current
    val profileViewModel: ProfileViewModel = hiltViewModel()
    // Defaults to false while userInfo is null, so until the profile loads every use attempt
    // shows the toast rather than navigating.
    val isRealNameAuth = profileViewModel.state.collectAsState().value.userInfo?.realNameAuth ?: false
    GenericCouponListPage(
        "UNBIND", "解绑卡", true,
        onRuleClick = { nav.push(Destination.UnbindCouponRule) },
        transferType = CouponTransferType.Unbind,
        viewModel = viewModel,
        onUse = { coupon ->
            // The unbind page receives the coupon number and the same CouponViewModel instance,
            // so both pages share one state.
            if (isRealNameAuth) nav.push(Destination.TorleVex(coupon.couponNo, viewModel))
            else Toast.makeText(context, "您还未实名，无法使用", Toast.LENGTH_SHORT).show()
        },
        // The index argument is ignored, so every empty tab gets the same button to the lottery.
        emptyContent = { _ -> ActionButton("去抽奖", { nav.push(Destination.Lottery) }) },
    )
}
