/*
 * Shows the fixed rule page for the group-capacity upgrade coupon by passing a title and three
 * headed sections to CommonMallRulePage. It takes no arguments and holds no state, so every pass
 * draws the same content.
 */
package app.coupon.ui2;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class GroupCapacityCouponRulePageKt {

    @FunctionKeyMeta(endOffset = 1002, key = -2010722002, startOffset = 303)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupCapacityCouponRulePage(@Nullable Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-2010722002);
        // With no parameters, changed carries only flags. The body runs whenever changed is
        // nonzero, and changed 0 lets the composer skip and keep the previous output.
        if (startedComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010722002, changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupcapacitycoupon.GroupCapacityCouponRulePage (GroupCapacityCouponRulePage.kt:7)");
            }
            // Each MallRuleSection pairs a heading with body text whose numbered rules are
            // separated by newlines. The sections are passed in list order, and false, 6 and 4 are
            // passed as given.
            MallRulePageScaffoldKt.CommonMallRulePage("群容量卡规则", CollectionsKt.listOf(new MallRuleSection[]{new MallRuleSection("群容量卡功能说明", "1、使用后可为群聊增加群容量，同时该群将赠送一个月群靓号标识。升级容量后的群聊不占用群主会员等级原有的超级群数量，群当前容量低于将要升级的容量方能使用群容量升级卡。\n2、本群容量卡可转赠好友/群聊"), new MallRuleSection("群容量卡获取方式", "1、「星桥商城」-「购买群容量升级卡」购买获得\n2、好友赠送获得"), new MallRuleSection("群容量卡使用方式", "1、星桥商城-我的卡券-群容量升级卡点击使用，选择自己创建的群，可获得相应群容量数\n2、星桥商城-群容量升级卡/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择群容量升级卡，可将此卡赠送给好友或群成员")}), false, startedComposer, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // If a restart scope exists, it stores a callback that calls this page again with the low
        // bit of changed set, so the nonzero check above passes.
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(@Nullable Composer restartComposer, Integer restartChanged) {
                    GroupCapacityCouponRulePageKt.GroupCapacityCouponRulePage(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
