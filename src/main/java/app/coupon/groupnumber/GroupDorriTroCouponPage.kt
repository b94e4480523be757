@file:JvmName("GroupDorriTroCouponPageKt")

package app.coupon.groupnumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.GenericCouponListPage
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog

/**
 * The user's group pretty-number coupons by status. Using one opens the picker of the user's own
 * groups, then asks for confirmation before the coupon is used on the picked group.
 */
@Composable
fun GroupDorriTroCouponPage(couponViewModel: CouponViewModel) {
    val navState = useNavState()
    // Saved states: selected coupon's number, group id, group name, confirm dialog visibility. The
    // group page's callback writes them while this page is off screen; saved states come back as the
    // same objects, so the pick is there on return and the dialog shows.
    val selectedCouponNo = rememberSaveable { mutableStateOf<String?>(null) }
    val groupId = rememberSaveable { mutableStateOf("") }
    val groupName = rememberSaveable { mutableStateOf("") }
    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    GenericCouponListPage(
        "GROUP_BEAUTY_NO", "群靓号券", true,
        onRuleClick = { navState.push(Destination.GroupDorriTroCouponRule) },
        transferType = CouponTransferType.GroupDorriTro,
        viewModel = couponViewModel,
        onUse = { coupon ->
            // The coupon is stored before the group picker opens; the picker's callback fills in the group.
            selectedCouponNo.value = coupon.couponNo
            navState.push(Destination.SelectCreatedGroup(null, GroupSelectedLambda(groupId, groupName, showConfirmDialog)))
        },
    )
    val isCouponSelected by showConfirmDialog
    HintDialog(
        isCouponSelected,
        "是否对「" + groupName.value + "」群使用群靓号券？",
        // Dismissing resets all four states so the next pick starts empty. No coupon is used.
        {
            setCouponSelected(showConfirmDialog, false)
            selectedCouponNo.value = null
            setGroupId(groupId, "")
            setGroupName(groupName, "")
        },
        // The dialog is hidden first. The coupon is used only if one is still stored, on the group held at confirm time.
        {
            setCouponSelected(showConfirmDialog, false)
            selectedCouponNo.value?.let { couponViewModel.useCoupon(it, groupId.value) }
            selectedCouponNo.value = null
            setGroupId(groupId, "")
            setGroupName(groupName, "")
        },
    )
}

fun setCouponSelected(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setGroupId(state: MutableState<String>, value: String) { state.value = value }

fun setGroupName(state: MutableState<String>, value: String) { state.value = value }

/** Called with the group picked on the group selection screen: id and name are stored before the dialog opens. */
class GroupSelectedLambda(
    private val groupId: MutableState<String>,
    private val groupName: MutableState<String>,
    private val showConfirmDialog: MutableState<Boolean>,
) : (String, String, String) -> Unit {
    override fun invoke(id: String, groupNumber: String, name: String) {
        groupId.value = id
        groupName.value = name
        setCouponSelected(showConfirmDialog, true)
    }
}
