/*
 * A zero-argument function that does nothing and returns Unit; its shared instance serves as the
 * click handler in NearbyUserItemPreview.
 */
package app.moment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   public NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   /**
    * Has no body, matching invoke, which only returns Unit.
    */
   public final void perform() {
   }

   public NoOpAction(int i) {
      super(i);
   }
}
