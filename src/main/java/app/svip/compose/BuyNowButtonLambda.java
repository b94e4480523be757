/*
 * Emits the label inside a button row by passing a fixed string, a color and the size literal 15
 * to TextKt.t, but only when the changed-flag check passes. ComposableSingletons wraps the shared
 * INSTANCE under key 226980646, the same key used in FunctionKeyMeta and in the ComposerKt.Q call.
 */
package app.svip.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Color;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;

public final class BuyNowButtonLambda extends Lambda implements Function3 {
    public static final BuyNowButtonLambda INSTANCE = new BuyNowButtonLambda(3);

    public BuyNowButtonLambda() {
        super(3);
    }

    @FunctionKeyMeta(key = 226980646, startOffset = 6598, endOffset = 6791)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderBuyButton(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.p($this$Button, "$this$Button");
        // Worked case: changed = 16 gives 16 & 17 = 16, so false is passed; changed = 0 or 17
        // gives true. The low bit, changed & 1, goes in as the second argument.
        if (composer.z((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(226980646, changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.svipcompose.ComposableSingletons$SvipComposePageKt.lambda$226980646.<anonymous> (SvipComposePage.kt:180)");
            }
            TextKt.t("\u7acb\u5373\u8d2d\u4e70", null, Color.l(), null, TextUnitKt.m(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            if (ComposerKt.G()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        // Reached only when the check above fails, so TextKt.t is not called on that pass.
        composer.g0();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A scope or composer of the wrong type makes the cast throw ClassCastException. The flag
        // is unboxed through Number, so any numeric box is accepted.
        this.renderBuyButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public BuyNowButtonLambda(int i) {
        super(i);
    }
}
