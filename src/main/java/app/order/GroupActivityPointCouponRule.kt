@file:JvmName("GroupActivityPointCouponRuleKt")

package app.order

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** Static rule page of the group activity point coupons: fixed sections under an empty title. */
@Composable
fun GroupActivityPointCouponRule() {
    val introSection = MallRuleSection("群活跃点券功能说明", "1、群活跃点券可用于提升群聊的活跃度，增加群成员的活跃积分。\n2、本券可转赠好友/群聊。")
    CommonMallRulePage(
        "",
        listOf(
            introSection,
            MallRuleSection("", "1、通过群活跃度活动获得\n2、好友赠送获得"),
            MallRuleSection("群活跃点券使用方式", "1、星河商城-我的卡券-群活跃点券点击使用\n2、星河商城-群活跃点券/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择群活跃点券，可将此卡赠送给好友或群成员"),
        ),
        false,
    )
}
