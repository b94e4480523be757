/*
 * Renders a Compose screen for buying coin packages and a reusable tile for picking a payment
 * method. PointRechargePage reads the balance, package list, selected package id, payment method
 * and terms flag from PointsViewModel's uiState, and sends every user action back as a
 * RechargeIntent, so the view model holds all selection state. Only the confirmation-sheet flag is
 * held locally. Paying goes through two steps: the bottom button opens a confirmation sheet, and
 * confirming that sheet asks PayViewModel to create and pay the order. The success page is reached
 * either by the Alipay callback passed to createOrderAndPay or by a WechatPayResultEvent arriving
 * on EventBus.
 */
package app.profile.points

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import unnamed.BaseScreen
import app.ui.components.CheckButton
import app.ui.components.NormalHeader
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import app.viewmodel.PayViewModel
import app.route.Destination
import app.route.useNavState as currentNavState
import app.util.formatPoints
import ui.theme.NumberFontFamily as AmountFontFamily
import app.viewmodel.BusinessType
import ui.theme.LocalExtendedColors

/**
 * 金币充值页面
 */
@Composable
fun PointRechargePage() {
    val nav = currentNavState()
    val extendedColors = LocalExtendedColors.current
    val context = LocalContext.current
    // The unchecked cast means this page must be hosted directly by a ComponentActivity; any other
    // Context makes it throw ClassCastException.
    val activity = context as ComponentActivity
    // Passing the activity as owner scopes PointsViewModel to the activity, so other screens in
    // the same activity that do the same get this instance. PayViewModel below uses the current
    // LocalViewModelStoreOwner instead.
    val pointsViewModel: PointsViewModel = hiltViewModel(activity)
    val payVm: PayViewModel = hiltViewModel()
    val payState by payVm.state.collectAsState()
    val state by pointsViewModel.uiState.collectAsState()

    // Controls the confirmation sheet. The pay button sets it to true, and the sheet's dismiss
    // callback sets it back to false.
    var isCheckZfb by remember { mutableStateOf(false) }

    val packages = state.packages
    // This is null while no package id matches, for example before the options have loaded. Every
    // null check below keys off this value.
    val selected = packages.firstOrNull { it.id == state.selectedPackageId }
    // The EventBus collector is started only once, so it keeps the first navigateToPaymentSuccess
    // lambda it saw. That lambda reads this remembered State, so it still sees the package
    // selected at the moment the payment result arrives.
    val selectedPackage by rememberUpdatedState(selected)
    // A selectedPaymentMethod of 0 means Alipay, and any other value is shown as WeChat Pay. The
    // same mapping picks the channel string in createOrderAndPay.
    val payMethodName = if (state.selectedPaymentMethod == 0) "支付宝" else "微信支付"

    // Builds the success message from the selected package. If formatPoints yields text T, the
    // message ends with "(T)". With no package the amount is blank and the parentheses are
    // dropped. onConfirm pops the success page itself.
    val navigateToPaymentSuccess = {
        val amount = selectedPackage?.let { formatPoints(it.totalPointAmount, "金币") } ?: ""
        val tip = "恭喜您，成功充值金币${if (amount.isBlank()) "" else "($amount)"}"
        nav.push(
            Destination.PaymentSuccess(
                successText = tip,
                descriptionText = "立即去享受该特权吧～",
                onConfirm = { nav.popLast() },
            )
        )
    }

    // Keyed on Unit, so this runs once per entry into composition. The load is sent before
    // collect, because collect suspends until the page leaves composition and is cancelled there.
    // The event payload is ignored: any event under that key navigates.
    LaunchedEffect(Unit) {
        pointsViewModel.handleIntent(RechargeIntent.LoadRechargeOptions)
        // 收到微信支付结果后跳转到支付成功页
        EventBus.flowFor(WechatPayResultEvent::class.java.name).collect {
            navigateToPaymentSuccess()
        }
    }

    BaseScreen(pointsViewModel) {
        Box {
            // Modifier order matters here. The first background fills the whole area, including
            // the navigation-bar inset. The gradient is drawn only inside the padding, so the
            // inset area shows the plain background.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(extendedColors.background)
                    .navigationBarsPadding()
                    .background(Brush.verticalGradient(listOf(Color(0xFF09B6F4), Color(0xFF10D4F1)))),
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column {
                        NormalHeader(
                            title = "金币充值",
                            modifier = Modifier.statusBarsPadding(),
                            backgroundColor = Color.Transparent,
                            contentColor = Color.White,
                            backIcon = R.drawable.ic_back_white,
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 20.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                fontSize = 24.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = AmountFontFamily,
                                            )
                                        ) {
                                            // Only the balance gets the large bold number font.
                                            // The "金币" unit that follows keeps the Text's 12sp
                                            // size.
                                            append(state.balance)
                                        }
                                        append("金币")
                                    },
                                    color = Color.White,
                                    fontSize = 12.sp,
                                )
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(text = "注：金币可用于购买会员、打赏用户等", color = Color.White, fontSize = 12.sp)
                            }
                            Image(
                                painter = painterResource(R.drawable.img_gold_coin),
                                contentDescription = null,
                                modifier = Modifier.size(80.dp)
                            )
                        }
                    }
                }

                // weight(1f) gives the list all the height left between the header and the bottom
                // panel, so the agreement row and pay button stay pinned to the bottom.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(extendedColors.background, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .padding(20.dp),
                ) {
                    // The highlight compares ids with the resolved selected package. A tap only
                    // sends SelectPackage, and the colour changes once the view model publishes
                    // the new selectedPackageId.
                    items(packages) { item ->
                        Text(
                            text = formatPoints(item.totalPointAmount, "金币"),
                            color = if (item.id == selected?.id) extendedColors.colorScheme.primary else extendedColors.text,
                            modifier = Modifier.clickable {
                                pointsViewModel.handleIntent(RechargeIntent.SelectPackage(item.id))
                            },
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .background(extendedColors.background)
                        .padding(horizontal = 15.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The checked state comes from the view model. Toggling sends
                        // SetAgreeToTerms rather than flipping local state, so the pay button's
                        // check reads the same flag.
                        CheckButton(
                            checked = state.agreeToTerms,
                            onCheckedChange = { pointsViewModel.handleIntent(RechargeIntent.SetAgreeToTerms(it)) }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The whole text, not just the bracketed title, is clickable and opens the
                        // agreement page.
                        Text(
                            text = buildAnnotatedString {
                                append("已阅读并同意")
                                withStyle(SpanStyle(color = extendedColors.colorScheme.primary)) {
                                    append("《会员协议》")
                                }
                            },
                            modifier = Modifier.clickable { nav.push(Destination.MemberAgreement) },
                            color = extendedColors.textSecondary,
                            fontSize = 12.sp,
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // The click is gated in order. If terms are not agreed, a toast is shown. If
                    // they are agreed but no package is selected, nothing happens. Otherwise the
                    // confirmation sheet opens.
                    Button(
                        onClick = {
                            if (!state.agreeToTerms) {
                                Toast.makeText(context, "请先阅读并同意会员协议", Toast.LENGTH_SHORT).show()
                            } else if (selected != null) {
                                isCheckZfb = true
                            }
                        },
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .fillMaxWidth()
                            .height(54.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary,
                            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                            disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.38f),
                        ),
                    ) {
                        // The price is interpolated as is; a package priced 6 shows "确认支付 ¥6".
                        Text(text = if (selected != null) "确认支付 ¥${selected.price}" else "确认支付")
                    }
                }
            }

            // The sheet is composed only while a package is selected, so `selected` is non-null
            // inside both callbacks. Its arguments are passed by position: the isCheckZfb flag,
            // the price text, the method label, a callback that clears the flag, and a callback
            // that starts payment.
            if (selected != null) {
                PointRechargeConfirmBottomSheet(
                    isCheckZfb,
                    selected.price.toString(),
                    payMethodName,
                    { isCheckZfb = false },
                    {
                        // The package id is widened to Long as the ordered item, and the method
                        // index becomes "ALIPAY" or "WECHAT". On Alipay success the options are
                        // reloaded so the balance refreshes, then the success page opens. WeChat
                        // completion instead arrives through the EventBus collector.
                        payVm.createOrderAndPay(activity, selected.id.toLong(), if (state.selectedPaymentMethod == 0) "ALIPAY" else "WECHAT", BusinessType.POINT_RECHARGE, onAliPaySuccess = {
                            pointsViewModel.handleIntent(RechargeIntent.LoadRechargeOptions)
                            navigateToPaymentSuccess()
                        })
                    },
                )
            }
        }
    }
}

/**
 * 支付方式按钮
 */
@Composable
fun PaymentMethodButton(
    @DrawableRes iconRes: Int,
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The tile is stateless: the caller owns `selected` and changes it from onClick.
    val extendedColors = LocalExtendedColors.current
    // The fill uses an 8dp corner and the border a 6dp one. When unselected, the border is 0dp
    // wide and transparent, so only the fill shows.
    Box(
        modifier = modifier
            .height(56.dp)
            .background(
                if (selected) extendedColors.selectedBackground else extendedColors.colorScheme.background,
                RoundedCornerShape(8.dp)
            )
            .border(
                if (selected) 1.dp else 0.dp,
                if (selected) extendedColors.colorScheme.primary else Color.Transparent,
                RoundedCornerShape(6.dp)
            )
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(30.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(name, color = extendedColors.text, fontSize = 14.sp)
        }
        // The check mark is the Box's last child, so it is drawn over the Row, pinned to the
        // bottom-end corner.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_checked),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
