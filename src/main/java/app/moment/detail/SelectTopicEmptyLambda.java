/*
 * Defines a stateless three-argument composable lambda used as a lazy-list item, taking the
 * LazyItemScope, the composer and the change flags. The generic invoke casts and unboxes them and
 * forwards to the typed invoke, which draws EmptyStateKt.EmptyState with two fixed Chinese
 * strings. SelectTopicPageSingletons wraps INSTANCE under the key -391552777.
 */
package app.moment.detail;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;

import app.ui.components.EmptyStateKt;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;

/* compiled from: SelectTopicPage.kt */
public final class SelectTopicEmptyLambda extends Lambda implements Function3 {
    public static final SelectTopicEmptyLambda INSTANCE = new SelectTopicEmptyLambda(3);

    public SelectTopicEmptyLambda() {
        super(3);
    }

    public SelectTopicEmptyLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 3648, key = -391552777, startOffset = 3403)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.p(item, "$this$item");
        // 17 is binary 10001, so the first argument is false only when bit 4 is set and bit 0 is
        // clear, e.g. changed = 16 or 18; changed = 17 runs the body.
        if (composer.z((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-391552777, changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$SelectTopicPageKt.lambda$-391552777.<anonymous> (SelectTopicPage.kt:77)");
            }
            EmptyStateKt.EmptyState("暂无话题", "暂时没有热门话题", 0, SizeKt.f(Modifier.q0, 0.0f, 1, null), composer, 3126, 4);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }
}
