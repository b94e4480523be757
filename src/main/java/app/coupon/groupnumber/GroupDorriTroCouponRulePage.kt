/*
 * Shows the fixed rules of the group pretty-number coupon through the shared rule page. It passes
 * false for showDivider, so its three sections get no extra gap between them.
 */
@file:JvmName("GroupDorriTroCouponRulePageKt")

package app.coupon.groupnumber

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** Static rule page: fixed title and sections. */
@Composable
fun GroupDorriTroCouponRulePage() {
    CommonMallRulePage(
        "群靓号劵规则",
        listOf(
            MallRuleSection("群靓号劵功能说明", "可兑换当前群靓号劵的群ID"),
            MallRuleSection("群靓号劵获取方式", "1、「示例商城」-「靓号专区」购买群靓号兑换劵\n2、通过好友赠送给自己"),
            MallRuleSection("群靓号劵使用方式", "1、示例商城-我的卡券-群靓号券点击使用，可兑换当前群靓号券的群ID\n2、示例商城-靓号券点击卡券/赠送，即可赠送给好友/群聊"),
        ),
        false,
    )
}
