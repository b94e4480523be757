/*
 * Holds one shared composable lambda that wraps the EmptyCommentsComposable singleton under key
 * -118254486, so callers get the same Function3 instance through the static field or the getter.
 */
package app.moment.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
   @NotNull
   public static final ComposableSingletons INSTANCE = new ComposableSingletons(0);
   /**
    * The key passed here matches the FunctionKeyMeta key and trace key in EmptyCommentsComposable,
    * which ties this wrapper to that body.
    */
   @NotNull
   public static Function3<LazyItemScope, Composer, Integer, Unit> emptyCommentsLambda = (Function3) new ComposableLambdaImpl(-118254486, false, EmptyCommentsComposable.INSTANCE);

   public ComposableSingletons() {
   }

   @NotNull
   public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyCommentsLambda() {
      return emptyCommentsLambda;
   }

   public ComposableSingletons(int i) {
   }
}
