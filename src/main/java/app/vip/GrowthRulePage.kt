/*
 * Shows the member growth-value rules page by passing a fixed title, two fixed rule sections and a
 * false flag to CommonMallRulePage.
 */
@file:JvmName("GrowthRulePageKt")

package app.vip

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** Static rule page: fixed title and sections. */
@Composable
fun GrowthRulePage() {
    // Sections appear in list order, and the blank line inside the first body separates its two
    // numbered points.
    CommonMallRulePage(
        "会员成长值说明",
        listOf(
            MallRuleSection("一、成长值获取", "1、用来评定用户会员等级的值称为成长值；用户可通过消费平台商品(除金币支付订单)获取成长值，从而提升尊贵会员等级。\n\n2、成长值换算比例：每消耗满10元=1成长值，未达到满10不计入成长值换算。所有消费需已支付并完成后可获得相应成长值，请勿违规刷成长值(包括但不限于虚假交易、恶意获取等行为)若发现存在违规行为，我们将取消您获取成长值的资格。"),
            MallRuleSection("二、成长值用途", "1、成长值可提升会员等级。"),
        ),
        false,
    )
}
