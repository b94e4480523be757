/*
 * Renders a NearbyUserItem filled with fixed sample values and a click handler that does nothing.
 * Compose calls the generic invoke, which unboxes the change flags and forwards to the typed
 * invoke. That method either builds the sample response and draws the item or skips the group, and
 * it keeps the click handler in the composer's remembered slot so every pass hands the same
 * instance to NearbyUserItem.
 */
package app.moment.detail;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nMomentsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MomentsPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/ComposableSingletons$MomentsPageKt$lambda$534701932$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,1568:1\n1047#2,6:1569\n*S KotlinDebug\n*F\n+ 1 MomentsPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/ComposableSingletons$MomentsPageKt$lambda$534701932$1\n*L\n1565#1:1569,6\n*E\n"})
public final class NearbyUserItemPreview extends Lambda implements Function2 {
   public static final NearbyUserItemPreview INSTANCE = new NearbyUserItemPreview(2);

   public NearbyUserItemPreview() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @FunctionKeyMeta(endOffset = 61778, key = 534701932, startOffset = 61428)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(Composer $composer, int $changed) {
      // Only the low two bits decide skipping: with $changed 2 the test (2 & 3) != 2 is false, so
      // the body may be skipped, while 0, 1 or 3 always force it to run.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(534701932, $changed, -1,
                    "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$MomentsPageKt.lambda$534701932.<anonymous> (MomentsPage.kt:1555)");
         }
         // Sample data for previewing a nearby-user item
         NearbyUserItemResponse response = new NearbyUserItemResponse(null, "1111", "\u6d4b\u8bd5\u7528\u6237", null,
                 "MALE", "\u8fd9\u662f\u4e2a\u6027\u7b7e\u540d", 0.0, "1.2km", false, "3\u5206\u949f\u524d", 329,
                 null);
         // On first composition the slot holds the Empty marker, so NoOpAction is stored; on later
         // passes the stored instance comes back, so the item sees an unchanged callback.
         Object onClick = $composer.rememberedValue();
         if (onClick == Composer.Companion.getEmpty()) {
            onClick = NoOpAction.INSTANCE;
            $composer.updateRememberedValue(onClick);
         }
         MomentsPageKt.NearbyUserItem(response, (Function0) onClick, $composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return;
      }
      $composer.skipToGroupEnd();
   }

   public NearbyUserItemPreview(int i) {
      super(i);
   }
}
