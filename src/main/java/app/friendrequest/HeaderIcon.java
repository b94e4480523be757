/*
 * Draws the top bar's trailing action: a clickable row holding the headerAction image, whose click
 * sets the page's dialog flag to true through ShowDialogAction. FriendRequestPage passes in the
 * MutableState it created, so this icon and the HintDialog share one flag. invoke either emits the
 * row or, when z returns false, only calls g0.
 */
package app.friendrequest;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.core2.Resources2;

import app.util4.ModifierUtilsKt;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import h5.ComposeUiNode;

import m3.ComposablesKt;
import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.MutableState;
import m3.Updater;

import m5.PainterResources_androidKt;

import painter.Painter;

@SourceDebugExtension("SMAP\nFriendRequestPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,229:1\n1047#2,6:230\n99#3:236\n96#3,9:237\n106#3:271\n81#4,6:246\n88#4,6:261\n96#4:270\n402#5,9:252\n411#5,3:267\n*S KotlinDebug\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$1\n*L\n73#1:230,6\n71#1:236\n71#1:237,9\n71#1:271\n71#1:246,6\n71#1:261,6\n71#1:270\n71#1:252,9\n71#1:267,3\n*E\n")
public final class HeaderIcon extends Lambda implements Function2 {
    /**
     * The page's dialog visibility state; FriendRequestPage owns it, and this class only hands it
     * on to ShowDialogAction.
     */
    public final MutableState<Boolean> $visible;

    public HeaderIcon(MutableState<Boolean> visible) {
        super(2);
        this.$visible = visible;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    /**
     * The key 365770017 matches the one FriendRequestPage passes to ComposableLambdaKt.e when it
     * wraps this lambda for TopBar.
     */
    @FunctionKeyMeta(endOffset = 3779, key = 365770017, startOffset = 3206)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // z gets false as its first argument only when the low two bits of changed equal 2; any
        // other value runs the body.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(365770017, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestPage.<anonymous>.<anonymous>.<anonymous> (FriendRequestPage.kt:70)");
            }
            Alignment.a.getClass();
            Alignment.c_2 verticalAlignment = Alignment.a_2.l;
            Modifier.a_2 modifierCompanion = Modifier.q0;
            MutableState<Boolean> visible = this.$visible;
            // The click handler is built once: a new ShowDialogAction is stored with G only when
            // the slot read back equals the empty marker. It is never rebuilt, since visible is
            // the same MutableState on every pass.
            Object clickSlot = composer.S();
            Composer.a.getClass();
            if (clickSlot == Composer.a_2.b) {
                clickSlot = new ShowDialogAction(visible);
                composer.G(clickSlot);
            }
            Modifier clickable = ModifierUtilsKt.clickable(modifierCompanion, (Function0) clickSlot);
            Arrangement.a.getClass();
            MeasurePolicy rowPolicy = RowKt.e(Arrangement.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap rowLocals = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, clickable);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            // A null from s() calls r and then throws, so the node steps below run only when s()
            // returns a value.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            // Policy, locals, key hash, deferred step and modifier are applied in this order after
            // j0 or E() runs.
            Updater.o(composer, rowPolicy, ComposeUiNode.a_2.g_4);
            Updater.o(composer, rowLocals, ComposeUiNode.a_2.f_4);
            Updater.o(composer, keyHash, ComposeUiNode.a_2.j);
            Updater.l(composer, ComposeUiNode.a_2.k);
            Updater.o(composer, materialized, ComposeUiNode.a_2.d_4);
            // The headerAction image has an empty content description and sits inside the
            // clickable row, so the row's click handler covers it.
            ImageKt.d(PainterResources_androidKt.c(Resources2.DrawableIds.headerAction, composer, 0), "", null, null, null, 0.0F, null, composer, Painter.m | 0x30, 124);
            // I() pairs with the Y() call above and must run before the trace end.
            composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            return;
        }
        composer.g0();
    }
}
