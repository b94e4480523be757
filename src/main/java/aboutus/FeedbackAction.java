/*
 * Menu callback that captures a NavState and, each time it is invoked, pushes
 * Destination.FeedbackDestination.INSTANCE onto it and returns Unit.INSTANCE.
 */
package aboutus;

import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class FeedbackAction extends Lambda implements Function0 {
   public final NavState $navState;

   public FeedbackAction(NavState navState) {
      super(0);
      this.$navState = navState;
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      this.$navState.push(Destination.FeedbackDestination.INSTANCE);
   }
}
