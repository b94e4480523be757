package app.order

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.route.useNavState
import app.ui.components.CouponSelectBottomSheet
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayType
import app.ui.components.PayTypeSheet
import app.ui.components.StatusBarStyle
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.util4.noRippleClickable
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/**
 * 购买群活跃点券: the goods of the group activity point coupon; a pick opens the pay sheet (a discount
 * coupon re-quotes the amount), Alipay and WeChat start the payment, points ask for the pay password.
 * A created order or a WeChat result toasts and leaves the page; the header opens the purchase records.
 */
@Composable
fun GroupActivityPointCouponPurchasePage(viewModel: CouponViewModel) {
    val navState = useNavState()
    val context = LocalContext.current
    val payViewModel: PayViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val typeCode = "GROUP_ACTIVITY_POINT"
    val payAmount = remember { mutableStateOf(0.0) }
    var selectedGoods by remember { mutableStateOf<CouponGoodsDTO?>(null) }
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var sheetVisible by remember { mutableStateOf(false) }
    var couponSheetVisible by remember { mutableStateOf(false) }
    var passwordDialogVisible by remember { mutableStateOf(false) }
    val onDone: () -> Unit = { navState.popLast() }
    LaunchedEffect(Unit) {
        viewModel.loadCouponGoods(typeCode)
        viewModel.loadCoupons("DISCOUNT", "UNUSED")
    }
    // Any WeChat pay result counts as done, as the other purchase pages read it.
    LaunchedEffect(Unit) { EventBus.instance.subscribe<WechatPayResultEvent>().collect(EmitCollector(onDone)) }
    LaunchedEffect(selectedGoods) { payAmount.value = selectedGoods?.price ?: 0.0 }
    val goodsList = uiState.couponGoodsMap[typeCode] ?: emptyList()
    val couponList = uiState.couponMap["DISCOUNT#UNUSED"] ?: emptyList()
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader(
            "购买群活跃点券", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White,
            textColor = Color(0xFF333333), colorFilter = Color(0xFF333333),
            actions = { Text("购买记录", Modifier.noRippleClickable(GroupActivityAction(navState)).padding(horizontal = 15.dp), color = Color(0xFF333333), fontSize = 15.sp) }
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            Text("请选择购买的群活跃点券", color = Color(0xFF666666), fontSize = 16.sp)
            Spacer(Modifier.height(13.dp))
            goodsList.forEach { goods ->
                Row(Modifier.fillMaxWidth().padding(bottom = 10.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(goods.goodsName, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        Text(goods.description, color = Color(0xFF999999), fontSize = 12.sp)
                        Text("¥${goods.price}", color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                    Box(
                        Modifier.width(56.dp).height(32.dp).border(0.5.dp, Color(0xFFFF8C2D), RoundedCornerShape(100)).background(Color(0xFFFFF8F3), RoundedCornerShape(100))
                            .noRippleClickable { selectedGoods = goods; selectedCoupon = null; payAmount.value = goods.price; sheetVisible = true },
                        contentAlignment = Alignment.Center
                    ) { Text("购买", color = Color(0xFFFF8C2D), fontSize = 13.sp) }
                }
            }
        }
    }
    PayTypeSheet(
        visible = sheetVisible,
        amount = payAmount.value,
        points = (10 * (selectedGoods?.price ?: 0.0)).toInt(),
        onDismiss = { sheetVisible = false; selectedCoupon = null; payAmount.value = selectedGoods?.price ?: 0.0 },
        onConfirm = { payType ->
            sheetVisible = false
            val goods = selectedGoods
            val activity = context as? ComponentActivity
            if (goods != null) {
                if (payType == PayType.POINTS) passwordDialogVisible = true
                else if (activity != null) payViewModel.startPay(
                    activity, goods.id, if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT", BusinessType.COUPON,
                    couponNo = selectedCoupon?.couponNo, onSuccess = InvokeAction(onDone), onError = OrderErrorToast(context)
                )
            }
        },
        showCoupon = true,
        couponName = selectedCoupon?.couponName,
        hasCoupon = couponList.isNotEmpty(),
        onCouponClick = { couponSheetVisible = true }
    )
    CouponSelectBottomSheet(couponSheetVisible, couponList, { couponSheetVisible = false }, { coupon ->
        selectedCoupon = coupon
        couponSheetVisible = false
        selectedGoods?.let { payViewModel.quote(it.id, BusinessType.COUPON, "ALIPAY", couponNo = coupon.couponNo, onSuccess = QuoteCallback(payAmount), onFailureWithMsg = QuoteErrorToast(context)) }
    }, 500.dp)
    PayPasswordDialog(
        passwordDialogVisible, selectedGoods?.goodsName ?: "",
        // 积分 = 价格 × 10
        (10 * (selectedGoods?.price ?: 0.0)).toInt(), "确认支付",
        { passwordDialogVisible = false },
        { password ->
            passwordDialogVisible = false
            val goods = selectedGoods ?: return@PayPasswordDialog
            payViewModel.payWithPoints(password, goods.id, "POINTS", BusinessType.COUPON, couponNo = selectedCoupon?.couponNo,
                onSuccess = OrderCreatedCallback(context, onDone), onError = GroupErrorToast(context))
        }
    )
}
