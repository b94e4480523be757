/*
 * Emits a clickable text label with size literal 15 and a fixed color. Its click handler does
 * nothing and is attached to the plain modifier through ModifierUtilsKt.noRippleClickable. The
 * handler is read from the composer and written back only when the value read is the
 * Composer.Companion.b marker. ComposableSingletons.firstLambda wraps INSTANCE under key
 * -809484699 and reaches it through the two-argument bridge invoke.
 */
package app.svip.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import app.util4.ModifierUtilsKt;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;

@SourceDebugExtension("SMAP\nSvipComposePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/ComposableSingletons$SvipComposePageKt$lambda$-809484699$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,312:1\n1047#2,6:313\n*S KotlinDebug\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/ComposableSingletons$SvipComposePageKt$lambda$-809484699$1\n*L\n91#1:313,6\n*E\n")
public final class MergeRecordLambda extends Lambda implements Function2 {
    public static final MergeRecordLambda INSTANCE = new MergeRecordLambda(2);

    public MergeRecordLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 call to the typed overload below, unboxing the flag
        // through Number.
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(key = -809484699, startOffset = 3282, endOffset = 3599)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Here the mask is 3, not 17. changed = 2 gives 2 & 3 = 2, so false is passed; changed =
        // 0, 1 or 3 passes true. The second argument is again the low bit.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-809484699, changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.svipcompose.ComposableSingletons$SvipComposePageKt.lambda$-809484699.<anonymous> (SvipComposePage.kt:86)");
            }
            String text = "\u5408\u6210\u8bb0\u5f55";
            long fontSize = TextUnitKt.m(15);
            long color = ColorKt.d(4278695669L);
            Modifier.Companion modifier = Modifier.q0;
            // Remembered no-op click handler
            Object onClick = composer.S();
            // The marker is compared by reference. On a match the shared NoOpLambda.INSTANCE is
            // chosen and handed to composer.G. Otherwise the object read back is used unchanged
            // and G is not called.
            if (onClick == Composer.Companion.b) {
                onClick = NoOpLambda.INSTANCE;
                composer.G(onClick);
            }
            // The cast to Function0 works because NoOpLambda implements Function0. Unlike the two
            // button lambdas, this call gets a modifier that is not null.
            TextKt.t(text, ModifierUtilsKt.noRippleClickable(modifier, (Function0) onClick), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            // Both the traced and untraced paths reach this single return, so there is no early
            // return inside the ComposerKt.G branch.
            return;
        }
        composer.g0();
    }

    public MergeRecordLambda(int i) {
        super(i);
    }
}
