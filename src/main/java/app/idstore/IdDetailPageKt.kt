/*
 * Renders the purchase page for one premium account number and sends the buy action down one of
 * three payment paths. IdDetailPage shows the number, price and privileges from the entity and
 * keeps the chosen payment method in local state. On purchase it either calls
 * PayViewModel.startPay for Alipay or WeChat, or opens a password dialog whose confirm calls
 * payWithPoints. Success from either path, or from a WeChat result event received through
 * EventBus, runs one shared paySuccess lambda. PaymentMethodItem draws each selectable payment
 * row, and formatPriceText turns the price into display text.
 */
package app.idstore

import android.content.ClipboardManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import app.ui.components.BlueRounded10Button as AppButton
import app.ui.components.CheckBox as CircleCheckBox
import widget.PromptDialog as ConfirmDialog
import app.ui.components.LoadingDialog
import unnamed.BaseScreen as PageContainer
import app.ui.components.PayPasswordDialog
import app.ui.components.NormalHeader as TopBar
import app.config.AppConfig
import app.route.Destination
import app.route.useNavState as rememberNavState
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import app.profile.ProfileViewModel
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.util4.noRippleClickable

/** 是否隐藏发信时长的键 */
const val HIDE_SEND_TIME_KEY = "hide_send_time"

/**
 * 靓号详情页
 */
