/*
 * Shows the user's experience coupons through the shared generic coupon list and asks for
 * confirmation before one is redeemed. Picking a coupon stores it in remembered state and opens a
 * hint dialog. Confirming redeems it by its coupon number through the CouponViewModel, then asks
 * the activity-scoped ProfileViewModel to refresh the current user; cancelling only clears the
 * choice. The page also links to a rule screen and, when the list is empty, to the lottery screen.
 * A private helper draws the 44dp action button in a filled or an outlined style.
 */
package profile.mall.experience

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.coupon.transfer.CouponTransferType
import app.coupon.CouponViewModel
import app.coupon.ui.CouponListEmptyContent
import app.coupon.ui.GenericCouponListPage
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import ui.theme.LocalExtendedColors

/**
 * The enabled flag only picks the style: a filled Button when true, an OutlinedButton otherwise.
 * It is not passed on as the button's enabled state, so onClick runs in both cases.
 */
@Composable
private fun ExperienceActionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val extendedColors = LocalExtendedColors.current
    // Both branches share this modifier, so the filled and outlined buttons get the same 44dp
    // height whichever style is chosen.
    val withGap = modifier.height(44.dp)
    if (enabled) {
        Button(
            onClick = onClick,
            modifier = withGap,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = extendedColors.primary,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    } else {
        OutlinedButton(
            onClick = onClick,
            modifier = withGap,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.White,
                contentColor = extendedColors.primary,
            ),
            border = BorderStroke(1.dp, extendedColors.primary.copy(alpha = 0.45f)),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
fun CyveTraPage(viewModel: CouponViewModel) {
    val nav = useNavState()
    // Holds the coupon chosen through onUse while the dialog is open; confirm and cancel both
    // reset it to null afterwards.
    var coupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var confirmShow by remember { mutableStateOf(false) }
    // The cast fails if this screen is hosted by anything other than a ComponentActivity. Scoping
    // to the activity shares this ProfileViewModel with other screens in the same activity.
    val topVm: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity)

    GenericCouponListPage(
        typeCode = "EXPERIENCE",
        pageTitle = "经验券",
        showRule = true,
        onRuleClick = { nav.push(Destination.CyveTraRuleDestination) },
        transferType = CouponTransferType.Experience,
        viewModel = viewModel,
        onUse = {
            coupon = it
            confirmShow = true
        },
        emptyContent = { _ ->
            CouponListEmptyContent("去抽奖", { nav.push(Destination.Lottery) })
        },
        {
            // No onClick is given here, so a tap on this button itself runs the helper's default
            // empty lambda.
            ExperienceActionButton(text = "使用", enabled = true)
        },
    )

    HintDialog(
        isShow = confirmShow,
        msgText = "是否使用经验券？",
        onCancel = {
            confirmShow = false
            coupon = null
        },
        onConfirm = {
            confirmShow = false
            coupon?.let { c ->
                viewModel.redeemCoupon(c.couponNo)
                // This runs in the same click, right after redeemCoupon is called. Nothing here
                // waits for that call's result.
                topVm.refreshCurrentUserDetail()
            }
            coupon = null
        },
    )
}
