/*
 * Shows the user's member coupons through the shared generic coupon list page, filtered by the
 * "MEMBER" type code, and asks for confirmation before a coupon is used. Tapping use stores the
 * coupon in couponValue and sets couponUsed, which opens HintDialog; cancelling clears both.
 * Confirming hides the dialog and sends the coupon number to viewModel.useCoupon with the same
 * "MEMBER" category. That call's completion lambda refreshes the current user's profile, and the
 * stored coupon is then cleared. An empty list shows a placeholder image and text, plus a buy
 * button on the first tab only.
 */
package membercoupon

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.GenericCouponListPage
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import ui.theme.LocalExtendedColors as LocalAppTheme
import ui.theme.LocalExtendedColors

val couponFilters = listOf("全部", "1个月券", "365天券")

@Composable
fun MemberCouponPage(viewModel: CouponViewModel) {
    val nav = useNavState()
    // Holds the coupon awaiting confirmation; both dialog buttons reset it to null.
    val couponValue = remember { mutableStateOf<UserCouponDTO?>(null) }
    // Controls whether the dialog is visible; only onUse sets it, and either dialog button resets
    // it.
    val couponUsed = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Scoped to the hosting activity rather than this composable, so any composable requesting it
    // with the same activity owner gets this instance; the cast throws ClassCastException if the
    // context is not a ComponentActivity.
    val profileViewModel: ProfileViewModel = hiltViewModel(viewModelStoreOwner = (context as ComponentActivity))

    GenericCouponListPage(
        typeCode = "MEMBER",
        pageTitle = "会员券",
        showRule = true,
        onRuleClick = { nav.push(Destination.MemberCouponRule) },
        transferType = CouponTransferType.Member,
        viewModel = viewModel,
        onUse = { coupon ->
            couponValue.value = coupon
            couponUsed.value = true
        },
        emptyContent = { selectedTab ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.img_empty), null, modifier = Modifier.height(120.dp))
                    Spacer(modifier = Modifier.height(12.dp))
                    Text("暂无数据~", color = LocalExtendedColors.current.textSecondary, fontSize = 14.sp)
                    // selectedTab is the index of the list page's current tab. Only index 0 offers
                    // a purchase button, which passes this page's CouponViewModel on to
                    // Destination.ZalroNor.
                    if (selectedTab == 0) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Button(
                            onClick = {
                                nav.push(Destination.ZalroNor(viewModel = viewModel))
                            },
                            modifier = Modifier.height(42.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = LocalAppTheme.current.colors.primary,
                                contentColor = Color.White
                            )
                        ) {
                            Text("去购买", fontSize = 14.sp)
                        }
                    }
                }
            }
        },
        {}
    )

    HintDialog(
        content = "是否使用会员券？",
        showDialog = couponUsed.value,
        onCancel = {
            couponUsed.value = false
            couponValue.value = null
        },
        onConfirm = {
            couponUsed.value = false
            couponValue.value?.let { coupon ->
                viewModel.useCoupon(coupon.couponNo, categoryCode = "MEMBER") {
                    // let captured the coupon before couponValue is cleared below, so clearing it
                    // does not change the request already made. The profile refresh runs only when
                    // useCoupon invokes this lambda.
                    profileViewModel.refreshCurrentUserDetail()
                }
            }
            couponValue.value = null
        }
    )
}
