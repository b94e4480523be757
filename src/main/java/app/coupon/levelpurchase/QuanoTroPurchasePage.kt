/*
 * Builds the screen for buying level cards and drives the purchase from package choice to payment.
 * Entering the page loads the level-card goods and the user's unused discount coupons through
 * CouponViewModel, and the list is read back from its uiState maps. A card's buy button records
 * the chosen goods, clears any coupon, resets payAmount to the list price and opens PayTypeSheet.
 * Picking a coupon asks PayViewModel for a new quote that overwrites payAmount. Confirming either
 * starts an Alipay or WeChat payment at once, or opens the password dialog, whose callback pays
 * with points.
 */
package app.coupon.levelpurchase

import android.widget.Toast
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.ui.components.CouponSelectBottomSheet
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.StatusBarStyle
import androidx.activity.ComponentActivity
import app.route.Destination as Route
import app.route.useNavState
import app.coupon.CouponViewModel
import ui.theme.LocalExtendedColors
import app.util4.noRippleClickable
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel

/**
 * Draws one package row. Only the small pill-shaped button on the right runs onClick, so a tap
 * elsewhere on the card does nothing.
 */
@Composable
private fun QuanoTroPackageCard(
    goods: CouponGoodsDTO,
    onClick: () -> Unit
) {
    val c = LocalExtendedColors.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(c.cardBackground)
            .padding(horizontal = 12.dp, vertical = 15.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // 左侧：图标 + 名称、描述、价格
            Row {
                Image(
                    painter = painterResource(R.drawable.ic_level_card),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp)
                )

                Spacer(modifier = Modifier.width(16.dp))

                Column {
                    Text(
                        text = goods.goodsName,
                        fontSize = 15.sp,
                        color = c.textPrimary,
                        fontWeight = FontWeight.Medium
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = goods.description,
                        fontSize = 12.sp,
                        color = c.textSecondary
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    // Shows the price with Kotlin's default Double formatting, so 9.9 reads "¥9.9"
                    // and 10.0 reads "¥10.0".
                    Text(
                        text = "¥${goods.price}",
                        fontSize = 16.sp,
                        color = c.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // 右侧：购买按钮
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(32.dp)
                    .width(56.dp)
                    .border(0.5.dp, Color(0xFFFF8C2D), RoundedCornerShape(100))
                    .background(Color(0xFFFFF8F3), RoundedCornerShape(100))
                    .noRippleClickable(onClick)
            ) {
                Text(
                    text = "购买",
                    fontSize = 13.sp,
                    color = Color(0xFFFF8C2D),
                    lineHeight = 13.sp
                )
            }
        }
    }
}
/**
 * Draws a fixed 230dp header image stretched to fill its box, with two centred white headlines.
 * The 54dp spacer pushes the headlines below the area that the transparent header covers.
 */
@Composable
private fun QuanoTroPurchaseBanner() {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
    ) {

        Image(
            painter = painterResource(R.drawable.bg_level_card_banner),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(54.dp))

            Text(
                text = "购买等级卡 升级不用等",
                fontSize = 22.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = "等级升级神器 助力速达登顶",
                fontSize = 14.sp,
                color = Color.White
            )
        }
    }
}
@Composable
fun QuanoTroPurchasePage(viewModel: CouponViewModel) {

    val c = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current
    val payViewModel: PayViewModel = hiltViewModel()
    val scrollState = rememberScrollState()
    // 滚动 180 像素内标题栏由透明渐变为不透明
    val headerAlpha = (scrollState.value / 180f).coerceIn(0f, 1f)
    // At 90 px of scroll, headerAlpha is 0.5. The background is then the surface colour at half
    // opacity, and the title, icons and action text sit halfway between the surface and primary
    // text colours.
    val headerBackground = c.surface.copy(alpha = headerAlpha)
    val headerContentColor = lerp(c.surface, c.textPrimary, headerAlpha)
    // This height sizes the separate strip painted behind the status bar, because the header
    // itself is only padded below it.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val uiState by viewModel.uiState.collectAsState()
    // These three codes key the data. Goods are stored under the type code, and coupons under the
    // category and status joined by "#", for example "DISCOUNT#UNUSED".
    val typeCode = "LEVEL_CARD"
    val categoryCode = "DISCOUNT"
    val statusCode = "UNUSED"

    var dialogVisible by remember { mutableStateOf(false) }
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var payAmount by remember { mutableStateOf(0.0) }
    var selectedGoods by remember { mutableStateOf<CouponGoodsDTO?>(null) }
    var sheetVisible by remember { mutableStateOf(false) }
    var passwordDialogVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the page enters composition and not on later
    // recompositions. It clears the cache for the type code, loads the goods, then loads the
    // coupons, in that order.
    LaunchedEffect(Unit){
        viewModel.clearCouponCache(typeCode)
        viewModel.loadCouponGoods(typeCode)

        viewModel.loadCoupons(categoryCode, statusCode)
    }

    // Both lists fall back to empty until the view model has stored data under the matching key.
    // With no goods, no cards are drawn, and with no coupons, hasCoupons is false.
    val goodsList =
        uiState.couponGoodsMap[typeCode] ?: emptyList()
    val couponList =
        uiState.couponMap["$categoryCode#$statusCode"] ?: emptyList()
    val hasCoupons = couponList.isNotEmpty()
    // This is keyed on the goods object, so it only runs when a different package is picked.
    // Re-picking the same package relies on the card click having already restored the price.
    LaunchedEffect(selectedGoods) {
        payAmount = selectedGoods?.price ?: 0.0
    }
    // The flag turns true once alpha reaches 0.6, which is 108 px of scroll (0.6 × 180).
    StatusBarStyle(headerAlpha >= 0.6f, headerBackground)
    // Children are layered by zIndex. The status-bar strip (101) sits above the header (100),
    // which sits above the scrolling content. As a result, content scrolls under both.
    Box(
        modifier = Modifier
            .fillMaxSize()

            .background(c.pageBackground)
    ) {

        // 状态栏区域背景，随滚动变色
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(statusBarHeight)
                .background(headerBackground)
                .align(Alignment.TopCenter)
                .zIndex(101f)
        )

        // The banner sits inside the scrolling column, so it scrolls away with the cards and
        // drives headerAlpha through the same scrollState.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {

            QuanoTroPurchaseBanner()

            // The negative offset pulls the rounded content panel 24dp up over the banner's bottom
            // edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-24).dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(c.pageBackground)
                    .padding(start = 15.dp, top = 22.dp, end = 15.dp, bottom = 24.dp)
            ) {

                Text(
                    text = "请选择购买的等级卡劵",
                    fontSize = 16.sp,
                    color = c.textSecondary
                )
                Spacer(modifier = Modifier.height(13.dp))

                // Each click resets the coupon and the price before the sheet opens. This stops a
                // coupon or quoted price from an earlier package carrying over. It also matters
                // when the same package is picked again, because the keyed effect above will not
                // fire for it.
                goodsList.forEachIndexed { index, goods ->

                    QuanoTroPackageCard(
                        goods = goods,
                        onClick = {
                            selectedGoods = goods
                            selectedCoupon = null
                            payAmount = goods.price
                            sheetVisible = true
                        }
                    )

                    // ⭐ 只要不是最后一个就加间距
                    if (index != goodsList.lastIndex) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }

        // Placed after the scroll column, so it draws on top. The "purchase record" action pushes
        // the record route with the same "LEVEL_CARD" code used as typeCode.
        NormalHeader(
            title = "购买等级卡",
            actions = {
                Text(
                    text = "购买记录",
                    fontSize = 15.sp,
                    color = headerContentColor,
                    modifier=Modifier.noRippleClickable {
                        navState.push(Route.CouponPurchaseRecord("LEVEL_CARD"))

                    }
                )
            },
            modifier = Modifier
                .background(Color.Transparent)
                .statusBarsPadding()
                .zIndex(100f),
            backgroundColor = headerBackground,
            contentColor = headerContentColor,
            backIcon = R.drawable.ic_back,
            backIconTint = headerContentColor
        )
    }

    // The amount shown is payAmount, which a coupon quote may have lowered. Points are always ten
    // times the list price, truncated: price 9.9 gives 99, and 19.99 gives 199. Dismissing the
    // sheet drops the coupon and restores the list price.
    PayTypeSheet(
        visible = sheetVisible,
        amount = payAmount,
        points = (10 * (selectedGoods?.price ?: 0.0)).toInt(),
        onDismiss = {
            sheetVisible = false
            selectedCoupon = null
            payAmount = selectedGoods?.price ?: 0.0
        },
        onConfirm = { payType ->
            sheetVisible = false
            val goods = selectedGoods
            if (goods != null) {
                // For points, the sheet closes and only the password dialog opens. The actual
                // charge happens in that dialog's confirm callback.
                if (payType == PayType.POINTS) {
                    passwordDialogVisible = true
                } else {
                    // If the context is not a ComponentActivity, this branch does nothing and shows
                    // no message.
                    val activity = context as? ComponentActivity
                    if (activity != null) {
                        // Any payment type other than ALIPAY (and POINTS, handled above) is sent
                        // as "WECHAT". couponNo is null when no coupon is selected, and errors
                        // appear as a short toast.
                        payViewModel.startPay(
                            activity,
                            goods.id,
                            if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
                            BusinessType.COUPON,
                            couponNo = selectedCoupon?.couponNo,
                            onError = { msg ->
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                            }
                        )
                    }
                }
            }
        },
        showCoupon = true,
        couponName = selectedCoupon?.couponName,
        hasCoupon = hasCoupons,
        onCouponClick = { dialogVisible = true }
    )

    // Arguments are passed by position: visibility, coupon list, dismiss action, selection action,
    // and a 500dp sheet height. Choosing a coupon closes only this sheet, so the pay sheet stays
    // open to show the new amount.
    CouponSelectBottomSheet(
        dialogVisible,
        couponList,
        { dialogVisible = false },
        { coupon ->
            selectedCoupon = coupon
            dialogVisible = false
            // With no goods selected, the coupon stays selected but no quote is requested. The
            // quote always uses "ALIPAY" as the channel, whatever the user later picks. A returned
            // 1990 fen becomes 19.9. On failure a toast shows, payAmount keeps its previous value,
            // and the coupon remains selected.
            val goods = selectedGoods
            if (goods != null) {
                // 选券后重新询价，更新实付金额
                payViewModel.quote(
                    goods.id,
                    BusinessType.COUPON,
                    "ALIPAY",
                    couponNo = coupon.couponNo,
                    onSuccess = { resp ->
                        payAmount = resp.payAmountFen / 100.0
                    },
                    onFailureWithMsg = { msg ->
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        },
        500.dp
    )

    // Arguments are passed by position: visibility, goods name (empty if none is selected), points
    // cost, button label, dismiss action and confirm action. The points cost uses the same formula
    // as the pay sheet, so both show the same number.
    PayPasswordDialog(
        passwordDialogVisible,
        selectedGoods?.goodsName ?: "",
        // 积分 = 价格 × 10
        (10 * (selectedGoods?.price ?: 0.0)).toInt(),
        "确认支付",
        { passwordDialogVisible = false },
        { password ->
            passwordDialogVisible = false
            // Hides the dialog first, then stops without paying if no package is selected.
            val goods = selectedGoods ?: return@PayPasswordDialog
            // Pays with the entered password on the "POINTS" channel, passing the selected coupon
            // number if there is one. Success shows a fixed toast, and errors show the returned
            // message.
            payViewModel.payWithPoints(
                password,
                goods.id,
                "POINTS",
                BusinessType.COUPON,
                couponNo = selectedCoupon?.couponNo,
                onSuccess = {
                    Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
                },
                onError = { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            )
        }
    )

}
