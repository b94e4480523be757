/*
 * Shared zero-argument callback, INSTANCE, that the about page attaches to its clickable link
 * text; invoke returns Unit.INSTANCE and perform has an empty body.
 */
package aboutus;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class BeianLinkAction extends Lambda implements Function0 {
   public static final BeianLinkAction INSTANCE = new BeianLinkAction(0);

   public BeianLinkAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public final void perform() {
   }

   public BeianLinkAction(int arity) {
      super(arity);
   }
}
