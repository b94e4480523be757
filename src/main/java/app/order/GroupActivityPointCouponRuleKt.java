/*
 * Renders a fixed rule page for group activity point coupons by passing three titled text sections
 * to CommonMallRulePage inside a Compose restart group. When the runtime reports nothing changed,
 * the body is skipped. Afterwards the function registers itself as the restart lambda so Compose
 * can re-run it during recomposition.
 */
package app.order;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class GroupActivityPointCouponRuleKt {
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  @Composable
  @FunctionKeyMeta(endOffset = 929, key = 89297781, startOffset = 308)
  public static final void GroupActivityPointCouponRule(@Nullable Composer composer, int changed) {
    Composer startRestartGroup = composer.startRestartGroup(89297781);
    // shouldExecute decides from the changed flags whether the body must run; the restart lambda
    // below sets bit 1 through changed | 1.
    if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
      // Trace markers are emitted only while a trace is being recorded, and each start is paired
      // with the end below.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(89297781, changed, -1, "com.example.app.presentation.pages.profile.mall.groupactivitypointcoupon.GroupActivityPointCouponRulePage (GroupActivityPointCouponRulePage.kt:7)");
      }
      final MallRuleSection introSection = new MallRuleSection("群活跃点券功能说明", "1、群活跃点券可用于提升群聊的活跃度，增加群成员的活跃积分。\n2、本券可转赠好友/群聊。");
      // The section texts are literals, so the page shows the same content every time it runs.
      MallRulePageScaffoldKt.CommonMallRulePage("", CollectionsKt.listOf(new MallRuleSection[]{introSection, new MallRuleSection("", "1、通过群活跃度活动获得\n2、好友赠送获得"), new MallRuleSection("群活跃点券使用方式", "1、星河商城-我的卡券-群活跃点券点击使用\n2、星河商城-群活跃点券/赠送，即可赠送给好友或群成员\n3、单聊/群聊-卡券，选择群活跃点券，可将此卡赠送给好友或群成员")}), false, startRestartGroup, 6, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping still has to close the group so the composer's slot positions stay aligned.
      startRestartGroup.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing read during this call can trigger a restart, in
    // which case no lambda is stored.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer nextComposer, Integer ignoredFlags) {
          // Re-enters with changed | 1 so the restarted call sees its force bit set.
          GroupActivityPointCouponRuleKt.GroupActivityPointCouponRule(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
          return Unit.INSTANCE;
        }
      });
    }
  }
}
