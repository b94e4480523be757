/*
 * Renders a page for buying group capacity upgrade cards: a fixed top bar over a scrolling banner
 * and product list, plus a payment panel, coupon sheet and points payment dialog that are composed
 * only once a product has been chosen. Products come from GroupCapacityViewModel, discount coupons
 * from CouponViewModel, and the points balance from an activity-scoped PointsViewModel. The page
 * keeps the selected product, selected coupon, displayed price and overlay flags as local
 * MutableState objects. It hands those objects to action classes such as ResetPriceAction,
 * PayTypeSelected and CouponSelected, so the overlays can read and change page state without
 * owning it. Tapping a product's buy button is the entry point: it selects the product, clears any
 * coupon, resets the price and shows the panel.
 */
package groupcapacity

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.ui.components.NormalHeader as CommonTopBar
import app.ui.components.CouponSelectBottomSheet
import app.ui.components.PayPasswordDialog as PointsPayDialog
import app.ui.components.PayTypeSheet as PurchasePanel
import app.ui.components.StatusBarStyle as StatusBarEffect
import app.coupon.CouponViewModel
import app.util4.noRippleClickable as clickableNoRipple
import app.route.useNavState as rememberNavigator
import app.viewmodel.PayViewModel
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import ui.theme.LocalExtendedColors as LocalAppTheme
import ui.theme.NumberFontFamily as priceFontFamily
import unnamed.BaseScreen

/**
 * Draws the 230dp header: a background image stretched to the full width, with two centred lines
 * of white text beneath it.
 */
