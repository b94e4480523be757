/*
 * Draws the placeholder shown when a lazy list has no comments: a Box-style layout node whose
 * single child is an EmptyState with a fixed text. Compose calls it through the Function3 invoke
 * bridge, which casts and unboxes the arguments and forwards them to EmptyCommentsContent. That
 * method either emits the node with its measure policy, locals, key hash and modifier, or skips
 * the group when nothing changed.
 */
package app.moment.detail;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.n_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import app.ui.components.EmptyStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import m3.u9_2;

@SourceDebugExtension({"SMAP\nMomentDetailPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MomentDetailPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/ComposableSingletons$MomentDetailPageKt$lambda$-118254486$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,1100:1\n118#2:1101\n70#3:1102\n67#3,9:1103\n77#3:1137\n81#4,6:1112\n88#4,6:1127\n96#4:1136\n402#5,9:1118\n411#5,3:1133\n*S KotlinDebug\n*F\n+ 1 MomentDetailPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/ComposableSingletons$MomentDetailPageKt$lambda$-118254486$1\n*L\n345#1:1101\n342#1:1102\n342#1:1103,9\n342#1:1137\n342#1:1112,6\n342#1:1127,6\n342#1:1136\n342#1:1118,9\n342#1:1133,3\n*E\n"})
public final class EmptyCommentsComposable extends Lambda implements Function3 {
   // The arity passed to Lambda is 3, the same as the no-argument constructor uses.
   public static final EmptyCommentsComposable INSTANCE = new EmptyCommentsComposable(3);

   public EmptyCommentsComposable() {
      super(3);
   }

   @FunctionKeyMeta(endOffset = 15623, key = -118254486, startOffset = 15247)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void EmptyCommentsContent(LazyItemScope $this$item, Composer $composer, int $changed) {
      // The item scope is only checked for null here, which throws before anything is composed;
      // the body never uses it otherwise.
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // The mask 0x11 keeps two bits of $changed, and the body may be skipped only when they equal
      // 16; for example, $changed 16 gives 16 & 0x11 = 16, so the first argument is false, while
      // $changed 0 or 1 always runs the body.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-118254486, $changed, -1,
                    "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$MomentDetailPageKt.lambda$-118254486.<anonymous> (MomentDetailPage.kt:341)");
         }
         // Full-width box of fixed height that holds the empty-state text
         Modifier modifier = s9_2.i(s9_2.h(Modifier.Companion, 0.0F, 1, null), 280);
         MeasurePolicy measurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
         // The composer's key hash is a long, so it is folded to an int with Long.hashCode before
         // it is stored on the node.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = n_2.n($composer, modifier);
         Function0<h5.g_2> factory = h5.g_2.a_2.b_5;
         // A missing applier means there is no tree to attach the node to; invalidApplier reports
         // that, and the throw ends this path so nothing below runs.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         $composer.startReusableNode();
         // On first composition the node is created from the factory; on later passes the existing
         // node is reused, so the setters below only update it.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         // These updates must run after createNode or useNode and before endNode, because they
         // write to the node that is currently open.
         u9_2.o($composer, measurePolicy, h5.g_2.a_2.g_4);
         u9_2.o($composer, localMap, h5.g_2.a_2.f_4);
         u9_2.o($composer, compositeKeyHash, h5.g_2.a_2.j);
         u9_2.l($composer, h5.g_2.a_2.k);
         u9_2.o($composer, materialized, h5.g_2.a_2.d_4);
         EmptyStateKt.EmptyState(null, "\u6682\u65e0\u8bc4\u8bba\u6570\u636e~", 0, null, $composer, 48, 13);
         // Closes the node opened by startReusableNode; the child EmptyState above is emitted
         // inside it, so the two calls must stay paired.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return;
      }
      // When the change bits allow skipping, the previous output for this group stays as it was.
      $composer.skipToGroupEnd();
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      EmptyCommentsContent((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public EmptyCommentsComposable(int i) {
      super(i);
   }
}
