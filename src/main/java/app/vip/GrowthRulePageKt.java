/*
 * Renders the fixed member growth-value rules screen by passing one title and two text sections to
 * MallRulePageScaffold, and it keeps no state of its own. After the scaffold call, GrowthRulePage
 * registers a restart function on the returned scope. That function calls GrowthRulePage$lambda$1,
 * which calls GrowthRulePage again with the captured flags.
 */
package app.vip;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;
import c4.FunctionKeyMeta;
import d60.Unit;
import d70.Function2;
import f60.j0_2;
import le0.Nullable;
import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

public final class GrowthRulePageKt {
    @FunctionKeyMeta(endOffset = 805, key = 1358682492, startOffset = 282)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GrowthRulePage(@Nullable Composer composer, int i) {
        Composer composerWithTraceEvents = composer.p(1358682492);
        // When this returns false, the scaffold is not emitted and only g0 runs; the restart
        // hookup below runs on both paths.
        if (composerWithTraceEvents.z(i != 0, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(1358682492, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.GrowthRulePage (GrowthRulePage.kt:7)");
            }
            // Both sections are literal strings; by their text, spending 25 yuan gives 2 growth
            // value because only each full 10 yuan counts.
            MallRulePageScaffoldKt.MallRulePageScaffold("会员成长值说明", j0_2.Q(new MallRuleSection[]{new MallRuleSection("一、成长值获取", "1、用来评定用户会员等级的值称为成长值；用户可通过消费平台商品(除金币支付订单)获取成长值，从而提升尊贵会员等级。\n\n2、成长值换算比例：每消耗满10元=1成长值，未达到满10不计入成长值换算。所有消费需已支付并完成后可获得相应成长值，请勿违规刷成长值(包括但不限于虚假交易、恶意获取等行为)若发现存在违规行为，我们将取消您获取成长值的资格。"), new MallRuleSection("二、成长值用途", "1、成长值可提升会员等级。")}), false, composerWithTraceEvents, 6, 4);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composerWithTraceEvents.g0();
        }
        ScopeUpdateScope scopeUpdateScopeT = composerWithTraceEvents.t();
        if (scopeUpdateScopeT != null) {
            // Restarts this composable with the same changed flags on recomposition
            ((RecomposeScopeImpl) scopeUpdateScopeT).d = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GrowthRulePageKt.GrowthRulePage$lambda$1(i, (Composer) obj, ((Number) obj2).intValue());
                }
            };
        }
    }

    /**
     * Bit 0 of the captured flags is set before they go through RecomposeScopeImplKt.a, so 0
     * becomes 1 and 6 becomes 7.
     */
    public static final Unit GrowthRulePage$lambda$1(int i, Composer composer, int i2) {
        GrowthRulePage(composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}
