/*
 * Composes one lazy-list item: a full-width box node measured with a cached box policy, holding
 * one ProgressIndicatorKt.F call. The shared INSTANCE is the block that ComposableSingletons wraps
 * under key 762565749, so one object serves as the item content. The box node is opened with
 * startReusableNode and closed with endNode within a single invoke, and the whole body is skipped
 * when the change flags allow it.
 */
package groupcapacity;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function3;

import e70.Lambda;
import e70.SourceDebugExtension;

import h5.ComposeUiNode;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.Updater;

// List item showing a progress spinner inside a full-width box.
@SourceDebugExtension({"SMAP\nGroupCapacityHistoryPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupCapacityHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/ComposableSingletons$GroupCapacityHistoryPageKt$lambda$762565749$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,181:1\n118#2:182\n118#2:214\n70#3:183\n68#3,8:184\n77#3:218\n81#4,6:192\n88#4,6:207\n96#4:217\n402#5,9:198\n411#5:213\n412#5,2:215\n*S KotlinDebug\n*F\n+ 1 GroupCapacityHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/ComposableSingletons$GroupCapacityHistoryPageKt$lambda$762565749$1\n*L\n107#1:182\n110#1:214\n104#1:183\n104#1:184,8\n104#1:218\n104#1:192,6\n104#1:207,6\n104#1:217\n104#1:198,9\n104#1:213\n104#1:215,2\n*E\n"})
public final class HistoryItemContent extends Lambda implements Function3 {
    // Shared instance with arity 3, matching the three arguments invoke takes.
    public static final HistoryItemContent INSTANCE = new HistoryItemContent(3);

    public HistoryItemContent() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 4508, key = 762565749, startOffset = 4034)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // Mask 17 reads the force bit 0 and bit 4; the LazyItemScope bits are not consulted.
        // Example: i = 16 may skip, while i = 0 or i = 17 runs the body.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(762565749, i, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chatsetting.groupcapacity.ComposableSingletons$GroupCapacityHistoryPageKt.lambda$762565749.<anonymous> (GroupCapacityHistoryPage.kt:103)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = PaddingKt.s(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 12);
            // false keeps the box from propagating its minimum constraints to the child.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.f, false);
            // The long key hash is folded to an int and autoboxed for the Integer setter.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.n(composer, modifierPadding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // Layout nodes can only be emitted through a UI applier
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created on the first composition and reused afterwards; the single endNode
            // after the indicator closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Properties are set in the same order as for the page's column nodes, with the key
            // hash passed directly rather than through NodeSetKt.
            Updater.o(composer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.o(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.o(composer, currentCompositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materializedModifier, ComposeUiNode.Companion.SetModifier);
            // The indicator is the box's only child. Default mask 62 sets bits 1 through 5, so all
            // five arguments after the modifier take their defaults.
            ProgressIndicatorKt.F(SizeKt.w(companion, 24), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    // Untyped Function3 entry: casts the scope and composer, unboxes the flags and returns Unit.
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    // Arity constructor, called with 3 by INSTANCE; the no-argument constructor sets the same
    // arity.
    public HistoryItemContent(int i) {
        super(i);
    }
}
