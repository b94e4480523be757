/*
 * Shows the group pretty-number service coupon rules on the shared rule page, as three fixed
 * sections.
 */
package app.dorritro.coupon

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

@Composable
fun GroupDorriTroServiceRulePage() {
    // Passes false last, as the other rule pages do.
    CommonMallRulePage(
        "群靓号服务劵规则",
        listOf(
            MallRuleSection("群靓号服务劵功能说明", "1、兑换群靓号服务使用，使用后可获得群靓号服务标识"),
            MallRuleSection("群靓号服务劵获取方式", "1、示例商城获得\n2、好友赠送获得"),
            MallRuleSection("群靓号服务劵使用方式", "1、示例商城-我的卡券-群靓号服务券点击使用，可立即获得相关服务\n2、示例商城-群靓号服务券点击卡券/赠送，即可赠送给好友\n3、可在单聊/群聊中发送给好友")
        ),
        false
    )
}
