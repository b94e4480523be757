@file:JvmName("GroupActivityPointCouponPageKt")

package app.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.CouponListEmptyContent
import app.coupon.ui.GenericCouponListPage
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/**
 * The user's group activity point coupons by status. An empty tab offers buying them; using one
 * opens the picker of the user's own groups, then asks for confirmation before the coupon is used.
 */
@Composable
fun GroupActivityPointCouponPage(couponViewModel: CouponViewModel) {
    val navState = useNavState()
    // Remembered state: selected coupon, target group id, target group name, confirm dialog visibility.
    val couponState = remember { mutableStateOf<UserCouponDTO?>(null) }
    val groupIdState = remember { mutableStateOf("") }
    val groupNameState = remember { mutableStateOf("") }
    val selectedFlag = remember { mutableStateOf(false) }
    GenericCouponListPage(
        "GROUP_ACTIVITY_POINT", "群活跃点券", true,
        onRuleClick = { navState.push(Destination.GroupActivityPointCouponRuleDestination) },
        transferType = CouponTransferType.GroupActivityPoint,
        viewModel = couponViewModel,
        onUse = { coupon ->
            // The coupon is stored before navigating, so the group picker callback can read it.
            couponState.value = coupon
            navState.push(Destination.SelectCreatedGroup(null, GroupPickerCallback(groupIdState, groupNameState, selectedFlag, couponState, couponViewModel)))
        },
        emptyContent = { _ -> CouponListEmptyContent("购买群活跃点券", ExchangeCouponAction(navState, couponViewModel)::invoke2) },
    )
    HintDialog(
        selectedFlag.value,
        "是否对「" + groupNameState.value + "」群使用群活跃点券？",
        // Dismiss hides the dialog and resets coupon, id and name.
        {
            setGroupSelected(selectedFlag, false)
            couponState.value = null
            groupIdState.value = ""
            groupNameState.value = ""
        },
        // Confirm hides the dialog, applies the stored coupon to the stored group, then resets the selection.
        {
            setGroupSelected(selectedFlag, false)
            couponState.value?.let { couponViewModel.useCouponInGroup(it.couponNo, groupIdState.value) }
            couponState.value = null
            groupIdState.value = ""
            groupNameState.value = ""
        },
    )
}

fun setGroupSelected(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Handles the group picked for the stored coupon: stores it and raises the confirm dialog. The
 * coupon is used by the dialog's confirm alone (using it here as well spent it twice).
 */
class GroupPickerCallback(
    private val groupIdState: MutableState<String>,
    private val groupNameState: MutableState<String>,
    private val selectedFlag: MutableState<Boolean>,
    private val couponState: MutableState<UserCouponDTO?>,
    private val viewModel: CouponViewModel,
) : (String, String, String) -> Unit {
    override fun invoke(groupId: String, groupNumber: String, groupName: String) {
        groupIdState.value = groupId
        groupNameState.value = groupName
        setGroupSelected(selectedFlag, true)
    }
}
