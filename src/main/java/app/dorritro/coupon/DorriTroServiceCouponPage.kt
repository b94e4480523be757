/*
 * Shows a paid service page in a personal or group mode and runs its purchase flow through three
 * bottom overlays. The page header shows the user's avatar, name and ID (or a bundled group
 * avatar), the opened status and a privileges list. On entry it loads the coupon goods for the
 * mode's category from CouponViewModel, and the purchase sheet lists those goods as packages.
 * Picking a package stores it in selectedCoupon and opens the pay-type sheet. Alipay or WeChat go
 * straight to PayViewModel.startPay, while points open a password dialog that calls payWithPoints
 * with an amount of price × 10, truncated (12.5 → 125). Every success invalidates coupons and
 * shows a toast, and every error shows the returned message.
 */
package app.dorritro.coupon

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talbezo.zhiliao.R
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.useNavState as currentNavState
import ui.theme.LocalExtendedColors as LocalAppColors
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.ServicePurchasePackage
import app.ui.components.ServicePurchaseBottomSheet
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable
import app.profile.ProfileViewModel
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO

/** 靓号服务页：展示开通状态与服务特权，选择套餐后可用积分、支付宝或微信购买 */
@Composable
fun DorriTroServiceCouponPage(
    serviceType: ServiceType = ServiceType.Personal,
    couponViewModel: CouponViewModel
) {
    // The cast throws ClassCastException if this page is hosted outside a ComponentActivity.
    // hiltViewModel(context) scopes both view models to the activity, so profile and pay state are
    // shared with other screens rather than owned by this page.
    val context = LocalContext.current as ComponentActivity
    val userInfoViewModel: ProfileViewModel = hiltViewModel(context)
    // userInfo is kept as a State rather than delegated, so every read below goes through .value
    // and is re-read on each recomposition.
    val userInfo = userInfoViewModel.state.collectAsStateWithLifecycle()
    // The navigation state is used only by the change-number box, which opens the shop
    // destination.
    val nav = currentNavState()
    val payViewModel: PayViewModel = hiltViewModel(context)
    // Delegating uiState makes this composable recompose on every coupon state change, which is
    // what refreshes pageCoupons below.
    val couponUiState by couponViewModel.uiState.collectAsStateWithLifecycle()

    // 按服务类型确定要拉取的券商品分类
    val couponGoodsType = when (serviceType) {
        // The chosen category string keys the cache clear, the load and the getCouponGoods read
        // alike, so all three always refer to the same goods list.
        ServiceType.Personal -> "BEAUTY_NO_SERVICE"
        ServiceType.Group -> "GROUP_BEAUTY_NO_SERVICE"
    }

    // The list is read again on every recomposition; reading it through couponUiState recomposes the
    // page when the goods arrive. The sheet's packages and the index handed to onPackageSelected both
    // come from this same list, so index n in the sheet always means pageCoupons[n].
    val pageCoupons = couponUiState.let { couponViewModel.getCouponGoods(couponGoodsType) }

    // 打开购买页时，清理对应的靓号服务券缓存
    LaunchedEffect(serviceType) {
        // LaunchedEffect keyed on serviceType runs the clear and then the load on first
        // composition and again only when the mode changes. A recomposition with the same mode
        // does not refetch.
        couponViewModel.clearCouponCache(couponGoodsType)
        couponViewModel.loadCouponGoods(couponGoodsType)
    }

    // 页面专用的底部弹窗状态管理
    var showPurchaseSheet by remember { mutableStateOf(false) } // 购买靓号主购买单
    // Despite its name, this flag controls the pay-type sheet for every payment method, not only
    // points.
    var showPointsSheet by remember { mutableStateOf(false) } // 选择支付方式
    // This holds the goods item chosen in the purchase sheet. It stays set after a payment, so
    // reopening the pay sheet reuses it until another package is picked.
    var selectedCoupon by remember { mutableStateOf<CouponGoodsDTO?>(null) } // 记录选中的套餐
    // This flag shows the points password dialog and is set only from the POINTS branch of the
    // pay-type sheet.
    var showDetailSheet by remember { mutableStateOf(false) } // 支付密码确认

    var showCouponListSheet by remember { mutableStateOf(false) }
    val colors = LocalAppColors.current
    StatusBarStyle(true, colors.topBar)

    // The outer column holds a fixed header and a scrolling body. The bottom overlays are emitted
    // after this column, outside the layout.
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.palette.background)
    ) {
        // The title follows the mode: the group title for Group, the personal title otherwise.
        NormalHeader(
            title = if (serviceType == ServiceType.Group) "群靓号服务" else "靓号服务",
            modifier = Modifier
                .background(colors.topBar)
                .statusBarsPadding(),
            backgroundColor = colors.topBar,
            contentColor = colors.onTopBar,
            iconTint = colors.onTopBar
        )

        // Only this inner column scrolls, so the header stays in place while the cards move.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colors.palette.background)
        ) {
            // 卡片上半区：显示用户个人头像及 ID 身份（或者群头像），以及开通状态
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 16.dp, end = 15.dp)
                    .background(colors.card, RoundedCornerShape(12.dp))
                    .padding(vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Only Personal mode shows profile data. Group mode shows a bundled default
                    // avatar and no group-specific data.
                    if (serviceType == ServiceType.Personal) {
                        AsyncImage(
                            model = userInfo.value.portrait,
                            contentDescription = null,
                            modifier = Modifier
                                .size(74.dp)
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )

                        Spacer(modifier = Modifier.height(12.dp))
                        // Only an empty name falls back to the default label. A name of spaces
                        // only is shown as it is.
                        Text(
                            text = userInfo.value.displayName.takeIf { it.isNotEmpty() } ?: "用户",
                            color = Color(0xFF3D3D3D),
                            fontSize = 17.sp,
                        )

                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            // The ID line and the copy action both use the profile's name field,
                            // so the copied text always matches what is displayed.
                            val fullUserId = userInfo.value.name
                            Text(
                                "ID：${fullUserId}",
                                fontSize = 12.sp,
                                color = Color(0xFF333333)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // 复制用户 ID
                            Text(
                                "丨复制",
                                modifier = Modifier.noRippleClickable {
                                    // The copy writes a plain-text clip labelled "userId" to the
                                    // system clipboard and then confirms it with a short toast.
                                    val clipboardManager =
                                        context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                                    val clip = android.content.ClipData.newPlainText("userId", fullUserId)
                                    clipboardManager.setPrimaryClip(clip)
                                    android.widget.Toast.makeText(context, "已复制", android.widget.Toast.LENGTH_SHORT)
                                        .show()
                                },
                                color = Color(0xFF333333),
                                fontSize = 12.sp
                            )
                        }
                    } else {
                        Image(
                            painter = painterResource(R.drawable.group_avatar_default),
                            contentDescription = null,
                            modifier = Modifier
                                .size(74.dp)
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    // Both modes read the user's own flag. A null detail counts as not opened.
                    val isPremium = userInfo.value.detail?.isPremiumNumber == true
                    Text(
                        if (isPremium) {
                            // If the flag is true, the text says the service is open for the
                            // current mode; if false, it says it is not yet open.
                            if (serviceType == ServiceType.Group) "已开通群靓号服务" else "已开通靓号服务"
                        } else {
                            if (serviceType == ServiceType.Group) "您当前还没点亮任何群" else "暂未开通靓号服务"
                        },
                        color = Color(0xFF07B6F5),
                        fontSize = 17.sp
                    )

                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        if (serviceType == ServiceType.Group) "点亮群靓号彰显群气质～" else "开通靓号彰显身份吧～",
                        color = Color(0xFF333333),
                        fontSize = 12.sp
                    )

                    Spacer(modifier = Modifier.height(24.dp))
                    // 购买按钮，点击后拉起底部 Sheet 列出靓号购买券池
                    Button(
                        onClick = { showPurchaseSheet = true },
                        modifier = Modifier
                            .width(294.dp)
                            .height(44.dp),
                        shape = RoundedCornerShape(100),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF07B6F5))
                    ) {
                        // Group mode always shows the purchase label. Personal mode switches to
                        // the renew label when the flag is true: premium = true gives renew, while
                        // false or a null detail gives purchase.
                        Text(
                            if (serviceType == ServiceType.Group) {
                                "购买群靓号铭牌"
                            } else if (userInfo.value.detail?.isPremiumNumber == true) {
                                "续费靓号铭牌"
                            } else {
                                "购买靓号铭牌"
                            },
                            color = Color.White,
                            fontSize = 15.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .width(294.dp)
                            .height(44.dp)
                            .border(1.dp, Color(0xFF07B6F5), RoundedCornerShape(100))
                            .clickable {
                                // The shop destination receives 2 for Group and 1 for Personal.
                                nav.navigate(
                                    Destination.DorriTroShop(if (serviceType == ServiceType.Group) 2 else 1)
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            if (serviceType == ServiceType.Group) "更换购买群靓号" else "更换购买靓号",
                            color = Color(0xFF07B6F5),
                            fontSize = 15.sp
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The two paddings stack: 15 dp horizontal and then 16 dp on all sides, giving 31 dp
            // at each side and 16 dp top and bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(16.dp)
            ) {
                Column {
                    Text(
                        "靓号服务特权",
                        color = Color(0xFF333333),
                        fontSize = 15.sp
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        if (serviceType == ServiceType.Group) {
                            "1、点亮靓号身份铭牌\n2、群昵称高亮显示\n3、群截屏通知"
                        } else {
                            "1、点亮靓号身份铭牌\n2、用户昵称高亮显示\n3、1.3倍获取经验值"
                        },
                        color = Color(0xFF999999),
                        fontSize = 13.sp,
                        lineHeight = 24.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // 底部浮层 1：靓号购买主单（复用 ServicePurchasePackage）
    ServicePurchaseBottomSheet(
        show = showPurchaseSheet,
        onDismiss = { showPurchaseSheet = false },
        onPackageSelected = { index ->
            selectedCoupon = pageCoupons.getOrNull(index)
            showPurchaseSheet = false
            showPointsSheet = true
        },
        purchasePackages = pageCoupons.map {
            // Each goods item becomes one package: 3 months with price 30.0 gives "3个月" and
            // "30.0". Selection uses getOrNull, so an index outside pageCoupons stores null and
            // the pay sheet below is then not composed.
            ServicePurchasePackage("${it.benefitDurationMonths}个月", it.goodsName, it.price.toString())
        },
    )

    // 底部浮层 2：选择支付方式
    val coupon = selectedCoupon
    // While no coupon is selected, the pay-type sheet is not composed at all, so setting
    // showPointsSheet has no visible effect.
    if (coupon != null) {
        // The price comes from the selected goods item. The sheet closes itself through onPay
        // before any payment branch runs.
        PayTypeSheet(
            show = showPointsSheet,
            price = coupon.price,
            onDismiss = { showPointsSheet = false },
            onPay = { payType ->
                showPointsSheet = false
                when (payType) {
                    // The points branch only opens the password dialog. The actual charge happens
                    // in that dialog's confirm handler, which reads selectedCoupon again and does
                    // nothing if it is null.
                    PayType.POINTS -> showDetailSheet = true
                    // Alipay charges the selected goods id under the COUPON business type. A
                    // success invalidates the coupon cache so later reads fetch fresh data.
                    PayType.ALIPAY -> payViewModel.startPay(
                        context,
                        coupon.id,
                        "ALIPAY",
                        BusinessType.COUPON,
                        onSuccess = {
                            couponViewModel.invalidateCoupons()
                            Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
                        },
                        onError = { msg ->
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    )
                    // The WeChat branch matches the Alipay branch except for the "WECHAT" channel
                    // string, so a change to one callback usually needs the same change here.
                    PayType.WECHAT -> payViewModel.startPay(
                        context,
                        coupon.id,
                        "WECHAT",
                        BusinessType.COUPON,
                        onSuccess = {
                            couponViewModel.invalidateCoupons()
                            Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
                        },
                        onError = { msg ->
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            },
            points = 0,
            isLoading = false
        )
    }

    // 底部浮层 3：积分支付密码确认
    PayPasswordDialog(
        show = showDetailSheet,
        title = if (serviceType == ServiceType.Group) "购买群靓号服务" else "购买靓号服务",
        amount = ((coupon?.price ?: 0.0) * 10).toInt(),
        confirmText = "确认支付",
        onDismiss = { showDetailSheet = false },
        onConfirm = { password ->
            showDetailSheet = false
            selectedCoupon?.let { value ->
                payViewModel.payWithPoints(
                    password,
                    value.id,
                    "POINTS",
                    BusinessType.COUPON,
                    onSuccess = { _ ->
                        couponViewModel.invalidateCoupons()
                        Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
                    },
                    onError = { msg ->
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    )
}
