/*
 * Holds one shared composable lambda that draws the add_friend string as a label inside a
 * RowScope, such as a button's content slot. The static initializer wraps the AddFriendLabelLambda
 * singleton in a ComposableLambdaImpl under key 1434878845 and stores the result in
 * addFriendLabelLambda. Callers read it through the field or through getAddFriendLabelLambda(), so
 * every read returns the same wrapper until the field is reassigned.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.talbezo.zhiliao.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AddFriendBottomSheetComposables {
   @NotNull
   public static final AddFriendBottomSheetComposables INSTANCE = new AddFriendBottomSheetComposables(0);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> addFriendLabelLambda;

   public AddFriendBottomSheetComposables() {
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getAddFriendLabelLambda() {
      return addFriendLabelLambda;
   }

   static {
      AddFriendBottomSheetComposables.AddFriendLabelLambda label = AddFriendBottomSheetComposables.AddFriendLabelLambda.INSTANCE;
      // Key 1434878845 matches the key in AddFriendLabelContent's FunctionKeyMeta and in its
      // tracing call, so a change to one should be made to all three.
      addFriendLabelLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(1434878845, false, label);
   }

   public AddFriendBottomSheetComposables(int ignored) {
   }

   public static final class AddFriendLabelLambda extends Lambda implements Function3 {
      public static final AddFriendBottomSheetComposables.AddFriendLabelLambda INSTANCE = new AddFriendBottomSheetComposables.AddFriendLabelLambda(3);

      public AddFriendLabelLambda() {
         super(3);
      }

      @FunctionKeyMeta(endOffset = 8240, key = 1434878845, startOffset = 7954)
      @Composable
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      public final void AddFriendLabelContent(RowScope $this$Button, Composer $composer, int $changed) {
         Intrinsics.p($this$Button, "$this$Button");
         // ($changed & 17) != 16 is false only when bit value 16 is set and bit value 1 is clear.
         // For example, $changed = 16 gives 16 and takes the else branch, while 17 or 0 gives a
         // different result and the label is built.
         if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.G()) {
               ComposerKt.Q(1434878845, $changed, -1, "com.example.app.presentation.components.ComposableSingletons$AddFriendBottomSheetKt.lambda$1434878845.<anonymous> (AddFriendBottomSheet.kt:212)");
            }

            String text = StringResources_androidKt.d(R.string.add_friend, $composer, 0);
            long fontSize = TextUnitKt.m(17);
            FontWeight fontWeight = FontWeight.i();
            // The text colour is the .b field of the value MaterialTheme.INSTANCE.a returns, the
            // font size comes from TextUnitKt.m(17), and the weight comes from FontWeight.i().
            TextKt.t(text, null, MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).b, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            if (ComposerKt.G()) {
               ComposerKt.P();
            }

         } else {
            // No text is emitted on this path, because the Text call above is reached only through
            // the first branch.
            $composer.g0();
         }
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
         // Casts the three untyped arguments and unboxes the third through Number.intValue, so an
         // argument of the wrong type throws ClassCastException. The result is always
         // Unit.INSTANCE.
         this.AddFriendLabelContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }

      public AddFriendLabelLambda(int arity) {
         super(arity);
      }
   }
}