@Composable
fun IdDetailPage(
    entity: PremiumNumberEntity
) {
    // The navigation state is used for three targets: the payment success page, the customer
    // service chat and the set-pay-password page.
    val navState = rememberNavState()
    val colors = LocalExtendedColors.current

    val context = LocalContext.current
    // The page must be hosted in a ComponentActivity. This cast throws for any other context.
    val actvity = context as ComponentActivity

    // 初始化ViewModels
    val payViewModel: PayViewModel = hiltViewModel()
    // Only payState.creatingOrder is read from this state, and it drives the loading dialog
    // further down.
    val payState by payViewModel.state.collectAsState()

    // 状态管理
    var selectedIndex by remember { mutableStateOf(0) }
    // Both flags belong to the points branch of the buy button, and at most one is set per click.
    // The confirm dialog is used when a pay password exists, and the prompt dialog when it does
    // not.
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showPasswordDialog by remember { mutableStateOf(false) }

    // Passing the activity as owner scopes these view models to the activity rather than to this
    // navigation entry. Other composables that request them the same way get the same instances
    // and state.
    val pointsViewModel: PointsViewModel = hiltViewModel(actvity)
    val pointsState by pointsViewModel.uiState.collectAsState()

    val profileViewModel: ProfileViewModel = hiltViewModel(actvity)
    // accountState.userInfo decides whether points payment can ask for a password directly or must
    // first send the user to set one.
    val accountState by profileViewModel.state.collectAsState()

    // This lambda is shared by the card payment success callback, the points payment success
    // callback and the WeChat result listener. It asks the profile view model to refresh the
    // current user detail, then pushes a success page whose confirm pops the last entry.
    val paySuccess = {
        profileViewModel.refreshCurrentUserDetail()
        navState.push(
            Destination.PaymentSuccess(
                successText = "恭喜您，成功购买靓号",
                descriptionText = "立即去享受靓号特权吧～",
                onConfirm = { navState.popLast() },
            )
        )
    }

    // The Unit key runs this effect once while the page stays in composition. The points refresh
    // must come first, because collect below suspends for as long as the effect lives and any code
    // placed after it would never run.
    LaunchedEffect(Unit) {
        pointsViewModel.handleIntent(RechargeIntent.RefreshMyPoints)
        // Any WechatPayResultEvent with errCode 0 that arrives while this page is shown triggers
        // paySuccess. Events with any other code are ignored without feedback.
        EventBus.instance.flowFor<WechatPayResultEvent>().collect { evt ->
            if (evt.errCode == 0) {
                paySuccess.invoke()
            }
        }
    }

    PageContainer(null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            TopBar(
                title = "靓号详情",
                modifier = Modifier
                    .background(colors.topBarBackground)
                    .statusBarsPadding()
            )
            // weight(1f) gives the scrolling content all height left between the top bar and the
            // bottom button box. This keeps the divider and the buy button pinned at the bottom
            // while the details scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                Image(
                    painter = painterResource(R.drawable.img_premium_number),
                    contentDescription = null,
                    modifier = Modifier.size(102.dp)
                )
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_premium_decor),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = stringResource(R.string.premium_number_title),
                        color = colors.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_premium_decor),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = entity.accountId,
                        color = colors.accent.main,
                        fontSize = 56.sp,
                        fontFamily = NumberFontFamily
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = "Copy",
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .size(16.dp)
                            .clickable {
                                // The safe cast yields null if the service is not a
                                // ClipboardManager. In that case setPrimaryClip is skipped, but
                                // the toast below still reports a copy.
                                val clipboard =
                                    context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? ClipboardManager
                                val clip = android.content.ClipData.newPlainText("id", entity.accountId)
                                clipboard?.setPrimaryClip(clip)
                                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                            }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = buildAnnotatedString {
                        append("靓号价格：")
                        withStyle(SpanStyle(color = Color(0xFFFF3C3C))) {
                            // The price passes through formatPriceText, so 88.0 is shown as ¥88
                            // and 88.5 as ¥88.50.
                            append("¥${formatPriceText(entity.price)}")
                        }
                    },
                    color = colors.textPrimary,
                    fontSize = 17.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "如有疑问请联系，",
                        color = colors.textSecondary,
                        fontSize = 12.sp
                    )
                    Text(
                        text = stringResource(R.string.contact_customer_service),
                        modifier = Modifier.noRippleClickable {
                            // Tapping the link opens a single chat with the configured customer
                            // service account.
                            navState.push(
                                Destination.ConversationPage(
                                    Conversation(
                                        Conversation.ConversationType.Single,
                                        AppConfig.CUSTOMER_SERVICE_ID,
                                        0
                                    )
                                )
                            )
                        },
                        color = colors.accent.main,
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = "选择付款方式",
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // selectedIndex starts at 0, so Alipay is preselected. The three rows map to
                    // index 0 Alipay, 1 WeChat and 2 points, and the buy button branches on these
                    // exact values.
                    PaymentMethodItem(
                        iconRes = R.drawable.ic_pay_alipay,
                        name = "支付宝支付",
                        selected = selectedIndex == 0,
                        onClick = { selectedIndex = 0 }
                    )
                    // The points row below shows its cost as the price times ten, truncated to an
                    // integer. This is the same formula as pointsCost, so the row and the password
                    // dialog always show the same figure.
                    PaymentMethodItem(
                        iconRes = R.drawable.ic_pay_wechat,
                        name = "微信支付",
                        selected = selectedIndex == 1,
                        onClick = { selectedIndex = 1 }
                    )
                    // 积分支付选项
                    PaymentMethodItem(
                        iconRes = R.drawable.ic_pay_points,
                        name = "积分支付",
                        subText = (entity.price * 10).toInt().toString(),
                        selected = selectedIndex == 2,
                        onClick = { selectedIndex = 2 }
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))
                // 特权说明
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = "靓号服务特权：",
                        color = Color(0xFF999999),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "1、点亮靓号身份铭牌；",
                        color = Color(0xFF999999),
                        fontSize = 14.sp
                    )
                    Text(
                        text = "2、ID号码高亮显示；",
                        color = Color(0xFF999999),
                        fontSize = 14.sp
                    )
                    Text(
                        text = "3、靓号购买后号码永久使用",
                        color = Color(0xFF999999),
                        fontSize = 14.sp
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(20.dp)
            ) {
                // The button is always enabled, so its onClick alone chooses the payment path from
                // selectedIndex.
                AppButton(
                    text = "立即购买",
                    onClick = {
                        if (selectedIndex == 2) {
                            // userInfo may be null before the profile has loaded. In that case the
                            // code treats the pay password as unset and shows the set-password
                            // prompt.
                            val creditsUser = accountState.userInfo
                            if (creditsUser != null && creditsUser.payPasswordStatus) {
                                showConfirmDialog = true
                            } else {
                                showPasswordDialog = true
                            }
                        } else {
                            // quote receives the activity. When the context is not an
                            // ComponentActivity, no order is started and only a toast is shown.
                            val host = context as? ComponentActivity
                            if (host == null) {
                                Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
                            } else {
                                // Index 2 is handled in the branch above, so here any index other
                                // than 0 is 1 and maps to the WECHAT channel.
                                val payChannel = if (selectedIndex == 0) "ALIPAY" else "WECHAT"
                                // Success from this path goes through the same paySuccess lambda
                                // as the WeChat event listener. When the WeChat channel is chosen,
                                // both routes can reach it.
                                payViewModel.startPay(
                                    host,
                                    entity.id,
                                    payChannel,
                                    BusinessType.PREMIUM_NUMBER,
                                    onSuccess = paySuccess
                                )
                            }
                        }
                    },
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )
            }
        }

        // 积分支付所需积分
        val pointsCost = remember(entity.price) { (entity.price * 10).toInt() }
        // pointsCost is recomputed only when the price changes, for example 12.5 gives 125 and
        // 9.99 gives 99, since toInt truncates. The dialog closes before payWithPoints is called,
        // so it is not shown during the request. Error text from the view model is shown as a
        // toast.
        PayPasswordDialog(
            show = showConfirmDialog,
            title = "购买靓号",
            amount = pointsCost,
            confirmText = "确认支付",
            onDismiss = { showConfirmDialog = false },
            onConfirm = { password ->
                showConfirmDialog = false
                payViewModel.payWithPoints(
                    password,
                    entity.id,
                    "POINTS",
                    BusinessType.PREMIUM_NUMBER,
                    onSuccess = { paySuccess.invoke() },
                    onError = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                )
            }
        )

        // The loading dialog follows payState.creatingOrder alone. Its onDismiss does nothing, so
        // the user cannot close it while an order is being created.
        LoadingDialog(
            show = payState.creatingOrder,
            text = "支付中...",
            onDismiss = {}
        )

        // Confirming navigates to the pay password setup page. Points payment is not retried
        // automatically, so the user must tap buy again afterwards.
        ConfirmDialog(
            visible = showPasswordDialog,
            message = "您尚未设置支付密码，是否前往设置？",
            confirmText = "去设置",
            onDismiss = { showPasswordDialog = false },
            onConfirm = {
                showPasswordDialog = false
                navState.push(Destination.SetPayPassword)
            }
        )
    }
}