@Composable
fun GroupCapacityBanner() {
    Box(
        modifier = Modifier.fillMaxWidth().height(230.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.bg_group_capacity_banner),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        // The status bar inset plus 44dp pushes the text below the area covered by the page's
        // overlaid top bar, and the text is centred in the height that is left.
        Column(
            modifier = Modifier.fillMaxSize()
                .statusBarsPadding()
                .padding(top = 44.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "购买群容量卡 提升群人数",
                color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "群容量升级卡申请 让你的群容纳更多人",
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Draws one product card with a thumbnail, name, price and a bordered buy button. Only the button
 * is clickable, and it calls onClick; tapping elsewhere on the card does nothing.
 */
@Composable
fun GroupCapacityPackageItem(entity:GroupCapacityProductEntity,onClick: () -> Unit) {
    val appTheme = LocalAppTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(appTheme.colors.cardBackground, RoundedCornerShape(12.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same placeholder drawable is used while the image loads and when it fails, so a
            // bad imageUrl shows the placeholder rather than an empty gap.
            AsyncImage(
                model = entity.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(50.dp).clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.drawable.ic_image_placeholder),
                error = painterResource(R.drawable.ic_image_placeholder),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width the thumbnail and button leave, which
            // keeps the button at the right edge however long the name is.
            Column(modifier = Modifier.weight(1f)) {
                Text(entity.name, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // The Double price is joined to the string unformatted, so a salePrice of 99.0
                // shows as "¥99.0".
                Text("¥" + entity.salePrice, color = appTheme.colors.primary, fontSize = 13.sp, fontFamily = priceFontFamily)
            }
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .width(56.dp)
                    .border(1.dp, appTheme.colors.primary, RoundedCornerShape(16.dp))
                    .clickableNoRipple { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text("购买", color = appTheme.colors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * groupId defaults to an empty string and is passed unchanged to the record, payment, coupon and
 * points actions.
 */
@Composable
fun GroupCapacityPage(
    groupId: String = "",
    viewModel: GroupCapacityViewModel = hiltViewModel()
) {
    val navigator = rememberNavigator()
    val context = LocalContext.current
    val appTheme = LocalAppTheme.current
    // The page must be hosted in a ComponentActivity; the cast throws otherwise.
    val activity = context as ComponentActivity
    val state by viewModel.state.collectAsState()
    val payViewModel: PayViewModel = hiltViewModel()
    val payState by payViewModel.state.collectAsState()
    val couponViewModel: CouponViewModel = hiltViewModel()
    val couponListState by couponViewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // Used below to stretch the white product sheet down to the bottom of the screen.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // 滚动 160 像素内顶栏由透明渐变为白色
    val alpha = (scrollState.value / 160f).coerceIn(0f, 1f)
    val topBarColor = Color.White.copy(alpha = alpha)
    val contentColor = lerp(Color.White, Color.Black, alpha)
    // Passing the activity scopes this ViewModel to the activity rather than to this navigation
    // entry, so its points state is shared with other screens in the same activity.
    val pointsViewModel: PointsViewModel = hiltViewModel(activity)
    val pointsState by pointsViewModel.uiState.collectAsState()
    // The flag turns true once alpha reaches 0.6, which is a scroll of 96px.
    StatusBarEffect(alpha >= 0.6f, topBarColor)
    // Height of the strip drawn behind the status bar, which is coloured along with the top bar.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // 页面加载时刷新积分（确保余额不为 0）
    LaunchedEffect(Unit) {
        pointsViewModel.handleIntent(RechargeIntent.RefreshMyPoints)
    }

    // With no remember key, the initial value comes from the product list at first composition
    // only. If the list is still empty then, this stays null until a buy tap, so no payment
    // overlays are composed.
    val selectedProductState = remember { mutableStateOf(state.products.getOrNull(0)) }
    var selectedProduct by selectedProductState
    // Each MutableState object is kept apart from its delegated var so that the object itself can
    // be handed to the action classes, which read and write it.
    val purchasePanelState = remember { mutableStateOf(false) }
    var isPurchasePanelVisible by purchasePanelState
    val refundState = remember { mutableStateOf(false) }
    var isRefund by refundState
    val agreeState = remember { mutableStateOf(false) }
    var isAgree by agreeState
    val selectedCouponState = remember { mutableStateOf<UserCouponDTO?>(null) }
    var selectedCoupon by selectedCouponState
    // Holds the price shown in the panel, separate from the product's own price because it is
    // passed to CouponSelected and ResetPriceAction, which can change it.
    val salePrice = remember { mutableStateOf(selectedProduct?.salePrice ?: 0.0) }
    var salePriceState by salePrice

    // 进入页面自动加载优惠券列表
    LaunchedEffect(Unit) {
        // These two arguments match the "DISCOUNT#UNUSED" key read from couponMap below.
        couponViewModel.loadCoupons("DISCOUNT", "UNUSED")
    }

    // Keyed on the product, so this runs only when the selection changes. A second tap on the same
    // product does not rerun it, which is why the tap handler also sets the price directly.
    LaunchedEffect(selectedProduct) {
        salePriceState = selectedProduct?.salePrice ?: 0.0
    }

    // ── 优惠券预加载
    val jindukaCoupons = couponListState.couponMap["DISCOUNT#UNUSED"] ?: emptyList()
    // The list is empty while the map has no entry for the key, for example before loading
    // finishes, so the panel is told there are no coupons.
    val hasCoupons = jindukaCoupons.isNotEmpty()

    BaseScreen(viewModel) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F6FA))
        ) {
            // A strip the height of the status bar, in the top bar's colour. Its zIndex of 101
            // draws it above the top bar (100), and both sit above the scrolling content, which
            // scrolls beneath them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(statusBarHeight)
                    .background(topBarColor)
                    .align(Alignment.TopCenter)
                    .zIndex(101f)
            )
            // The bar's background and tint follow the scroll alpha, so it starts transparent over
            // the banner and darkens its icon and title as it turns white.
            CommonTopBar(
                title = "购买群容量卡",
                actions = {
                    Text(
                        text = "购买记录",
                        fontSize = 14.sp,
                        modifier = Modifier.clickableNoRipple(PurchaseRecordAction(navigator, groupId))
                    )
                },
                modifier = Modifier
                    .background(Color.Transparent)
                    .statusBarsPadding()
                    .zIndex(100f),
                backgroundColor = topBarColor,
                textColor = contentColor,
                iconRes = R.drawable.ic_back,
                colorFilter = contentColor
            )
            // The banner and the product sheet scroll together inside this box. The sheet's 206dp
            // top padding makes it overlap the 230dp banner by 24dp, so its rounded corners sit on
            // the image.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                GroupCapacityBanner()
                // 商品区
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 206.dp)
                        .defaultMinSize(minHeight = screenHeight - 206.dp)
                        .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .padding(horizontal = 15.dp)
                        .padding(top = 20.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "请选择群容量升级卡",
                            color = appTheme.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Row(
                            modifier = Modifier.clickableNoRipple(BuyMenuAction(navigator)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("说明", color = appTheme.textPrimary, fontSize = 13.sp)
                            Image(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .size(10.dp)
                            )
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // While products load, a fixed 200dp area holds a spinner so the sheet does
                    // not collapse.
                    if (state.isLoadingProducts) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(32.dp),
                                color = appTheme.colors.primary
                            )
                        }
                    } else {
                        // Each buy tap also clears the coupon, so a coupon chosen for one product
                        // is not carried over to another, and then shows the panel.
                        state.products.forEachIndexed { index, entity ->
                            GroupCapacityPackageItem(entity = entity) {
                                selectedProduct = entity
                                selectedCoupon = null
                                salePriceState = entity.salePrice
                                isPurchasePanelVisible = true
                            }
                            // Spacers go only between items, so the last card has none below it.
                            if (index < state.products.lastIndex) {
                                Spacer(Modifier.height(10.dp))
                            }
                        }
                    }
                    Spacer(Modifier.height(30.dp))
                }
            }
        }

        // The overlays need a product, and because selectedProduct is a delegated property Kotlin
        // cannot smart-cast it, so the !! reads below rely on this check. For example,
        // isAllowPoints 0 with pointsPrice 500 passes 0 to the panel as its points price.
        if (selectedProduct != null) {
            // ── 支付面板 ── points are offered only when the product allows them.
            PurchasePanel(
                isPurchasePanelVisible,
                salePriceState,
                if (selectedProduct!!.isAllowPoints == 1) selectedProduct!!.pointsPrice else 0,
                ResetPriceAction(purchasePanelState, selectedCouponState, selectedProductState, salePrice),
                PayTypeSelected(context, payViewModel, groupId, purchasePanelState, refundState, selectedProductState, selectedCouponState),
                showCoupon = true,
                couponName = selectedCoupon?.couponName,
                hasCoupons = hasCoupons,
                onCouponClick = ShowDialogAction(agreeState)
            )
            // The coupon sheet's visibility is agreeState, which the panel's coupon click hands to
            // ShowDialogAction. CouponSelected receives the salePrice state along with the product
            // and coupon states, so a chosen coupon can update the price the panel displays.
            CouponSelectBottomSheet(
                visible = isAgree,
                coupons = jindukaCoupons,
                onDismiss = HideDialogAction(agreeState),
                onCouponSelected = CouponSelected(selectedCouponState, agreeState, selectedProductState, payViewModel, groupId, salePrice, context),
                maxHeight = 500.dp
            )
            // ── 积分支付弹窗
            PointsPayDialog(
                isRefund,
                selectedProduct!!.name,
                selectedProduct!!.pointsPrice,
                "确认支付",
                HideFlagAction(refundState),
                PointsPasswordEntered(payViewModel, groupId, refundState, selectedProductState, selectedCouponState, navigator, context)
            )
        }
    }
}
