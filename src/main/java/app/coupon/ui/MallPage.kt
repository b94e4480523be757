/*
 * Builds the mall screen: a fixed header over a scrolling column of four section cards, each
 * holding a list of menu cells. Each cell is made by the local item helper, which binds a title
 * and an icon to a push of one destination onto the navigation stack. Every destination here that
 * takes a CouponViewModel gets the single instance obtained on this page. The points and
 * member-centre entries take no view model.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.dorritro.coupon.ServiceType
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * 邻叙商城 (Destination.Mall, pushed by the profile tab): the mall's sections as [MallSectionCard]s, each cell
 * labelled with the title of the page it opens. The coupon pages share one [CouponViewModel], as they do among themselves.
 */
@Composable
fun MallPage() {
    val nav = useNavState()
    // hiltViewModel scopes the view model to the current store owner, so every destination built
    // below is handed this same instance.
    val coupons: CouponViewModel = hiltViewModel()
    val colors = LocalExtendedColors.current
    // Each destination value is built together with its cell during composition, not when the cell
    // is tapped. A tap only pushes that value.
    fun item(title: String, icon: Int, to: Destination) = MallMenuItemUi(title, icon, onClick = { nav.push(to) })
    // The default icon for cells that have no icon of their own.
    val card = R.drawable.ic_coupon_default
    // This passes the surface colour, which is the same colour the header below uses as its
    // background.
    StatusBarStyle(true, colors.surface)
    Column(Modifier.fillMaxSize().background(colors.background)) {
        NormalHeader("邻叙商城", modifier = Modifier.background(colors.surface).statusBarsPadding(), backgroundColor = colors.surface)
        // Only this inner column scrolls, so the header stays in place. The padding comes after
        // verticalScroll, so it scrolls along with the cards.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 15.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MallSectionCard("我的卡券", listOf(
                item("等级卡", R.drawable.ic_level_card, Destination.QuanoTro(coupons)),
                item("购买等级卡", R.drawable.ic_level_card, Destination.QuanoTroPurchase(coupons)),
                item("经验券", card, Destination.CyveTra(coupons)),
                item("购买经验券", card, Destination.CyveTraPurchaseDestination(coupons)),
                item("会员券", card, Destination.MemberCoupon(coupons)),
                item("折扣券", card, Destination.DiscountCoupon(coupons)),
                item("换绑卡", card, Destination.SydaTia(coupons)),
                item("解绑卡", card, Destination.UnbindCoupon(coupons)),
                item("群容量升级卡", card, Destination.GroupCapacityCoupon(coupons)),
                item("群活跃点券", card, Destination.GroupActivityPointCouponDestination(coupons)),
                item("我的券记录", R.drawable.ic_coupon, Destination.LansaTia),
            ))
            // 靓号服务 and 群靓号服务 open the same destination type. The only difference is the
            // ServiceType argument, Personal or Group.
            MallSectionCard("靓号专区", listOf(
                item("靓号服务", card, Destination.DorriTroServiceCoupon(ServiceType.Personal, coupons)),
                item("群靓号服务", card, Destination.DorriTroServiceCoupon(ServiceType.Group, coupons)),
                item("群靓号券", card, Destination.GroupDorriTroCoupon(coupons)),
                item("群靓号服务券", card, Destination.GroupDorriTroServiceCouponList(coupons)),
            ))
            MallSectionCard("我的积分", listOf(
                item("我的积分", R.drawable.ic_pay_points, Destination.MyPoints),
                item("兑换积分", R.drawable.ic_pay_points, Destination.Exchange),
                item("兑换记录", R.drawable.ic_pay_points, Destination.ExchangeRecord),
                item("金币充值", R.drawable.ic_pay_points, Destination.PointRechargeDestination),
            ))
            MallSectionCard("会员中心", listOf(
                item("功能特权", card, Destination.Privilege),
                item("购买记录", card, Destination.PurchaseHistory),
                item("SVIP年会员兑换劵", R.drawable.ic_coupon_compose, Destination.SvipCompose),
            ))
        }
    }
}
