/*
 * Do-nothing action: invoke returns y2_2.a with no side effect, and performAction has an empty
 * body; EmptyActionProvider hands out INSTANCE.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class EmptyAction extends o0_2 implements d70.a_2 {
   public static final EmptyAction INSTANCE = new EmptyAction(0);

   public EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return y2_2.a;
   }

   public final void performAction() {
   }

   public EmptyAction(int arity) {
      super(arity);
   }
}
