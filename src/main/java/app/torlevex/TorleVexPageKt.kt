/*
 * Shows an unbinding page for a real-name verification: it loads the stored verification record,
 * shows the masked name and ID number, and asks for confirmation before unbinding.
 * RealNameVerifyViewModel supplies the loading flag and record, CouponViewModel redeems the coupon
 * code that performs the unbinding, and ProfileViewModel, shared at activity level, refreshes the
 * user afterwards. Control runs from the bottom button to the confirmation dialog, then to
 * redeemCoupon, and only its success callback refreshes the profile and pops the page. Two private
 * extensions mask the record's fields before display, and a small composable lays out each
 * label/value row.
 */
package app.torlevex

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.route.useNavState
import app.settings.viewmodel.RealNameVerifyViewModel
import unnamed.BaseFullScreen
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import com.talbezo.zhiliao.data.entity.RealNameAuthResultEntity
import ui.theme.LocalExtendedColors

/**
 * 解绑实名认证页面
 *
 * @param couponCode 解绑卡券码（可选，为空时确认后直接返回）
 */
@Composable
fun TorleVexPage(
    couponCode: String = "",
    couponViewModel: CouponViewModel
) {
    // Theme colours come from a composition local, so this composable must run inside a theme that
    // provides LocalExtendedColors.
    val colors = LocalExtendedColors.current
    // The confirm handler uses this controller to pop the page, both after a successful redemption
    // and when no coupon code was given.
    val navController = useNavState()

    // Unlike the ProfileViewModel below, this uses hiltViewModel's default owner, so the record
    // state belongs to this page rather than being shared.
    val realNameViewModel: RealNameVerifyViewModel = hiltViewModel()
    // Collecting the StateFlow as state makes the spinner and the info rows recompose whenever
    // loading or authResult changes.
    val uiState by realNameViewModel.uiState.collectAsState()

    // 获取外层Activity级别的 ProfileViewModel，以便在解绑成功后共享刷新用户状态
    val parentActivity = LocalContext.current as ComponentActivity
    // The cast above throws if this page is not hosted in a ComponentActivity. Scoping the
    // ProfileViewModel to the activity instead of this navigation entry is what makes the refresh
    // after unbinding reach the shared instance.
    val profileViewModel: ProfileViewModel = hiltViewModel(parentActivity)
    // Saveable state keeps the dialog open or closed across configuration changes and process
    // recreation.
    var showUnbindConfirm by rememberSaveable { mutableStateOf(false) }

    // With a Unit key, loadRecord runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        realNameViewModel.loadRecord()
    }

    // Requests a light-mode status bar with the page background colour, which matches the header's
    // background set below.
    StatusBarStyle(isLightMode = true, statusBarColor = colors.background)

    // The realNameViewModel is passed in with the content; the page content itself decides between
    // spinner and details from uiState.
    BaseFullScreen(
        viewModel = realNameViewModel,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.brand.pageBackground)
            ) {

                NormalHeader(
                    title = "解绑实名认证",
                    modifier = Modifier
                        .background(colors.background)
                        .statusBarsPadding(),
                    backgroundColor = colors.background,
                    contentColor = colors.titleText,
                    iconTint = colors.titleText
                )

                // While loading, the spinner replaces both the details and the button, so the
                // dialog cannot be opened until the record has finished loading.
                when {
                    uiState.loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = colors.brand.main
                            )
                        }
                    }

                    else -> {
                        // authResult may be null after loading; each masked field then falls back
                        // to "--".
                        val authInfo = uiState.authResult
                        // weight(1f) makes this column take all the space left in the parent
                        // Column, which pushes the button to the bottom edge.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(12.dp))
                            Image(
                                painter = painterResource(id = R.drawable.unbind_card),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(100.dp),
                                contentScale = ContentScale.Fit
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(text = "解绑卡", fontSize = 17.sp, color = colors.titleText)
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(text = "您正在使用解绑卡解绑实名认证", fontSize = 13.sp, color = colors.secondaryText)


                            Spacer(modifier = Modifier.height(16.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = colors.cardBorder,
                                        RoundedCornerShape(12.dp)
                                    )
                                    .padding(horizontal = 15.dp, vertical = 10.dp),
                            ) {
                                Text(
                                    text = "身份信息",
                                    fontSize = 17.sp,
                                    color = colors.primaryText
                                )
                                Spacer(modifier = Modifier.height(8.dp))

                                TorleVexInfoRow(
                                    "姓名",
                                    authInfo?.formatRealName() ?: "--"
                                )
                                HorizontalDivider(
                                    thickness = 0.5.dp,
                                    color = colors.divider
                                )
                                // The document type is a fixed label and is not read from the
                                // record.
                                TorleVexInfoRow("证件类型", "身份证")
                                HorizontalDivider(
                                    thickness = 0.5.dp,
                                    color = colors.divider
                                )
                                TorleVexInfoRow(
                                    "证件号码",
                                    authInfo?.formatIdCardNumber() ?: "--"
                                )
                            }
                        }

                        // Tapping only opens the confirmation dialog; the unbinding request is
                        // sent from the dialog's onConfirm handler.
                        Button(
                            onClick = { showUnbindConfirm = true },
                            modifier = Modifier
                                .fillMaxWidth()
                                .navigationBarsPadding()
                                .padding(horizontal = 12.dp, vertical = 10.dp)
                                .height(44.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colors.brand.main,
                                contentColor = colors.cardBorder
                            ),
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            Text(text = "", color = Color.White, fontSize = 16.sp)
                        }
                    }
                }
            }
        }
    )

    // 二次确认弹窗
    HintDialog(
        visible = showUnbindConfirm,
        message = "是否确认解绑该实名认证？",
        onDismiss = { showUnbindConfirm = false },
        onConfirm = {
            showUnbindConfirm = false
            if (couponCode.isNotBlank()) {
                // The page is refreshed and popped only inside onSuccess, so it stays open until
                // that callback runs. The order inside the callback has a reason: the refresh is
                // started on the activity-scoped ProfileViewModel before the pop, so the screen
                // underneath sees the updated user.
                couponViewModel.redeemCoupon(
                    couponNo = couponCode,
                    onSuccess = {
                        // 刷新用户详情以同步最新状态
                        profileViewModel.refreshCurrentUserDetail()
                        navController.popLast()
                    }
                )
            } else {
                // 无解绑码时仅作返回操作
                navController.popLast()
            }
        }
    )
}

