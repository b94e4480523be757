/*
 * Lazy-list item content that draws a progress indicator inside a box layout, coloured with the
 * captured theme text colour; the list adds it as the last item while the next page is loading.
 * The Function3 bridge unboxes the item scope, composer and change flags and passes them to the
 * composable body. That body either emits the box node and its indicator or skips to the end of
 * its group when the composer allows it.
 */
package app.moments.notify;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import ui.theme.ThemeColors;

@SourceDebugExtension("SMAP\nUserMomentsLikeList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt$UserMomentsLikeList$2$1$3\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,92:1\n70#2:93\n68#2,8:94\n77#2:127\n81#3,6:102\n88#3,6:117\n96#3:126\n402#4,9:108\n411#4,3:123\n*S KotlinDebug\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt$UserMomentsLikeList$2$1$3\n*L\n65#1:93\n65#1:94,8\n65#1:127\n65#1:102,6\n65#1:117,6\n65#1:126\n65#1:108,9\n65#1:123,3\n*E\n")
public final class LikeHeaderContent extends Lambda implements Function3 {
    /**
     * Theme captured when the list content is built; only its text colour is read.
     */
    public final ThemeColors val$colors;

    public LikeHeaderContent(ThemeColors themeColors) {
        super(3);
        this.val$colors = themeColors;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 3100, key = 123969946, startOffset = 2837)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The composer is asked to run the body unless ($changed & 17) equals 16; for example,
        // $changed = 16 passes false, which lets the composer skip and keep the previous output
        // through skipToGroupEnd below.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(123969946, $changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsLikeList.<anonymous>.<anonymous>.<anonymous> (UserMomentsLikeList.kt:64)");
            }
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Alignment alignment = Alignment.Companion.f;
            final ThemeColors themeColors = this.val$colors;
            // Box layout holding a progress indicator
            MeasurePolicy measurePolicy = BoxKt.k(alignment, false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are read before the node starts, so they can be written into it afterwards.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.n($composer, fillModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b_5;
            // A missing applier means this is not composing into a UI tree; invalidApplier throws
            // there, so the throw that follows is never reached.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created from the factory only on first insertion; on recomposition the
            // existing node is reused, and the Updater calls below run in both cases.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.o($composer, measurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o($composer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o($composer, compoundKeyHash, ComposeUiNode.Companion.j);
            Updater.l($composer, ComposeUiNode.Companion.k);
            Updater.o($composer, materialized, ComposeUiNode.Companion.d_4);
            // The indicator is the box's only child, so it must be emitted between the node start
            // and endNode.
            ProgressIndicatorKt.F(null, themeColors.text.value, 0.0f, 0L, 0, 0.0f, $composer, 0, 61);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
