/*
 * Defines a stateless two-argument composable lambda that builds a Box layout node inline and
 * draws one child Box in it. The typed invoke prepares the node's modifier, measure policy,
 * composite key hash and local map, runs the node branch, writes those values through Updater,
 * emits the child, then calls composer.I(). PostMomentPageSingletons wraps INSTANCE under the key
 * -1809935938.
 */
package app.moment.detail;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Lambda;

import h5.ComposeUiNode;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.Updater;

import u2.o_2;

/* compiled from: PostMomentPage.kt */
public final class PostMomentLambda extends Lambda implements Function2 {
    public static final PostMomentLambda INSTANCE = new PostMomentLambda(2);

    public PostMomentLambda() {
        super(2);
    }

    public PostMomentLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 20573, key = -1809935938, startOffset = 20141)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1809935938, changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$PostMomentPageKt.lambda$-1809935938.<anonymous> (PostMomentPage.kt:481)");
            }
            Modifier.Companion companion = Modifier.q0;
            Modifier modifier = c8_2.u(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 8, 1, null);
            MeasurePolicy measurePolicy = BoxKt.k(Alignment.Companion.f, false);
            // Long.hashCode folds the 64-bit key to an int as the high half XOR the low half, so a
            // key of 0x100000002 gives 3.
            int compositeKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b_5;
            // If s() returns null, r() is called and throw null raises a NullPointerException
            // should r() return, so no node is built.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            // Emits the box layout node
            composer.Y();
            if (composer.m()) {
                composer.j0(factory);
            } else {
                composer.E();
            }
            // All four values computed above are written after the node branch, with the
            // materialized modifier last; Updater.l with k sits between the key hash and the
            // modifier.
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(composer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materialized, ComposeUiNode.Companion.d_4);
            // The child's modifier chains SizeKt.y with 40 and 4 into BackgroundKt.c with a fixed
            // color literal; the child gets no content lambda of its own.
            BoxKt.c(BackgroundKt.c(SizeKt.y(companion, 40, 4), p2_2.d(4292730333L), o_2.h(2)), composer, 0);
            composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }
}
