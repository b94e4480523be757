@file:JvmName("SydaTiaPageKt")

package sydatia

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.ActionButton
import app.coupon.ui.GenericCouponListPage
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.PasswordCounter
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import ui.theme.LocalExtendedColors

/**
 * Coupon list page for change-bind coupons. Picking a coupon stores it and opens
 * ChangeBindUseSheet. The option chosen there either pushes the matching bind destination or
 * shows a toast when the user is not real-name verified.
 */
@Composable
fun SydaTiaPage(viewModel: CouponViewModel) {
    val navState = useNavState()
    val context = LocalContext.current
    val profileViewModel: ProfileViewModel = hiltViewModel()
    // A missing userInfo counts as not verified, so the RealName option shows the toast until the
    // profile has loaded.
    val isRealNameVerified = profileViewModel.state.collectAsState().value.userInfo?.realNameAuth ?: false
    var showSheet by remember { mutableStateOf(false) }
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    GenericCouponListPage(
        "CHANGE_BIND", "换绑卡", true,
        onRuleClick = { navState.push(Destination.SydaTiaRule) },
        transferType = CouponTransferType.ChangeBind,
        viewModel = viewModel,
        // The coupon is set before the sheet flag, so the option handler always finds it.
        onUse = { coupon ->
            selectedCoupon = coupon
            showSheet = true
        },
        emptyContent = { _ -> ActionButton("去抽奖", { navState.push(Destination.Lottery) }) },
    )
    if (showSheet) {
        ChangeBindUseSheet(
            onDismiss = { showSheet = false },
            onOptionSelected = { target ->
                // The sheet closes before any branch runs, including the toast path.
                showSheet = false
                when (target) {
                    GroupResultItem.ModifyPhone ->
                        selectedCoupon?.let { navState.push(Destination.ModifyPhoneBind(it.couponNo, viewModel)) }
                    GroupResultItem.RealName ->
                        if (isRealNameVerified) selectedCoupon?.let { navState.push(Destination.RealNameBind(it.couponNo)) }
                        else Toast.makeText(context, "您还未实名，无法使用", Toast.LENGTH_SHORT).show()
                }
            },
        )
    }
}

/**
 * Modal sheet listing every GroupResultItem as a tappable row, under a header with a close icon.
 * Both the close icon and the sheet's own dismiss call onDismiss. A row tap passes its option to
 * onOptionSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeBindUseSheet(onDismiss: () -> Unit, onOptionSelected: (GroupResultItem) -> Unit) {
    val colors = LocalExtendedColors.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Counted as an open sheet while it is composed.
    DisposableEffect(Unit) {
        PasswordCounter.increment()
        onDispose { PasswordCounter.decrement() }
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Color.White) {
        Column(Modifier.fillMaxWidth().heightIn(max = 500.dp).navigationBarsPadding()) {
            // Header: title with a close icon at the end.
            Box(Modifier.fillMaxWidth().padding(15.dp, 16.dp)) {
                Text("选择换绑项", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium, modifier = Modifier.align(Alignment.Center))
                Image(
                    painterResource(R.drawable.ic_close), null,
                    Modifier.align(Alignment.CenterEnd).size(16.dp).clickable(onClick = onDismiss)
                )
            }
            // One row per option, in declaration order, with a gap before every row but the first.
            GroupResultItem.entries.forEachIndexed { index, option ->
                if (index > 0) Spacer(Modifier.height(10.dp))
                Row(
                    Modifier.padding(horizontal = 15.dp).fillMaxWidth()
                        .background(Color(0xFFFAFAFA), RoundedCornerShape(10.dp))
                        .clickable { onOptionSelected(option) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(option.iconRes), null, Modifier.size(50.dp))
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(option.title, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        Spacer(Modifier.height(6.dp))
                        Text(option.description, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 19.sp)
                    }
                    Image(painterResource(R.drawable.ic_arrow_right), null, Modifier.size(12.dp))
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