/**
 * Shared row layout for the three identity fields.
 */
@Composable
private fun TorleVexInfoRow(label: String, value: String) {
    val colors = LocalExtendedColors.current
    // SpaceBetween places the label at the left edge and the value at the right edge of the
    // full-width row. The 14dp vertical padding sets the spacing between the dividers.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, fontSize = 15.sp, color = colors.primaryText)
        Text(text = value, fontSize = 15.sp, color = colors.secondaryText)
    }
}

// 保留前四位和后四位，中间以 * 遮挡；不足 8 位时原样返回
private fun RealNameAuthResultEntity.formatIdCardNumber(): String {
    // The length is counted in UTF-16 chars, which matches digit-only ID numbers.
    val n = idCardNumber
    // For an 18-character number, the result is the first 4 chars, then 18 − 8 = 10 asterisks,
    // then the last 4 chars, so 18 chars in total. At exactly 8 chars the repeat count is 0, and
    // the value is returned without any asterisks.
    if (n.length >= 8) return n.take(4) + "*".repeat(n.length - 8) + n.takeLast(4)
    return n
}

// 仅显示姓名首字，其余以 * 遮挡
private fun RealNameAuthResultEntity.formatRealName(): String {
    // This reads realName from the loaded record; the null case is handled by the caller's ?: "--"
    // before this function is reached.
    val n = realName
    // A blank name returns the same "--" placeholder that the caller uses for a missing record,
    // which also keeps first() from throwing on an empty string.
    if (n.isBlank()) return "--"
    // Char.plus(String) builds the result. For example, a 3-char name yields its first char
    // followed by 3 − 1 = 2 asterisks, so the length is kept.
    return n.first() + "*".repeat(n.length - 1)
}
