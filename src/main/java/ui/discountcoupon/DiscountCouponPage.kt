package ui.discountcoupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.coupon.ui.ActionButton
import app.coupon.ui.CouponStatus
import app.coupon.ui.GenericCouponListPage
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.theme.LocalExtendedColors

// Kotlin form of DiscountCouponPageKt.java (its Compose calls take inline-class arguments).

/** One discount coupon: icon, name, source and a dated line; only a Normal coupon gets its button. */
@Composable
fun DiscountCouponCard(
    disPlayIcon: String? = null,
    couponName: String,
    sourceTypeDesc: String,
    validEndTime: String,
    couponType: CouponStatus = CouponStatus.Normal,
    onUseClick: () -> Unit = {},
) {
    val appColors = LocalExtendedColors.current
    // The label in front of the date depends on the coupon state
    val timeLabel = when (couponType) {
        CouponStatus.Normal -> "获得时间"
        CouponStatus.Used -> "使用时间"
        CouponStatus.Expired -> "过期时间"
    }
    // The same 12 sets the corner radius, the padding and the width of the spacer after the icon.
    val corner = 12.dp
    Column(
        Modifier.fillMaxWidth()
            .background(appColors.cardBackground, RoundedCornerShape(corner))
            .padding(horizontal = corner, vertical = 15.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A null or blank icon shows no image.
            if (!disPlayIcon.isNullOrBlank()) {
                AsyncImage(model = disPlayIcon, contentDescription = null, modifier = Modifier.size(60.dp), contentScale = ContentScale.Crop)
            }
            Spacer(Modifier.width(corner))
            // Weight 1 gives the text column the width left, so long names wrap.
            Column(Modifier.weight(1f)) {
                Text(couponName, color = appColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(4.dp))
                Text(sourceTypeDesc, color = appColors.textSecondary, fontSize = 12.sp, lineHeight = 12.sp)
                Spacer(Modifier.height(4.dp))
                // validEndTime holds whichever time the page chose for this tab. The label and
                // value are joined with a full-width colon.
                Text(timeLabel + "：" + validEndTime, color = appColors.textSecondary, fontSize = 12.sp, lineHeight = 12.sp)
            }
        }
        // Only coupons that can still be used get the button
        if (couponType == CouponStatus.Normal) {
            Spacer(Modifier.height(15.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                Card(
                    onClick = onUseClick,
                    modifier = Modifier.width(70.dp).height(41.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = appColors.brand.primary, contentColor = Color.White),
                ) {
                    // The card's button opens the transfer page.
                    Box(Modifier.fillMaxWidth().height(41.dp), contentAlignment = Alignment.Center) {
                        Text("转赠", fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

@Composable
fun DiscountCouponPage(viewModel: CouponViewModel) {
    val navState = useNavState()
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }
    var dialogVisible by remember { mutableStateOf(false) }
    GenericCouponListPage(
        typeCode = "DISCOUNT",
        pageTitle = "折扣券",
        showRule = true,
        onRuleClick = { navState.push(Destination.DiscountCouponRule) },
        transferType = CouponTransferType.Discount,
        viewModel = viewModel,
        // The coupon is stored before the dialog opens, so confirm always finds a selection.
        onUse = { coupon ->
            selectedCoupon = coupon
            dialogVisible = true
        },
        emptyContent = { ActionButton("去抽奖", { navState.push(Destination.Lottery) }) },
        itemContent = { coupon, index ->
            // Index 0 is Normal and 1 is Used. Every other index is treated as Expired.
            val type = when (index) {
                0 -> CouponStatus.Normal
                1 -> CouponStatus.Used
                else -> CouponStatus.Expired
            }
            // Each tab shows its own time, falling back to the obtain time when it is blank
            val time = when (index) {
                0 -> coupon.obtainTime
                1 -> coupon.usedTime
                else -> coupon.validEndTime
            }.ifBlank { coupon.obtainTime }
            // Millisecond timestamps are formatted, any other value is shown as it is
            val format = time.toLongOrNull()?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it)) } ?: time
            DiscountCouponCard(coupon.icon, coupon.couponName, coupon.sourceTypeDesc, format, type) {
                navState.push(Destination.CouponTransfer(CouponTransferType.Discount, viewModel))
            }
        },
    )
    // Dismiss hides the dialog and clears the selection, so a later confirm cannot act on an old
    // coupon. Confirm uses the coupon only if one is still selected.
    HintDialog(
        show = dialogVisible,
        content = "是否使用折扣券？",
        onCancel = {
            dialogVisible = false
            selectedCoupon = null
        },
        onConfirm = {
            dialogVisible = false
            selectedCoupon?.let { viewModel.useCoupon(it.couponNo) }
            selectedCoupon = null
        },
    )
}
