/*
 * Shows the lottery's rule page by passing fixed text to CommonMallRulePage: a title and three
 * sections on the draw itself, the prizes, and how points are earned.
 */
@file:JvmName("LotteryRulePageKt")

package app.lottery

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** Static rule page: fixed title and sections. */
@Composable
fun LotteryRulePage() {
    // The arguments are positional: the title, the sections in display order, and a false flag
    // whose meaning is defined in CommonMallRulePage.
    CommonMallRulePage(
        "活动规则",
        listOf(
            MallRuleSection("抽奖机制", "1、用户使用积分参与抽奖，单次抽奖将消耗1000积分；可选择参与单次抽、5连抽；\n2、若无积分，可使用金币进行兑换（1金币=1积分）；\n3、黄金/铂金/钻石贵族每天免费抽1次，金钻/黑钻2次"),
            MallRuleSection("奖品设置", "1、每轮奖品设置会不定期更新调整，具体以转盘为准；\n2、抽中的奖品可前往【我的】-【星语商城】-【我的卡券】中查看使用；也可在【我的奖品】中查看。"),
            MallRuleSection("积分获取", "1、用户可通过积分签到、打卡瓜分积分、做相应任务获取积分。\n2、用户可通过邀请有效好友获取积分，（有效好友：同一台手机和账号第一次登录星语APP；每个用户登录星语APP后需满足单聊或群聊发送超过10条聊天信息；满足以上要求方可记为有效好友）"),
        ),
        false,
    )
}
