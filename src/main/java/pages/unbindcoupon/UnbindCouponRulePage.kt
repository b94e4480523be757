package pages.unbindcoupon

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

@Composable
fun UnbindCouponRulePage() {
    CommonMallRulePage(
        "解绑卡规则",
        listOf(
            MallRuleSection("解绑卡劵功能说明", "解绑卡解绑实名认证帐号仅支持当前一次操作，解绑实名认证提交成功后，则卡券使用成功。"),
            MallRuleSection("解绑卡劵获取方式", "1、邻叙商城-积分抽奖-抽奖福利-次数兑换该解绑卡(需手动领取)\n2、发现-福利中心-赚经验-做任务免费领取解绑卡1张\n3、好友/群聊赠送获得"),
            MallRuleSection("解绑卡劵使用方式", "1、邻叙商城-解绑卡-点击使用，可解绑当前的实名认证\n2、邻叙商城-解绑卡，选择解绑卡，可赠送此卡给好友/群聊\n3、单聊/群聊-卡券，选择解绑卡，可赠送此卡给好友/群聊")
        ),
        false
    )
}
