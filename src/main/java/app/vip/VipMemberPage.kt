/*
 * Renders the VIP membership center: a member card, a list of packages with privileges, and a
 * fixed purchase footer that starts paying for the selected package. Package, expiry and privilege
 * data come from the page's own VipMemberViewModel, growth and user data from ProfileViewModel,
 * and payments go through PayViewModel. Points payments go through a password dialog, or through a
 * hint dialog when no pay password is set. Alipay and WeChat payments go to startPay. Every
 * successful path, including a WechatPayResultEvent from EventBus, runs onPaySuccess, which
 * refreshes assets, profile, growth and points balance and then opens the payment success page.
 */
package app.vip

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import app.config.AppConfig
import app.torratra.PointsViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import unnamed.BaseScreen
import app.ui.components.EmptyState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.StatusBarStyle
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.viewmodel.rememberObservedUserInfo
import ui.theme.LocalExtendedColors

/** VIP 会员中心页 */
@Composable
fun VipMemberPage() {
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    // The hard cast means this page must be hosted directly in a ComponentActivity; the activity
    // is also used as the owner for the profile and points view models.
    val activity = context as ComponentActivity
    val vm: VipMemberViewModel = hiltViewModel()
    val payViewModel: PayViewModel = hiltViewModel()
    // Scoping to the activity, not the navigation entry, means the refreshes made after payment
    // act on the same ProfileViewModel instance that other screens of this activity get.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val payUiState by payViewModel.state.collectAsState()
    val pointsViewModel: PointsViewModel = hiltViewModel(activity)
    val uiState by vm.uiState.collectAsState()
    val profileUiState by profileViewModel.state.collectAsState()

    // 滚动与 Header 配色：滚动 180px 内由透明渐变为不透明
    val scrollState = rememberScrollState()
    // Progress is linear over the first 180 px of scroll: at 90 px it is 0.5, and at 180 px or
    // more it stays at 1.
    val headerProgress = (scrollState.value / 180f).coerceIn(0f, 1f)
    // Only the alpha changes, so at the top the header and status strip are fully transparent over
    // the member card.
    val toolbarBg = colors.surface.copy(alpha = headerProgress)
    // At progress 0 the back icon, title and records icon use the surface color to stand out on
    // the card; they blend toward textPrimary as the header becomes opaque.
    val toolbarIconTint = lerp(colors.surface, colors.textPrimary, headerProgress)
    // Status bar icons switch to dark at 0.6, which is 108 px of scroll, once the background is
    // mostly surface-colored.
    val darkStatusIcons = headerProgress >= 0.6f
    StatusBarStyle(darkStatusIcons, toolbarBg)
    // This height sizes the colored strip drawn behind the status bar below.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // An index into packages, not a package, so it must be kept in range when the list changes;
    // see the effect keyed on packages.size.
    var selectedIndex by remember { mutableStateOf(0) }
    var alipaySheetOpen by remember { mutableStateOf(false) }
    var agreed by remember { mutableStateOf(true) }
    // Opens the HintDialog that offers to set a pay password when a points payment is chosen
    // without one.
    var purChaseOpen by remember { mutableStateOf(false) }
    var passwordDialogOpen by remember { mutableStateOf(false) }

    val packages = uiState.packages
    // 支付成功：刷新资产与用户信息后进入支付成功页
    val onPaySuccess: () -> Unit = {
        val expireTime = packages.getOrNull(selectedIndex)?.duration ?: ""
        vm.refreshAssets()
        profileViewModel.refreshCurrentUserDetail()
        profileViewModel.refreshVipGrowth()
        pointsViewModel.handleIntent(app.torratra.RechargeIntent.RefreshBalance)
        nav.push(
            Destination.VipPaymentSuccess(expireTime)
        )
    }
    // 观察微信支付回调结果，收到后按支付成功处理
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the subscription is started once and lives as long as this composable.
        // Any event posted under the WechatPayResultEvent class name counts as success; its
        // content is not inspected.
        EventBus.instance.flowFor(WechatPayResultEvent::class.java.name)
            .collect { onPaySuccess() }
    }
    LaunchedEffect(packages.size) {
        // When a reload shrinks the list below the current selection, for example index 3 with
        // only 2 packages, the selection falls back to the first package. An empty list leaves the
        // index alone; the getOrNull lookups then yield null.
        if (packages.isNotEmpty() && selectedIndex > packages.lastIndex) {
            selectedIndex = 0
        }
    }
    //用户信息
    val userId  = ChatManager.Instance().getUserId().orEmpty()
    // While user info is null the composable returns here and draws nothing, not even the header.
    // It recomposes once the observed info arrives.
    val userInfo = rememberObservedUserInfo(userId) ?: return

    // A grade above 0 on a non-expired membership shows the grade and the first ten characters of
    // expireTime. Otherwise the "not yet opened" text is shown.
    val expireLabel = if ((profileUiState.vipGrowth?.grade ?: 0) > 0 && !uiState.isExpired) {
        "vip${profileUiState.vipGrowth?.grade ?: ""}到期时间：${uiState.expireTime.take(10)}"
    } else {
        "暂未开通VIP"
    }

    BaseScreen(vm) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.page)
        ) {
            // Colored strip behind the status bar, drawn above the header (z 101 vs 100) so
            // scrolled content never shows through the status area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(statusBarHeight)
                    .background(toolbarBg)
                    .align(Alignment.TopCenter)
                    .zIndex(101f)
            )
            // Overlays the scrolling content rather than pushing it down; statusBarsPadding places
            // it just below the strip above.
            NormalHeader(
                title = "会员中心",
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_vip_records),
                        contentDescription = "Records",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { nav.push(Destination.VipRecords) },
                        colorFilter = ColorFilter.tint(toolbarIconTint)
                    )
                },
                modifier = Modifier
                    .background(Color.Transparent)
                    .statusBarsPadding()
                    .zIndex(100f),
                backgroundColor = toolbarBg,
                textColor = toolbarIconTint,
                iconRes = R.drawable.ic_back,
                colorFilter = toolbarIconTint
            )
            // The inner column takes all space left by the footer, so only the card and packages
            // scroll while VipPurchaseFooter stays pinned.
            Column(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    val growth = profileUiState.vipGrowth
                    val totalGrowth = growth?.totalGrowth ?: 0.0
                    val nextMinGrowth = growth?.nextGradeMinGrowth ?: 0.0
                    // A missing memberType is treated as "NONE".
                    val memberTypeCode = profileUiState.userInfo?.memberType ?: "NONE"
                    // The card shows grade 0 for a "NONE" member type or missing growth data, even
                    // if growth reports a grade. The expiry label above only checks the growth
                    // grade and isExpired.
                    val grade = if (memberTypeCode.equals("NONE") || growth == null) {
                        0
                    } else {
                        growth.grade
                    }
                    VipMemberInfoCard(
                        portrait = userInfo.portrait.orEmpty(),
                        userName = userInfo.displayName.orEmpty(),
                        vipStatus = expireLabel,
                        memberType = memberTypeCode,
                        currentGrowth = totalGrowth,
                        targetGrowth = nextMinGrowth,
                        level = grade,
                        memberLevel = grade,
                        onClick = {
                            val detailExpire = if ((profileUiState.vipGrowth?.grade ?: 0) > 0 && !uiState.isExpired) {
                                "到期时间：" + uiState.expireTime.take(10)
                            } else {
                                "暂未开通VIP"
                            }
                            nav.push(
                                Destination.GrowthLevel(
                                    portrait = userInfo.portrait.orEmpty(),
                                    userName = userInfo.displayName.orEmpty(),
                                    vipStatus = detailExpire,
                                    level = uiState.vipLevel
                                )
                            )
                        }
                    )
                    // The negative offset draws this rounded section over the bottom 50dp of the
                    // member card. Offset does not change its measured height, so layout space
                    // below it is kept.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = (-50).dp)
                            .background(colors.page, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .padding(15.dp)
                    ) {
                        // A spinner-like placeholder appears only on the first load; once packages
                        // exist, a reload keeps showing the old list.
                        if (uiState.isLoading && packages.isEmpty()) {
                            EmptyState(
                                message = "加载中",
                                description = "",
                                modifier = Modifier.fillMaxWidth()
                            )
                        } else if (packages.isNotEmpty()) {
                            // Selecting a package only updates the index; the footer price, sheet
                            // and dialog read the package from it on recomposition.
                            VipPackageSection(
                                packages = packages,
                                selectedIndex = selectedIndex,
                                onSelectPackage = { selectedIndex = it }
                            )
                        } else {
                            EmptyState(
                                message = "暂无会员套餐",
                                description = "",
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))
                        // The comparison page always uses the first package's benefitsUrl, or an
                        // empty string when there are no packages.
                        VipPrivilegeSection(
                            privileges = uiState.privileges,
                            onPrivilegeComparisonClick = {
                                nav.push(
                                    Destination.VipPrivilegeComparison(
                                        benefitsUrl = packages.firstOrNull()?.benefitsUrl.orEmpty()
                                    )
                                )
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(50.dp))
                }
                //VIP购买
                val currentSelected = packages.getOrNull(selectedIndex)
                // Price is shown as given in the package's string; without a selection the footer
                // shows "0".
                VipPurchaseFooter(
                    selectedPrice = currentSelected?.price ?: "0",
                    agreed = agreed,
                    onToggleAgree = { agreed = !agreed },
                    onPay = {
                        if (packages.isEmpty()) {
                            // The checks run in order, so an empty package list is reported before
                            // the agreement state is checked.
                            Toast.makeText(context, "暂无会员套餐", Toast.LENGTH_SHORT).show()
                            return@VipPurchaseFooter
                        }
                        if (!agreed) {
                            // Agreement defaults to checked; unchecking it blocks opening the pay
                            // type sheet.
                            Toast.makeText(context, "请已阅读并同意《会员协议》", Toast.LENGTH_SHORT).show()
                            return@VipPurchaseFooter
                        }
                        alipaySheetOpen = true
                    },
                    onAgreementClick = { nav.push(Destination.WebPage("会员协议", AppConfig.COPYRIGHT_URL)) },
                    modifier = Modifier.navigationBarsPadding()
                )
            }
        }

        // The sheet and password dialog are composed only while a package exists at selectedIndex.
        // If the list empties while the sheet is open, it disappears with alipaySheetOpen still
        // true.
        val currentSelected = packages.getOrNull(selectedIndex)
        if (currentSelected != null) {
            // A price that does not parse is passed as 0.0. POINTS is routed to the dialogs;
            // Alipay maps to "ALIPAY", and every other type is sent to startPay as "WECHAT".
            PayTypeSheet(
                visible = alipaySheetOpen,
                amount = currentSelected.price.toDoubleOrNull() ?: 0.0,
                points = currentSelected.pointPrice,
                onDismiss = {
                    alipaySheetOpen = false
                },
                onPayType = { payType ->
                    if (payType == PayType.POINTS) {
                        // Points payments never reach the product id check here; that check
                        // happens in the password dialog's confirm.
                        if(profileUiState.userInfo?.payPasswordStatus == true){
                            passwordDialogOpen = true
                        }else{
                            purChaseOpen = true
                        }
                        return@PayTypeSheet
                    }
                    val packageId = currentSelected.productId.toLongOrNull()
                    val payActivity = context as? ComponentActivity
                    if (packageId == null) {
                        // productId must parse as a Long, for example "1024"; any other string
                        // stops payment with this toast.
                        Toast.makeText(context, "会员套餐ID异常", Toast.LENGTH_SHORT).show()
                        return@PayTypeSheet
                    }
                    if (payActivity == null) {
                        // Reached only if the context is not a ComponentActivity; the hard cast at
                        // the top of the function would already have thrown in that case.
                        Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
                        return@PayTypeSheet
                    }
                    payViewModel.startPay(
                        activity = payActivity,
                        businessId = packageId,
                        payChannel = if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
                        businessType = BusinessType.MEMBERSHIP,
                        onSuccess = {
                            onPaySuccess()
                        },
                        onError = { message ->
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    )

                },
                payScene = 1,
                showBalance = false
            )

            // Shows pointPrice when it is positive, otherwise the price times ten, truncated:
            // price "19.9" gives 199. An unparsable price gives 0.
            PayPasswordDialog(
                visible = passwordDialogOpen,
                title = "购买会员",
                amount = currentSelected.pointPrice.takeIf { it > 0 }
                    ?: currentSelected.price.toDoubleOrNull()?.let { (it * 10).toInt() }
                    ?: 0,
                confirmText = "确认支付",
                onDismiss = { passwordDialogOpen = false },
                onConfirm = { password ->
                    passwordDialogOpen = false
                    val packageId = currentSelected.productId.toLongOrNull()
                    if (packageId == null) {
                        // The dialog has already been closed, so a bad product id ends the flow
                        // and the user must reopen the sheet to retry.
                        Toast.makeText(context, "会员套餐ID异常", Toast.LENGTH_SHORT).show()
                        return@PayPasswordDialog
                    }
                    payViewModel.payWithPoints(
                        password = password,
                        businessId = packageId,
                        payChannel = "POINTS",
                        businessType = BusinessType.MEMBERSHIP,
                        onSuccess = {
                            onPaySuccess()
                        },
                        onError = { message ->
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            )
        }
        // 积分支付但未设置支付密码时，提示前往设置
        HintDialog(
            showDialog = purChaseOpen,
            content = "您尚未设置支付密码，是否前往设置？",
            onConfirm = {
                purChaseOpen = false
                nav.push(Destination.ModifyPayPassword)
            },
            onCancel = { purChaseOpen = false }
        )
    }
}
