package quanotro

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

@Composable
fun QuanoTroRulePage() {
    CommonMallRulePage(
        "等级卡规则",
        listOf(
            MallRuleSection("等级卡功能说明", "1、使用等级卡后，可将当前账号等级直接升级为使用相应等级卡等级。非SVIP用户不可使用等级卡。使用账号等级必须在对应等级范围内方可使用。\n2、等级卡范围：30级等级卡仅1-29级用户可用；60级等级卡仅30-59级用户可用；90级等级卡仅60-89级用户可用。例如：1-29级用户可使用30级等级卡，使用后当前账号升至30级；30级及30级以上账号无法使用30级等级卡。\n3、本等级卡可转赠好友/群聊"),
            MallRuleSection("等级卡获取方式", "1、「示例商城」-「购买等级卡」购买获得\n2、好友/群聊赠送获得"),
            MallRuleSection("等级卡使用方式", "1、示例商城-我的卡券-等级卡点击使用，使用账号等级必须在对应等级范围内方可使用\n2、示例商城-等级卡/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择等级卡，可将此卡赠送给好友或群成员")
        ),
        false
    )
}
