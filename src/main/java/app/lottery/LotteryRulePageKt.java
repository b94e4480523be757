/*
 * Draws a fixed lottery rules page by passing a title and three titled text sections to
 * CommonMallRulePage inside a restartable composer group. The body runs only when the composer's z
 * check passes on the incoming flags; otherwise g0 is called instead. After the group closes, a
 * RestartBlock is attached to the returned scope when one exists. That block lets the same
 * function be invoked again with the same flags plus the low bit set.
 */
package app.lottery;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;
import c4.k0_2;
import d60.y2_2;
import d70.p_2;
import e70.o0_2;
import le0.m_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.y_2;

public final class LotteryRulePageKt {
    @k0_2(endOffset = 1134, key = -85855740, startOffset = 291)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void LotteryRulePage(@m_2 h0_2 composer, final int changed) {
        h0_2 startRestartGroup = composer.p(-85855740);
        if (startRestartGroup.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-85855740, changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.lottery.LotteryRulePage (LotteryRulePage.kt:7)");
            }
            // All section text is literal: for example, one draw costs 1000 points and 1 coin
            // equals 1 point. Changing the rules shown means editing these strings.
            MallRulePageScaffoldKt.CommonMallRulePage("活动规则", f60.j0_2.Q(new MallRuleSection[]{new MallRuleSection("抽奖机制", "1、用户使用积分参与抽奖，单次抽奖将消耗1000积分；可选择参与单次抽、5连抽；\n2、若无积分，可使用金币进行兑换（1金币=1积分）；\n3、黄金/铂金/钻石贵族每天免费抽1次，金钻/黑钻2次"), new MallRuleSection("奖品设置", "1、每轮奖品设置会不定期更新调整，具体以转盘为准；\n2、抽中的奖品可前往【我的】-【星语商城】-【我的卡券】中查看使用；也可在【我的奖品】中查看。"), new MallRuleSection("积分获取", "1、用户可通过积分签到、打卡瓜分积分、做相应任务获取积分。\n2、用户可通过邀请有效好友获取积分，（有效好友：同一台手机和账号第一次登录星语APP；每个用户登录星语APP后需满足单聊或群聊发送超过10条聊天信息；满足以上要求方可记为有效好友）")}), false, startRestartGroup, 6, 4);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            startRestartGroup.g0();
        }
        s7_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // Block that re-runs this page when its scope is recomposed.
            final class RestartBlock extends o0_2 implements p_2 {
                RestartBlock() {
                    // Passes 2, matching the two arguments that invoke takes.
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((h0_2) composer2, ((Number) flags).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer2, int flags) {
                    // ORs in 1, so the rerun's flags always have the bit that the z check reads
                    // through changed & 1.
                    LotteryRulePageKt.LotteryRulePage(composer2, r6_2.a(changed | 1));
                }
            }
            ((q6_2) endRestartGroup).d = new RestartBlock();
        }
    }
}
