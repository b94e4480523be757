/*
 * Renders the group variant's static rules screen by passing a fixed title and three titled text
 * sections to the shared mall rule page scaffold. It takes only the composer and change flags, and
 * it registers itself to be run again on recomposition.
 */
package app.dorritro.coupon;

import collections.CollectionsKt;

import functions.Function2;

import internal.FunctionKeyMeta;

import intrinsics.Lambda;

import lang.Unit;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import nullness.Nullable;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

public final class GroupDorriTroServiceRulePageKt {
    @FunctionKeyMeta(endOffset = 899, key = 1728438737, startOffset = 303)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupDorriTroServiceRulePage(@Nullable Composer composer, int i) {
        // Starts the restart group under this function's key. endRestartGroup below must close it
        // on both the run path and the skip path.
        Composer $composer2 = composer.startRestartGroup(1728438737);
        // No parameters exist, so a nonzero flag forces the body to run. Zero flags let the
        // composer skip it.
        if ($composer2.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1728438737, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.prettynumberservice.GroupDorriTroServiceRulePage (GroupDorriTroServiceRulePage.kt:7)");
            }
            MallRulePageScaffoldKt.CommonMallRulePage("群靓号服务劵规则", CollectionsKt.listOf(new MallRuleSection("群靓号服务劵功能说明", "1、兑换群靓号服务使用，使用后可获得群靓号服务标识"), new MallRuleSection("群靓号服务劵获取方式", "1、示例商城获得\n2、好友赠送获得"), new MallRuleSection("群靓号服务劵使用方式", "1、示例商城-我的卡券-群靓号服务券点击使用，可立即获得相关服务\n2、示例商城-群靓号服务券点击卡券/赠送，即可赠送给好友\n3、可在单聊/群聊中发送给好友")), false, $composer2, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass still moves past this group's slots so the end call matches the start
            // call.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Runs this composable again on recomposition
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int changed) {
                    // Re-enters with the captured flags plus the lowest bit rather than the
                    // changed argument, so the value passed is never zero.
                    GroupDorriTroServiceRulePageKt.GroupDorriTroServiceRulePage($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).block = new Restart();
        }
    }
}
