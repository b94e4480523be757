/*
 * Builds the member package purchase screen. It loads the "MEMBER" coupon goods from a coupon view
 * model, shows them as selectable packages, and shows privileges from a VIP view model. Remembered
 * state inside zalroNorPage holds the selected index, the agreement flag and the visibility of the
 * sheet and dialogs, and the footer, pay sheet and password dialog all read it. A purchase opens
 * the pay-type sheet, which leads either to a points password dialog or to PayViewModel.startPay.
 * Every success path, including a WeChat result event from the EventBus, runs one shared handler
 * that clears caches, refreshes user and points data and navigates to a success page.
 */
package zalronor

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.config.AppConfig
import app.profile.ProfileViewModel
import app.torratra.RechargeIntent
import app.torratra.PointsViewModel
import app.route.Destination
import app.route.useNavState as rememberNavState
import app.util4.WechatPayResultEvent
import app.util4.EventBus
import app.util4.safeClickable
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import unnamed.BaseScreen
import app.ui.components.EmptyState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.StatusBarStyle
import app.vip.VipMemberViewModel
import app.vip.VipPackage
import app.vip.VipPackageSection
import app.vip.VipPrivilegeSection
import app.vip.VipPurchaseFooter
import ui.theme.LocalExtendedColors as LocalThemeColors
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO

/**
 * Picks one of three states: a blank empty state, an empty state with a "no packages" message, or
 * the package list. The caller passes its loading flag as isEmpty, so the blank state covers
 * "still loading, nothing yet".
 */
@Composable
fun memberCouponPackageSection(
    list: List<CouponGoodsDTO>,
    isEmpty: Boolean,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    if (isEmpty && list.isEmpty()) EmptyState("", "", modifier = Modifier.fillMaxWidth())
    else {
        // This branch means loading has finished and the list is still empty, so the message is
        // shown.
        if (list.isEmpty()) EmptyState(
            "暂无会员套餐",
            "",
            modifier = Modifier.fillMaxWidth()
        ) else {
            // The price is truncated for display, so 29.9 becomes "29". The duration is blank when
            // validDays is zero or negative, dailyPrice is always blank, and productId is the
            // goods id as text.
            val packages = list.map {
                VipPackage(
                    name = it.goodsName,
                    price = "${it.price.toInt()}",
                    duration = if (it.validDays > 0) "${it.validDays}" else "",
                    dailyPrice = "",
                    productId = it.id.toString(),
                    durationDays = it.validDays
                )
            }
            // selectedIndex is passed through unchecked; the caller's LaunchedEffect keyed on
            // goods.size keeps it in range.
            VipPackageSection(packages, selectedIndex, onSelect)
        }
    }
}

@Composable
fun memberCouponFooter(
    priceText: String,
    agreed: Boolean,
    onToggleAgreement: () -> Unit,
    onPurchaseClick: () -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Forwards every argument unchanged and in the same order.
    VipPurchaseFooter(priceText, agreed, onToggleAgreement, onPurchaseClick, onAgreementClick, modifier)
}

/**
 * A caller-supplied coupon view model takes precedence over the Hilt one, which lets the screen
 * run against a given instance.
 */
