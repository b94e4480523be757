/*
 * Keeps one shared composable lambda built around the NearbyUserItemPreview singleton with key
 * 534701932, available through a static field and its getter.
 */
package app.moment.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class MomentsPageComposables {
   @NotNull
   public static final MomentsPageComposables INSTANCE = new MomentsPageComposables(0);
   /**
    * The key here matches the FunctionKeyMeta and trace key used in NearbyUserItemPreview.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> nearbyUserItemLambda = (Function2) new ComposableLambdaImpl(534701932, false, NearbyUserItemPreview.INSTANCE);

   public MomentsPageComposables() {
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getNearbyUserItemLambda() {
      return nearbyUserItemLambda;
   }

   public MomentsPageComposables(int i) {
   }
}
