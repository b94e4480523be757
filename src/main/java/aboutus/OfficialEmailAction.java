/*
 * Shared zero-argument callback, INSTANCE, stored by the about page for its email row; invoke
 * returns Unit.INSTANCE and perform has an empty body.
 */
package aboutus;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class OfficialEmailAction extends Lambda implements Function0 {
   public static final OfficialEmailAction INSTANCE = new OfficialEmailAction(0);

   public OfficialEmailAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public final void perform() {
   }

   public OfficialEmailAction(int arity) {
      super(arity);
   }
}
