/*
 * Shows the fixed rules screen for level cards through a shared mall rule scaffold. It gives a
 * title and three sections: what the card does and its level ranges, how to get one, and how to
 * use or give it. It holds no state and takes no data. On recomposition it runs only when the
 * incoming flags are nonzero or forced, and it registers a restart lambda that calls itself again.
 */
package quanotro;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function2;

import e70.Lambda;

import f60.CollectionsKt;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

public final class QuanoTroRulePageKt {
    @FunctionKeyMeta(key = -1048280797, startOffset = 295, endOffset = 1078)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void QuanoTroRulePage(@Nullable Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1048280797);
        // With no parameters, i stays zero unless a restart or the caller asks for a run. At zero
        // the composer may skip the body and keep the earlier output.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1048280797, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.quanotro.QuanoTroRulePage (QuanoTroRulePage.kt:7)");
            }
            // Sections render in list order. The text sets a level range for each card: 30 for
            // levels 1 to 29, 60 for 30 to 59, 90 for 60 to 89. So a user at level 30 cannot use a
            // 30-level card.
            MallRulePageScaffoldKt.CommonMallRulePage("等级卡规则", CollectionsKt.listOf(new MallRuleSection("等级卡功能说明", "1、使用等级卡后，可将当前账号等级直接升级为使用相应等级卡等级。非SVIP用户不可使用等级卡。使用账号等级必须在对应等级范围内方可使用。\n2、等级卡范围：30级等级卡仅1-29级用户可用；60级等级卡仅30-59级用户可用；90级等级卡仅60-89级用户可用。例如：1-29级用户可使用30级等级卡，使用后当前账号升至30级；30级及30级以上账号无法使用30级等级卡。\n3、本等级卡可转赠好友/群聊"), new MallRuleSection("等级卡获取方式", "1、「示例商城」-「购买等级卡」购买获得\n2、好友/群聊赠送获得"), new MallRuleSection("等级卡使用方式", "1、示例商城-我的卡券-等级卡点击使用，使用账号等级必须在对应等级范围内方可使用\n2、示例商城-等级卡/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择等级卡，可将此卡赠送给好友或群成员")), false, startRestartGroup, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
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

                public final void invoke(@Nullable Composer composer, int changed) {
                    // Calls the page again with bit 1 set, so shouldExecute runs the body on
                    // restart.
                    QuanoTroRulePageKt.QuanoTroRulePage(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
