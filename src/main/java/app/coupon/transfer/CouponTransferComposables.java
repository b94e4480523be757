/*
 * Holds one shared composable lambda that draws the fixed label text of a button, using a button
 * row scope as its receiver. The static field wraps ButtonContent.INSTANCE under the key
 * -1486982577, and the getter hands that field to callers. When the lambda is called,
 * ButtonContent.invoke unboxes the change flags and forwards them to Content. Content either emits
 * the text or tells the composer to skip.
 */
package app.coupon.transfer;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;

import annotations.NotNull;

import composition.ComposableLambda;
import composition.FunctionKeyMeta;

import core.Unit;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

import uistate.RealNameUiState;

import units.TextUnits;

/* compiled from: CouponTransferPage.kt */
public final class CouponTransferComposables {

    @NotNull
    public static final CouponTransferComposables INSTANCE = new CouponTransferComposables(0);

    /**
     * Built once, when the class loads. The key -1486982577 must match the FunctionKeyMeta key and
     * the trace key in Content.
     */
    @NotNull
    public static Function3<e9_2, Composer, Integer, Unit> couponTransferPageContent = (Function3<e9_2, Composer, Integer, Unit>) (Function3) new ComposableLambda(-1486982577, false, ButtonContent.INSTANCE);

    /* compiled from: CouponTransferPage.kt */
    public static final class ButtonContent extends Lambda implements Function3<e9_2, Composer, Integer, Unit> {

        /**
         * Arity 3 matches the three Function3 parameters: row scope, composer and change flags.
         */
        public static final ButtonContent INSTANCE = new ButtonContent(3);

        public ButtonContent() {
            super(3);
        }

        @Override
        public Unit invoke(e9_2 rowScope, Composer composer, Integer changed) {
            // Unboxes the change flags, so a null Integer throws here. The result is always
            // Unit.INSTANCE.
            Content(rowScope, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @FunctionKeyMeta(key = -1486982577, startOffset = 8952, endOffset = 9154)
        public final void Content(@NotNull e9_2 Button, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            // Example: i = 16 gives (16 & 17) == 16, so composer.z receives false together with
            // bit 0 of i. When composer.z returns false, the else path runs composer.g0() instead
            // of emitting the text.
            if (composer.z((i & 17) != 16, i & 1)) {
                // Trace start and end are both guarded by ComposerKt.G(), so each Q call is paired
                // with the P call below.
                if (ComposerKt.G()) {
                    ComposerKt.Q(-1486982577, i, -1, "com.example.app.presentation.pages.profile.mall.transfer.ComposableSingletons$CouponTransferPageKt.lambda$-1486982577.<anonymous> (CouponTransferPage.kt:209)");
                }
                // Emits the label at 16 sp, with the weight taken from
                // RealNameUiState.fontWeight(). The trailing ints are flag words passed straight
                // through to g60_2.t.
                g60_2.t("立即转赠", null, 0L, null, TextUnits.sp(16), null, RealNameUiState.fontWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                if (ComposerKt.G()) {
                    ComposerKt.P();
                }
                return;
            }
            // Reached only when composer.z returned false, meaning no text is emitted on this
            // pass.
            composer.g0();
        }

        public ButtonContent(int arity) {
            super(arity);
        }
    }

    public CouponTransferComposables() {
    }

    @NotNull
    public final Function3<e9_2, Composer, Integer, Unit> getCouponTransferPageContent() {
        // Returns the public static field, which is not final. Any reassignment of that field
        // changes what this getter returns.
        return couponTransferPageContent;
    }

    public CouponTransferComposables(int i) {
    }
}