@Composable
fun zalroNorPage(couponViewModel: CouponViewModel? = null) {
    val navState = rememberNavState()
    val extraColors = LocalThemeColors.current
    val ctx = LocalContext.current
    // Precondition: the local context must be a ComponentActivity, because this unchecked cast
    // fails otherwise.
    val activity = ctx as ComponentActivity

    val resolvedCouponViewModel: CouponViewModel = couponViewModel ?: hiltViewModel()
    val vipViewModel: VipMemberViewModel = hiltViewModel()
    val payViewModel: PayViewModel = hiltViewModel()
    // The profile and points view models are scoped to the activity, so they are the same
    // instances that other activity-scoped screens use, and their refresh calls reach them.
    val userViewModel: ProfileViewModel = hiltViewModel(activity)
    val pointsViewModel: PointsViewModel = hiltViewModel(activity)
    val uiState by resolvedCouponViewModel.uiState.collectAsState()
    val vipState by vipViewModel.uiState.collectAsState()
    val profileUiState by userViewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    // One "MEMBER" key drives the goods lookup, the loading check, the cache clears and the
    // records route; a missing map entry yields an empty list.
    val goods = uiState.couponGoodsMap["MEMBER"] ?: emptyList()
    val isLoading = uiState.loadingGoods.contains("MEMBER")

    // The state lives only in remember, so it resets when the screen leaves composition; the
    // agreement flag starts checked.
    val selectedPackageIndex = remember { mutableStateOf(0) }
    val showPaySheet = remember { mutableStateOf(false) }
    val agreed = remember { mutableStateOf(true) }
    val showPayPasswordDialog = remember { mutableStateOf(false) }
    val showSetPasswordHint = remember { mutableStateOf(false) }

    // 支付成功后刷新数据并跳转结果页
    val onPurchaseSuccess: () -> Unit = {
        resolvedCouponViewModel.clearCouponCache("MEMBER")
        userViewModel.refreshCurrentUserDetail()
        pointsViewModel.handleIntent(RechargeIntent.RefreshMyPoints)
        resolvedCouponViewModel.invalidateCoupons()
        val validDays = goods.getOrNull(selectedPackageIndex.value)?.validDays ?: 0
        navState.push(Destination.PurchaseSuccess("$validDays"))
    }

    // 数据加载和事件监听
    LaunchedEffect(Unit) {
        // Runs once on entry. The cache is cleared before the load, the same order the success
        // handler uses after a payment.
        resolvedCouponViewModel.clearCouponCache("MEMBER")
        resolvedCouponViewModel.loadCouponGoods("MEMBER")
    }
    // EventBus监听支付结果
    LaunchedEffect(Unit) {
        // Any WechatPayResultEvent received while the page is composed triggers the success
        // handler, and the event's contents are not inspected. The handler pushes PurchaseSuccess
        // with the selected package's validDays as text, for example "30", or "0" when the index
        // has no package.
        EventBus.subscribe<WechatPayResultEvent>()
            .collect { onPurchaseSuccess() }
    }

    // 套餐数量变化时校正选中下标
    LaunchedEffect(goods.size) {
        // Example: with index 3 selected and a list that shrinks to two items (lastIndex 1), the
        // index resets to 0. An empty list leaves the index alone, and the getOrNull lookups below
        // then return null.
        if (goods.isNotEmpty() && selectedPackageIndex.value > goods.lastIndex) {
            selectedPackageIndex.value = 0
        }
    }

    // The status bar uses the same background colour as the header.
    StatusBarStyle(true, extraColors.background)

    BaseScreen(viewModel = resolvedCouponViewModel) {
        Column(
            Modifier
                .fillMaxSize()
                .background(extraColors.colorScheme.background)
        ) {
            NormalHeader(
                title = "",
                actions = {
                    Text(
                        text = "",
                        modifier = Modifier.safeClickable {
                            // The header action opens purchase records filtered to the "MEMBER"
                            // type.
                            navState.push(Destination.PurchaseRecords("MEMBER"))
                        },
                        color = extraColors.colorScheme.primary,
                        fontSize = 15.sp
                    )
                },
                modifier = Modifier
                    .background(extraColors.background)
                    .statusBarsPadding(),
                backgroundColor = extraColors.background,
                textColor = extraColors.text,
                iconTint = extraColors.text
            )

            // weight(1f) gives the scrolling area the leftover height, so the footer after it
            // stays at the bottom.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(12.dp)
            ) {
                memberCouponPackageSection(
                    list = goods,
                    isEmpty = isLoading,
                    selectedIndex = selectedPackageIndex.value,
                    onSelect = { selectedPackageIndex.value = it }
                )

                Spacer(Modifier.height(12.dp))

                VipPrivilegeSection(
                    vipState.privileges,
                    {
                        // The detail link uses the first VIP package's benefitsUrl. With no
                        // packages or a blank value, the tap does nothing.
                        val detailId = vipState.packages.firstOrNull()?.benefitsUrl ?: ""
                        if (detailId.isNotBlank()) {
                            navState.push(Destination.PackageDetail(detailId))
                        }
                    }
                )

                Spacer(Modifier.height(24.dp))
            }

            // The footer shows the raw decimal price, such as "29.9", while the package list shows
            // "29". The text is empty when nothing is selected.
            memberCouponFooter(
                priceText = goods.getOrNull(selectedPackageIndex.value)?.price?.toString() ?: "",
                agreed = agreed.value,
                onToggleAgreement = {
                    agreed.value = !agreed.value
                },
                onPurchaseClick = {
                    if (goods.isEmpty()) {
                        // The checks run in order: no goods, then agreement not given, and only
                        // then does the pay sheet open.
                        Toast.makeText(ctx, "暂无会员套餐", Toast.LENGTH_SHORT).show()
                    } else if (!agreed.value) {
                        Toast.makeText(ctx, "请已阅读并同意《会员协议》", Toast.LENGTH_SHORT).show()
                    } else {
                        showPaySheet.value = true
                    }
                },
                onAgreementClick = {
                    navState.push(Destination.WebPage("", AppConfig.memberAgreementUrl))
                },
                modifier = Modifier.navigationBarsPadding()
            )
        }

        // The pay sheet and the password dialog are composed only while the selected index points
        // at a real package.
        val selectedDto = goods.getOrNull(selectedPackageIndex.value)
        if (selectedDto != null) {
            PayTypeSheet(
                showPaySheet.value,
                selectedDto.price,
                selectedDto.pointsPrice,
                { showPaySheet.value = false },
                { payType: PayType ->
                    if (payType == PayType.POINTS) {
                        // 积分支付：已设置支付密码则输入密码，否则提示去设置
                        val userInfo = profileUiState.userInfo
                        // Points payment needs loaded user info with a pay password set. Null user
                        // info also leads to the set-password hint.
                        if (userInfo != null && userInfo.payPasswordStatus) {
                            showPayPasswordDialog.value = true
                        } else {
                            showSetPasswordHint.value = true
                        }
                    } else {
                        // Any choice other than points takes this branch.
                        val payActivity = ctx as? ComponentActivity
                        if (payActivity == null) {
                            Toast.makeText(ctx, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
                        } else {
                            // Alipay sends "ALIPAY" and every other non-points type sends
                            // "WECHAT". WeChat may also report success through the EventBus
                            // listener above.
                            payViewModel.startPay(
                                payActivity,
                                selectedDto.id,
                                if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
                                BusinessType.COUPON,
                                onSuccess = { onPurchaseSuccess() },
                                onError = { msg: String ->
                                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                                }
                            )
                        }
                    }
                },
                0
            )

            // The points amount is the price times 10, truncated, so 29.9 gives 299 and 12.34
            // gives 123.
            PayPasswordDialog(
                showPayPasswordDialog.value,
                "",
                (selectedDto.price * 10).toInt(),
                "",
                { showPayPasswordDialog.value = false },
                { password: String ->
                    showPayPasswordDialog.value = false
                    // The dialog is closed before the request is sent. The success result is
                    // ignored and the shared handler runs; errors are shown as a toast.
                    payViewModel.payWithPoints(
                        password,
                        selectedDto.id,
                        "POINTS",
                        BusinessType.COUPON,
                        onSuccess = { _ -> onPurchaseSuccess() },
                        onError = { msg: String ->
                            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            )
        }

        // The hint dialog is composed whether or not a package is selected, because its flag is
        // only set from the points branch.
        HintDialog(
            showSetPasswordHint.value,
            "",
            "",
            { showSetPasswordHint.value = false },
            {
                showSetPasswordHint.value = false
                // Closing the hint first keeps it from showing again when the user comes back to
                // this screen.
                navState.push(Destination.SetPayPassword)
            }
        )
    }
}
