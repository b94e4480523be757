/*
 * Renders a static rules screen by passing a fixed title and three titled text sections to the
 * shared mall rule page scaffold. It is a restartable composable with no parameters, so its only
 * inputs are the composer and the change flags. It registers itself to be run again on
 * recomposition.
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

public final class DorriTroServiceRulePageKt {
    @FunctionKeyMeta(endOffset = 908, key = -2118112521, startOffset = 303)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DorriTroServiceRulePage(@Nullable Composer composer, int i) {
        // Opens a restart group keyed by this function's key. The endRestartGroup call below must
        // close it whether the body runs or is skipped.
        Composer $composer2 = composer.startRestartGroup(-2118112521);
        // With no parameters, any nonzero flag is a reason to run. When the flags are zero, the
        // composer may skip the body.
        if ($composer2.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2118112521, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.prettynumberservice.DorriTroServiceRulePage (DorriTroServiceRulePage.kt:7)");
            }
            MallRulePageScaffoldKt.CommonMallRulePage("靓号服务劵规则", CollectionsKt.listOf(new MallRuleSection("靓号服务劵功能说明", "兑换靓号服务使用，使用后可获得靓号服务相关特权"), new MallRuleSection("靓号服务劵获取方式", "1、积分抽奖获得\n2、好友赠送获得\n3、示例商城-靓号服务-购买靓号服务劵"), new MallRuleSection("靓号劵使用方式", "1、示例商城-我的卡劵-靓号服务劵点击使用，可立即获得相关特权\n2、示例商城-靓号服务劵点击卡劵/赠送，即可赠送给好友\n3、示例商城-卡劵兑换，可兑换成金币")), false, $composer2, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass still has to move past this group's slots so that the matching
            // endRestartGroup lines up.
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
                    // Calls the page again with the captured original flags plus the lowest bit,
                    // and ignores the changed argument, so the flags passed on are never zero.
                    DorriTroServiceRulePageKt.DorriTroServiceRulePage($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).block = new Restart();
        }
    }
}
