package membercoupon

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** 使用规则 of the member coupons page: static sections, as the other coupon rule pages. */
@Composable
fun MemberCouponRulePage() {
    CommonMallRulePage(
        "使用规则",
        listOf(
            MallRuleSection("使用说明", "1、会员券可在【未使用】中点击使用，确认后为当前账号开通或延长对应时长的会员；\n2、会员券须在有效期内使用，过期后移入【已过期】，不可再使用。"),
            MallRuleSection("转赠说明", "未使用的会员券可转赠给好友，转赠后不可撤回，转赠记录可在【转赠记录】中查看。"),
        ),
        false,
    )
}