/**
 * 支付方式选择项（支付宝/微信/积分）
 */
@Composable
fun PaymentMethodItem(
    iconRes: Int,
    name: String,
    subText: String? = null,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalExtendedColors.current
    // The item holds no selection state of its own, and the caller decides what is selected.
    // Tapping anywhere on the row or on the check box calls the same onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 支付方式图标
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))

        // 支付方式信息
        Text(
            name,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 16.sp
        )
        // Only the points row passes subText, so the Alipay and WeChat rows show just the icon,
        // name and check box.
        if (subText != null) {
            Text(
                subText,
                modifier = Modifier.padding(end = 10.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
        }

        // 选择状态
        CircleCheckBox(
            checked = selected,
            onCheckedChange = { onClick() }
        )
    }
}

/**
 * 格式化价格显示：整数不带小数位，非整数保留两位小数
 */
internal fun formatPriceText(price: Double): String {
    // toLong truncates toward zero. If the price differs from that whole number by less than 1e-6,
    // it prints as an integer: 88.0 gives "88" and 88.0000001 also gives "88". Otherwise it prints
    // with two decimals in the default locale: 88.5 gives "88.50" and -3.5 gives "-3.50".
    val asLong = price.toLong()
    return if (kotlin.math.abs(price - asLong) < 1e-6) asLong.toString()
    else String.format("%.2f", price)
}
