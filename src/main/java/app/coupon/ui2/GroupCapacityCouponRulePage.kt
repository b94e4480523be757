/*
 * Shows the group capacity card rules by passing one fixed title and three fixed text sections to
 * the shared CommonMallRulePage.
 */
@file:JvmName("GroupCapacityCouponRulePageKt")

package app.coupon.ui2

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** Static rule page: fixed title and sections. */
@Composable
fun GroupCapacityCouponRulePage() {
    // Points inside each section body are split by \n, and the trailing argument is false.
    CommonMallRulePage(
        "群容量卡规则",
        listOf(
            MallRuleSection("群容量卡功能说明", "1、使用后可为群聊增加群容量，同时该群将赠送一个月群靓号标识。升级容量后的群聊不占用群主会员等级原有的超级群数量，群当前容量低于将要升级的容量方能使用群容量升级卡。\n2、本群容量卡可转赠好友/群聊"),
            MallRuleSection("群容量卡获取方式", "1、「星桥商城」-「购买群容量升级卡」购买获得\n2、好友赠送获得"),
            MallRuleSection("群容量卡使用方式", "1、星桥商城-我的卡券-群容量升级卡点击使用，选择自己创建的群，可获得相应群容量数\n2、星桥商城-群容量升级卡/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择群容量升级卡，可将此卡赠送给好友或群成员"),
        ),
        false,
    )
}
