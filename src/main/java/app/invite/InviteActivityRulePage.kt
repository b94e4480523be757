package app.invite

import androidx.compose.runtime.Composable
import app.coupon.ui.CommonMallRulePage
import app.coupon.ui.MallRuleSection

/** 活动规则 of the invite page's menu: static sections, as the other rule pages. */
@Composable
fun InviteActivityRulePage() {
    CommonMallRulePage(
        "活动规则",
        listOf(
            MallRuleSection("参与方式", "1、点击【立即邀请】分享海报或复制链接发送给好友；\n2、好友下载并注册APP后，在【邀请好友】-【绑定邀请者】中输入您的友讯号完成绑定。"),
            MallRuleSection("奖励说明", "1、每邀请一位有效好友可获得积分奖励，每日最高可获得300经验和300积分；\n2、每位用户只能绑定一位邀请者，绑定后不可更改，也不能绑定自己。"),
            MallRuleSection("有效好友", "同一台手机和账号第一次登录APP，且在单聊或群聊发送超过10条聊天信息，方可记为有效好友；邀请记录可在【我的邀请记录】中查看。"),
        ),
        false,
    )
}
