/*
 * Shows the pretty-number service coupon rules on the shared rule page: what the coupon does, how
 * to get it and how to use it.
 */
package app.dorritro.coupon

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

@Composable
fun DorriTroServiceRulePage() {
    // Points inside a section body are split by \n.
    CommonMallRulePage(
        "靓号服务劵规则",
        listOf(
            MallRuleSection("靓号服务劵功能说明", "兑换靓号服务使用，使用后可获得靓号服务相关特权"),
            MallRuleSection("靓号服务劵获取方式", "1、积分抽奖获得\n2、好友赠送获得\n3、示例商城-靓号服务-购买靓号服务劵"),
            MallRuleSection("靓号劵使用方式", "1、示例商城-我的卡劵-靓号服务劵点击使用，可立即获得相关特权\n2、示例商城-靓号服务劵点击卡劵/赠送，即可赠送给好友\n3、示例商城-卡劵兑换，可兑换成金币")
        ),
        false
    )
}
