/*
 * Defines a stateless three-argument composable lambda used as a lazy-list item that builds a Box
 * node inline and shows a fixed Chinese message as text inside it. The typed invoke checks the
 * flags, prepares modifier, measure policy, key hash and local map, runs the node branch, writes
 * the values through Updater, emits the text and calls composer.I(). SelectTopicPageSingletons
 * wraps INSTANCE under the key 1901216911.
 */
package app.moment.detail;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.Updater;

/* compiled from: SelectTopicPage.kt */
public final class SelectTopicErrorLambda extends Lambda implements Function3 {
    public static final SelectTopicErrorLambda INSTANCE = new SelectTopicErrorLambda(3);

    public SelectTopicErrorLambda() {
        super(3);
    }

    public SelectTopicErrorLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 4665, key = 1901216911, startOffset = 4121)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.p(item, "$this$item");
        // As in the empty-state item, mask 17 makes the first argument false only for bit 4 set
        // and bit 0 clear, e.g. changed = 16.
        if (composer.z((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(1901216911, changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$SelectTopicPageKt.lambda$1901216911.<anonymous> (SelectTopicPage.kt:94)");
            }
            Modifier modifier = SizeKt.f(Modifier.q0, 0.0f, 1, null);
            MeasurePolicy measurePolicy = BoxKt.k(Alignment.Companion.f, false);
            // Long.hashCode XORs the key's two 32-bit halves, so 0x100000002 becomes 3.
            int compositeKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b_5;
            // A null s() leads to r() and throw null, so the node calls below run only when s() is
            // non-null.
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
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(composer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materialized, ComposeUiNode.Companion.d_4);
            // Only the string, the color literal and TextUnitKt.m(14) are set; the other arguments
            // get null, 0, 0L or false, and 24966, 0 and 262122 are passed as fixed integers.
            TextKt.t("加载失败，请重试", null, p2_2.d(4289769648L), null, TextUnitKt.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }
}
