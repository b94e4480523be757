/*
 * Composes a static rule page through CommonMallRulePage, passing a title and a list of three
 * MallRuleSection entries, each a heading with its body text. It takes no parameters and holds no
 * state, so the only control flow is the skip check and the restart callback that re-invokes it
 * with the force bit set.
 */
package app.coupon.groupnumber;

import app.coupon.ui.CommonMallRulePageKt;
import app.coupon.ui.MallRuleSection;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function2;

import e70.Lambda;

import f60.CollectionsKt;

import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

public final class GroupDorriTroCouponRulePageKt {
    @FunctionKeyMeta(endOffset = 879, key = -1398245757, startOffset = 301)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupDorriTroCouponRulePage(@Nullable Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1398245757);
        // With no parameters, the body is skipped only when the incoming flags are zero and the
        // composer allows skipping; any set bit makes it run.
        if (!startRestartGroup.shouldExecute(i != 0, i & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1398245757, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupprettynumber.GroupDorriTroCouponRulePage (GroupDorriTroCouponRulePage.kt:7)");
            }
            // Section bodies separate numbered steps with "\n"; the list is built again on every
            // execution of the body.
            CommonMallRulePageKt.CommonMallRulePage("群靓号劵规则", CollectionsKt.listOf(new MallRuleSection[]{new MallRuleSection("群靓号劵功能说明", "可兑换当前群靓号劵的群ID"), new MallRuleSection("群靓号劵获取方式", "1、「示例商城」-「靓号专区」购买群靓号兑换劵\n2、通过好友赠送给自己"), new MallRuleSection("群靓号劵使用方式", "1、示例商城-我的卡券-群靓号券点击使用，可兑换当前群靓号券的群ID\n2、示例商城-靓号券点击卡券/赠送，即可赠送给好友/群聊")}), false, startRestartGroup, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // Re-invokes with bit 0 added, which forces execution on restart.
                    GroupDorriTroCouponRulePageKt.GroupDorriTroCouponRulePage(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
