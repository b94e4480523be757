/*
 * Holds the body of a composable lambda used as lazy-list item content. invoke unboxes its three
 * generic arguments and forwards them to renderItem, which returns Unit. renderItem emits one
 * child through v9_2.a unless the composer lets it skip. INSTANCE is the shared object that
 * JalsaLixPageComposableSingletons wraps.
 */
package app.jalsalix;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import compose.FunctionKeyMeta;

import core.Unit;

import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.SourceDebugExtension;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

@SourceDebugExtension("SMAP\nJalsaLixPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JalsaLixPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/ComposableSingletons$JalsaLixPageKt$lambda$376684191$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,468:1\n118#2:469\n*S KotlinDebug\n*F\n+ 1 JalsaLixPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/ComposableSingletons$JalsaLixPageKt$lambda$376684191$1\n*L\n224#1:469\n*E\n")
public final class ItemContentLambda extends Lambda implements Function3 {

    /**
     * Arity 3 matches the receiver scope, the Composer and the changed flags.
     */
    public static final ItemContentLambda INSTANCE = new ItemContentLambda(3);

    public ItemContentLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 10627, key = 376684191, startOffset = 10593)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderItem(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Only bits 0 and 4 of changed are tested here. For example, changed = 16 gives (16 &
        // 0x11) = 16, so the first argument is false and the composer may choose to skip. changed
        // = 17 gives 17, which asks it to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Start and end are each guarded by the same check, so trace events appear only while
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376684191, changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.ComposableSingletons$JalsaLixPageKt.lambda$376684191.<anonymous> (JalsaLixPage.kt:223)");
            }
            // The only emitted child is Modifier.Companion passed through s9_2.i with 88, then
            // handed with the composer to v9_2.a.
            v9_2.a(s9_2.i(Modifier.Companion, 88), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The composer allows skipping, so the group keeps its earlier output.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw ClassCastException on wrong argument types. The changed flags arrive
        // boxed as a Number.
        renderItem((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public ItemContentLambda(int arity) {
        super(arity);
    }
}
