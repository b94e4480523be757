/*
 * Renders the detail screen for an experience coupon product and drives its purchase.
 * CyveTraDetailPage stacks a header, CyveTraHeroCard and CyveTraInstructionCard above a buy bar
 * whose button opens the pay-type sheet. From that sheet the user can open the coupon sheet, where
 * picking a coupon re-quotes the price, or confirm a pay type. Points payments go through the
 * password dialog before payWithPoints runs. Alipay or WeChat payments call createOrderAndPay with
 * the hosting ComponentActivity, and they are skipped silently if the context is not one. All
 * sheet and dialog flags, the chosen coupon and the shown amount are local remembered state read
 * and written by these callbacks.
 */
package cyvetra

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.ui.components.HintDialog
import app.ui.components.CouponSelectBottomSheet
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.StatusBarStyle
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.route.useNavState as rememberNavState
import ui.theme.LocalExtendedColors
import app.coupon.CouponViewModel

/**
 * 经验券详情页
 *
 * 拆分出内部组件 CyveTraHeroCard / CyveTraInstructionCard，在 CyveTraDetailPage 中组合布局
 *
 * @param goodsId 商品ID
 * @param title 商品标题
 * @param price 价格
 * @param description 描述
 */
@Composable
fun CyveTraDetailPage(
    goodsId: Long,
    title: String,
    price: String,
    description: String
) {
    val extendedColors = LocalExtendedColors.current
    val navState = rememberNavState()
    val context = LocalContext.current

    // 依赖注入
    val payViewModel: PayViewModel = hiltViewModel()
    // Obtained through Hilt, like payViewModel; its uiState supplies the coupon lists shown in the
    // coupon sheet.
    val couponViewModel: CouponViewModel = hiltViewModel()
    // collectAsState makes this composable recompose on every uiState emission, which in turn
    // recomputes availableCoupons.
    val couponUiState by couponViewModel.uiState.collectAsState()

    // 解析金额
    val amountValue = remember(price) {
        // Strips the currency sign and thousands separators before parsing, e.g. "¥1,299.50"
        // becomes 1299.5; any text that still fails to parse yields 0.0, so both amount and points
        // fall to zero. Keyed on price, so it is recomputed only when price changes.
        price
            .replace("¥", "")
            .replace(",", "")
            .toDoubleOrNull() ?: 0.0
    }

    // 状态管理
    var showNoPayPasswordDialog by remember { mutableStateOf(false) }
    var showCouponSheet by remember { mutableStateOf(false) }
    var showPayTypeSheet by remember { mutableStateOf(false) }
    var showPayPasswordDialog by remember { mutableStateOf(false) }
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    // Seeded once from amountValue; since this remember has no key, a later price change does not
    // reseed it. Coupon re-quotes replace it with payAmountFen / 100.0 (e.g. 990 fen becomes 9.9),
    // and dismissing the pay sheet restores amountValue and clears selectedCoupon.
    var currentAmount by remember { mutableStateOf(amountValue) }

    // 加载优惠券数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the page enters composition, not on every
        // recomposition.
        couponViewModel.loadCoupons("DISCOUNT", "UNUSED")
    }

    // 优惠券列表
    val availableCoupons = remember(couponUiState) {
        // The key joins the type and status requested above with "#". Until that entry exists, the
        // list is empty and hasCoupons is passed as false.
        couponUiState.couponMap["DISCOUNT#UNUSED"] ?: emptyList()
    }

    // 状态栏颜色
    StatusBarStyle(true, extendedColors.headerBackground)

    // The header, a content column weighted to fill the remaining height, and the buy bar; the
    // weight keeps the bar pinned to the bottom whatever the cards' size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(extendedColors.colorScheme.background)
    ) {
        // 标题栏
        NormalHeader(
            title = "经验劵详情",
            modifier = Modifier
                .background(extendedColors.headerBackground)
                .statusBarsPadding(),
            backgroundColor = extendedColors.headerBackground,
            contentColor = extendedColors.textPrimary,
            backIconColor = extendedColors.textPrimary
        )

        // 主要内容
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            // 特殊卡片
            CyveTraHeroCard(
                title = title,
                price = price
            )

            // 经验券使用说明
            CyveTraInstructionCard(
                description = description
            )
        }

        // 底部购买按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(extendedColors.cardBackground)
                .padding(horizontal = 15.dp, vertical = 8.dp)
                .navigationBarsPadding()
        ) {
            // Only opens the pay-type sheet; no order or quote request is made until a pay type is
            // confirmed there.
            Button(
                onClick = {
                    // 打开支付方式选择
                    showPayTypeSheet = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = extendedColors.colorScheme.primary,
                    contentColor = Color.White
                ),
            ) {
                Text("立即购买")
            }
        }
    }

    // 支付方式选择
    PayTypeSheet(
        visible = showPayTypeSheet,
        amount = currentAmount,
        points = (10 * amountValue).toInt(),
        onDismiss = {
            showPayTypeSheet = false
            selectedCoupon = null
            currentAmount = amountValue
        },
        onConfirm = { payType ->
            showPayTypeSheet = false
            if (payType == PayType.POINTS) {
                // Points payment defers to the password dialog and keeps selectedCoupon for
                // payWithPoints. The points shown in both places are ten times the parsed list
                // price, truncated: 12.5 gives 125. They are not recomputed from currentAmount
                // after a coupon quote.
                showPayPasswordDialog = true
                return@PayTypeSheet
            }
            // 第三方支付需要 Activity
            val activity = context as? androidx.activity.ComponentActivity ?: return@PayTypeSheet
            payViewModel.createOrderAndPay(
                activity = activity,
                businessId = goodsId,
                payChannel = if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
                businessType = BusinessType.COUPON,
                couponNo = selectedCoupon?.couponNo,
                onFailureWithMsg = { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            )
        },
        showCoupon = true,
        couponName = selectedCoupon?.couponName,
        hasCoupons = availableCoupons.isNotEmpty(),
        onCouponClick = {
            showCouponSheet = true
        }
    )

    // 优惠券选择
    CouponSelectBottomSheet(
        visible = showCouponSheet,
        coupons = availableCoupons,
        onDismiss = {
            showCouponSheet = false
        },
        onSelect = { coupon ->
            selectedCoupon = coupon
            showCouponSheet = false
            // 选券后重新询价
            payViewModel.quote(
                businessId = goodsId,
                businessType = BusinessType.COUPON,
                payChannel = "ALIPAY",
                couponNo = coupon.couponNo,
                onSuccess = { resp ->
                    currentAmount = resp.payAmountFen / 100.0
                },
                onFailureWithMsg = { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            )
        },
        maxHeight = 500.dp
    )

    // 积分支付密码
    PayPasswordDialog(
        visible = showPayPasswordDialog,
        title = title,
        points = (10 * amountValue).toInt(),
        confirmText = "确认支付",
        onDismiss = {
            showPayPasswordDialog = false
        },
        onConfirm = { password ->
            showPayPasswordDialog = false
            payViewModel.payWithPoints(
                password = password,
                businessId = goodsId,
                payChannel = "POINTS",
                businessType = BusinessType.COUPON,
                couponNo = selectedCoupon?.couponNo,
                onSuccess = {
                    Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show()
                    navState.popLast()
                },
                onError = { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            )
        }
    )

    // Confirming closes the hint and pops the current page from the navigation stack; dismissing
    // only closes it.
    HintDialog(
        visible = showNoPayPasswordDialog,
        title = "您尚未设置支付密码，是否前往设置？",
        confirmText = "去设置",
        onConfirm = {
            showNoPayPasswordDialog = false
            navState.popLast()
        },
        onDismiss = {
            showNoPayPasswordDialog = false
        }
    )
}

/**
 * Primary-coloured rounded banner with fixed captions around the product title and price; the
 * price is shown as the raw string passed in, not the parsed amount.
 */
@Composable
internal fun CyveTraHeroCard(
    title: String,
    price: String
) {
    val extendedColors = LocalExtendedColors.current
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(extendedColors.colorScheme.primary, RoundedCornerShape(12.dp))
            .padding(18.dp)
    ) {

        Text(
            text = "经验劵",
            color = Color.White,
            fontSize = 12.sp,
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Font size and line height are both 34sp, so a title that wraps stacks its lines with no
        // extra leading.
        Text(
            text = title,
            color = Color.White,
            fontSize = 34.sp,
            lineHeight = 34.sp,
        )

        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = "加快升级神器",
            color = Color.White,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The price string is appended after the label unchanged, so a value such as "¥9.9" keeps
        // its own currency sign.
        Text(
            text = "价格：$price",
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}

/**
 * Card background with a bold heading and a bullet list of usage notes, with the caller's
 * description added as the final bullet.
 */
@Composable
internal fun CyveTraInstructionCard(
    description: String
) {
    val extendedColors = LocalExtendedColors.current
    Column(modifier = Modifier.fillMaxWidth()
        .background(extendedColors.cardBackground, RoundedCornerShape(12.dp))
        .padding(horizontal = 15.dp, vertical = 16.dp)) {
        Text(
            text = "经验劵使用说明",
            color = extendedColors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Three fixed bullets joined by newlines; the description becomes a fourth bullet only
        // when it is not blank, so an empty or whitespace-only description adds no empty bullet.
        val text = buildString {
            append("·使用该经验劵后，可增加等级经验值")
            append("\n·购买后在「示例商店-我的卡劵-经验劵」中查看")
            append("\n·本劵可转赠好友/群聊")
            if(description.isNotBlank() ) { append("\n·${description}") }
        }
        // The 22sp line height, against 13sp text, spaces the bullets apart, since the built
        // string holds no blank lines between them.
        Text(
            text = text,
            color = extendedColors.textSecondary,
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
    }
}
