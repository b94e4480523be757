/*
 * Shows the unbind card rules screen: a fixed title and three titled text sections, covering what
 * the card does, how it is obtained and how it is used, passed to MallRulePageScaffold. Because it
 * takes no parameters, only the flags decide whether a recomposition can be skipped.
 */
package pages.unbindcoupon;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import org.jetbrains.annotations.Nullable;

public final class UnbindCouponRulePageKt {

    @FunctionKeyMeta(endOffset = 949, key = -568307271, startOffset = 296)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UnbindCouponRulePage(@Nullable Composer composer2, final int i) {
        // The group key equals the FunctionKeyMeta key, so this screen can be restarted on its
        // own.
        Composer $composer = composer2.startRestartGroup(-568307271);
        // With i == 0 the composer may skip the body; any nonzero flag, such as the force bit set
        // on restart, makes it run.
        if ($composer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-568307271, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.unbindcoupon.UnbindCouponRulePage (UnbindCouponRulePage.kt:7)");
            }
            // The section list is built anew on each run, and flag 6 marks the literal title as
            // static.
            MallRulePageScaffoldKt.MallRulePageScaffold("解绑卡规则", CollectionsKt.listOf(new MallRuleSection[]{new MallRuleSection("解绑卡劵功能说明", "解绑卡解绑实名认证帐号仅支持当前一次操作，解绑实名认证提交成功后，则卡券使用成功。"), new MallRuleSection("解绑卡劵获取方式", "1、邻叙商城-积分抽奖-抽奖福利-次数兑换该解绑卡(需手动领取)\n2、发现-福利中心-赚经验-做任务免费领取解绑卡1张\n3、好友/群聊赠送获得"), new MallRuleSection("解绑卡劵使用方式", "1、邻叙商城-解绑卡-点击使用，可解绑当前的实名认证\n2、邻叙商城-解绑卡，选择解绑卡，可赠送此卡给好友/群聊\n3、单聊/群聊-卡券，选择解绑卡，可赠送此卡给好友/群聊")}), false, $composer, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // On restart the screen is recomposed with i | 1, which sets the force bit so the body
        // runs instead of being skipped.
        ScopeUpdateScope it$iv = $composer.endRestartGroup();
        if (it$iv != null) {
            it$iv.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer index) {
                    UnbindCouponRulePageKt.UnbindCouponRulePage(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
