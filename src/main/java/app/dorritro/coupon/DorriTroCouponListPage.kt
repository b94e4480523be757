/*
 * Shows the coupon list for the BEAUTY_NO_SERVICE category and puts a confirmation step in front
 * of using a coupon. Tapping "use" only stores the coupon and opens HintDialog. Confirm calls
 * useCoupon with that coupon's number and the same category code, then asks the profile view model
 * to refresh the current user. Cancel and confirm both hide the dialog and clear the stored
 * coupon.
 */
package app.dorritro.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.HintDialog
import app.coupon.CouponViewModel
import app.coupon.ui.GenericCouponListPage
import app.coupon.transfer.CouponTransferType
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import com.talbezo.zhiliao.data.entity.UserCouponDTO

@Composable
fun DorriTroCouponListPage(
    viewModel: CouponViewModel,
) {
    val navState = useNavState()
    // Holds the tapped coupon until the dialog is answered. If it is null, confirm just closes the
    // dialog.
    var pendingCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var confirmShown by remember { mutableStateOf(false) }

    // The cast throws unless the composition's context is a ComponentActivity. Scoping to the
    // activity shares this ProfileViewModel with other screens of that activity.
    val activity = LocalContext.current as androidx.activity.ComponentActivity
    val profileViewModel = hiltViewModel<app.profile.ProfileViewModel>(activity)

    GenericCouponListPage(
        typeCode = "BEAUTY_NO_SERVICE",
        pageTitle = "靓号服务券",
        showRule = true,
        onRuleClick = { navState.push(Destination.CouponRule) },
        transferType = app.coupon.transfer.CouponTransferType.DorriTroService,
        viewModel = viewModel,
        onUse = { coupon ->
            pendingCoupon = coupon
            confirmShown = true
        },
    )

    //显示隐藏逻辑
    HintDialog(
        visible = confirmShown,
        title = "是否使用靓号服务券？",
        cancel = {
            confirmShown = false
            pendingCoupon = null
        },
        confirm = {
            confirmShown = false
            pendingCoupon?.let { item ->
                viewModel.useCoupon(item.couponNo, categoryCode = "BEAUTY_NO_SERVICE")
                // This refresh is requested right after useCoupon is called, within the same
                // confirm click.
                profileViewModel.refreshCurrentUserDetail()
            }
            pendingCoupon = null
        },
    )
}
