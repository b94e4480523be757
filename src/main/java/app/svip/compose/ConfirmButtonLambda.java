/*
 * Emits a confirm-button label by passing a fixed string, a color and the size literal 17 to
 * TextKt.t, but only when the changed-flag check passes. The shared INSTANCE is wrapped by
 * ComposableSingletons.thirdLambda under key -641855686, which matches the FunctionKeyMeta key and
 * the ComposerKt.Q call.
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

public final class ConfirmButtonLambda extends Lambda implements Function3 {
    public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda(3);

    public ConfirmButtonLambda() {
        super(3);
    }

    @FunctionKeyMeta(key = -641855686, startOffset = 9102, endOffset = 9271)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderConfirmButton(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.p($this$Button, "$this$Button");
        // For example, changed = 16 passes false, since 16 & 17 equals 16, while changed = 1
        // passes true. The second argument is just the low bit of changed.
        if (composer.z((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-641855686, changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.svipcompose.ComposableSingletons$SvipComposePageKt.lambda$-641855686.<anonymous> (SvipComposePage.kt:252)");
            }
            TextKt.t("\u786e\u8ba4\u5408\u6210", null, Color.l(), null, TextUnitKt.m(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            // The ComposerKt.P call has the same ComposerKt.G guard as the ComposerKt.Q call
            // above, so each one runs only when the other does.
            if (ComposerKt.G()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        // This is the only work done when the check fails; TextKt.t is skipped.
        composer.g0();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts fail with ClassCastException on wrong argument types. The changed value is read
        // through Number.intValue before the typed method runs.
        this.renderConfirmButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public ConfirmButtonLambda(int i) {
        super(i);
    }
}
