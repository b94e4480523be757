@file:JvmName("SvipComposePageKt")

package app.svip.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.R as Resources2
import app.route.useNavState
import app.ui.components.CheckButton
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable

/** One VIP coupon offered for the merge: its months count towards the 12 an SVIP coupon needs. */
data class VipCouponItem(val id: Int, val title: String, val validity: String, val obtainTime: String, val durationMonths: Int)

private val SvipAccent = Color(0xFF07B6F5)
private val SvipGrey = Color(0xFF999999)
private val SvipTitle = Color(0xFF333333)

/**
 * SVIP merge: pick VIP coupons (the page's own four sample coupons) whose months make up an SVIP annual
 * coupon. The page has no view model and no server call: the merge-record label, the buy button of the
 * empty state and the confirm button do nothing, as they are written.
 */
@Composable
fun SvipComposePage() {
    useNavState()
    val coupons = remember {
        listOf(
            VipCouponItem(1, "", "有效时间：3个月", "", 1),
            VipCouponItem(2, "", "有效时间：3个月", "", 6),
            VipCouponItem(3, "", "有效时间：3个月", "", 1),
            VipCouponItem(4, "", "有效时间：3个月", "", 3),
        )
    }
    var selectedIds by remember { mutableStateOf(emptySet<Int>()) }
    // Total months of all selected coupons.
    val totalMonths = coupons.filter { it.id in selectedIds }.sumOf { it.durationMonths }
    val baseColor = Color.White
    StatusBarStyle(true, baseColor)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader(
            "",
            {
                // Clickable without a ripple. The click does nothing.
                Text("\u5408\u6210\u8bb0\u5f55", Modifier.noRippleClickable {}, color = SvipAccent, fontSize = 15.sp)
            },
            modifier = Modifier.background(baseColor).statusBarsPadding(),
            backgroundColor = baseColor, textColor = SvipTitle, colorFilter = SvipTitle
        )
        Box(Modifier.fillMaxWidth().background(Color(0xFFEAF6FF)).padding(12.dp, 6.dp)) {
            Text(if (coupons.isEmpty()) "此SVIP会员兑换劵可通用于兑换SVIP" else "共需选择12个月VIP劵，即可合成SVIP兑换劵", color = SvipAccent, fontSize = 12.sp)
        }
        Row(
            Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp).background(baseColor, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(Resources2.DrawableIds.W5), null, Modifier.size(46.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                Text("SVIP年会员兑换劵", color = SvipTitle, fontSize = 15.sp)
                Spacer(Modifier.height(6.dp))
                Text("此SVIP会员兑换劵可通用于兑换SVIP", color = SvipGrey, fontSize = 12.sp)
            }
        }
        if (coupons.isEmpty()) {
            Column(Modifier.fillMaxWidth().padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(Resources2.DrawableIds.X5), null, Modifier.size(120.dp))
                Spacer(Modifier.height(16.dp))
                Text("", color = SvipGrey, fontSize = 14.sp)
                Spacer(Modifier.height(20.dp))
                Button({}, shape = RoundedCornerShape(20.dp), colors = ButtonDefaults.buttonColors(containerColor = SvipAccent), contentPadding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)) {
                    Text("\u7acb\u5373\u8d2d\u4e70", color = Color.White, fontSize = 15.sp)
                }
            }
        } else {
            Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${coupons.size}", color = SvipGrey, fontSize = 12.sp)
                Text("${selectedIds.size}$totalMonths", color = SvipGrey, fontSize = 12.sp)
            }
            Spacer(Modifier.height(6.dp))
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(coupons) { coupon ->
                    // A tap toggles the coupon in the selection.
                    VipCouponListItem(coupon, coupon.id in selectedIds) {
                        selectedIds = if (coupon.id in selectedIds) selectedIds - coupon.id else selectedIds + coupon.id
                    }
                }
            }
        }
        Box(Modifier.fillMaxWidth().background(Color.White).padding(12.dp, 10.dp).navigationBarsPadding()) {
            Button({}, Modifier.fillMaxWidth().height(50.dp), shape = RoundedCornerShape(10.dp), colors = ButtonDefaults.buttonColors(containerColor = SvipAccent)) {
                Text("\u786e\u8ba4\u5408\u6210", color = Color.White, fontSize = 17.sp)
            }
        }
    }
}

@Composable
fun VipCouponListItem(item: VipCouponItem, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(start = 12.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckButton(selected, { onClick() }, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        Image(painterResource(Resources2.DrawableIds.O1), null, Modifier.size(60.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(item.title, color = SvipTitle, fontSize = 15.sp)
            Spacer(Modifier.height(4.dp))
            Text(item.validity, color = SvipGrey, fontSize = 12.sp)
            Spacer(Modifier.height(4.dp))
            Text(item.obtainTime, color = SvipGrey, fontSize = 12.sp)
        }
    }
}
