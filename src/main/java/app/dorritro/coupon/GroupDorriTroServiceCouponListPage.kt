@file:JvmName("GroupDorriTroServiceCouponListPageKt")

package app.dorritro.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.GenericCouponListPage
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog

/**
 * The user's group pretty-number service coupons by status. Using one picks a group the user
 * created, then asks whether to use the coupon on that group.
 */
@Composable
fun GroupDorriTroServiceCouponListPage(viewModel: CouponViewModel) {
    val nav = useNavState()
    // The group page's callback writes these while this page is off screen: saved states come back
    // as the same objects, so the pick is there on return and the dialog shows.
    var couponNo by rememberSaveable { mutableStateOf<String?>(null) }
    var groupId by rememberSaveable { mutableStateOf("") }
    var groupName by rememberSaveable { mutableStateOf("") }
    var checked by rememberSaveable { mutableStateOf(false) }
    GenericCouponListPage(
        "GROUP_BEAUTY_NO_SERVICE", "群靓号服务券", true,
        onRuleClick = { nav.push(Destination.GroupDorriTroServiceRule) },
        transferType = CouponTransferType.DorriTroService,
        viewModel = viewModel,
        // Lets the user pick one of their groups for the chosen coupon.
        onUse = { picked ->
            couponNo = picked.couponNo
            nav.push(Destination.SelectCreatedGroup(null) { id, _, name ->
                // Stores the chosen group and sets checked, which shows the confirmation dialog.
                groupId = id
                groupName = name
                checked = true
            })
        },
    )
    // The group name is empty until a group is picked, so the text only makes sense while the
    // dialog is shown.
    HintDialog(
        showDialog = checked,
        content = "是否对「$groupName」群使用靓号服务券？",
        // Dismiss hides the dialog and clears the chosen coupon and group name.
        onCancel = {
            checked = false
            couponNo = null
            groupName = ""
        },
        // Confirm uses the coupon on the chosen group, then resets the state. The coupon can be
        // null if dismiss already cleared it; then nothing is used.
        onConfirm = {
            checked = false
            couponNo?.let { viewModel.useCoupon(it, groupId) }
            couponNo = null
            groupId = ""
            groupName = ""
        },
    )
}
